/*
 * Binds the cell_featuredproduct layout, a ConstraintLayout root with eleven typed children:
 * AppCompat text views, an AppCompat image view, a nested ConstraintLayout and a ScaleRatingBar
 * from the com.willy.ratingbar library. Callers obtain a holder through inflate or bind. bind
 * looks the children up one id at a time in field order, building the holder only when all eleven
 * are found and otherwise throwing with the name of the first missing id.
 */
package com.pelvaza.furniture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.willy.ratingbar.ScaleRatingBar;
import com.pelvaza.furniture.R;

public final class CellFeaturedproductBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView appCompatTextView;

  /**
   * Declared as AppCompatTextView, the same type as the text fields, so the layout view with this
   * id must be one.
   */
  @NonNull
  public final AppCompatTextView btnAddToCart;

  @NonNull
  public final ConstraintLayout clRatting;

  @NonNull
  public final AppCompatImageView ivProduct;

  /**
   * A ScaleRatingBar rather than an image view, so the view with this id must be of that type or
   * bind throws ClassCastException at the assignment.
   */
  @NonNull
  public final ScaleRatingBar ivRatting;

  @NonNull
  public final AppCompatTextView tvCurrency;

  @NonNull
  public final AppCompatTextView tvProductDescription;

  @NonNull
  public final AppCompatTextView tvProductName;

  @NonNull
  public final AppCompatTextView tvProductPrice;

  @NonNull
  public final AppCompatTextView tvProductType;

  @NonNull
  public final AppCompatTextView tvRatting;

  private CellFeaturedproductBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView appCompatTextView, @NonNull AppCompatTextView btnAddToCart,
      @NonNull ConstraintLayout clRatting, @NonNull AppCompatImageView ivProduct,
      @NonNull ScaleRatingBar ivRatting, @NonNull AppCompatTextView tvCurrency,
      @NonNull AppCompatTextView tvProductDescription, @NonNull AppCompatTextView tvProductName,
      @NonNull AppCompatTextView tvProductPrice, @NonNull AppCompatTextView tvProductType,
      @NonNull AppCompatTextView tvRatting) {
    this.rootView = rootView;
    this.appCompatTextView = appCompatTextView;
    this.btnAddToCart = btnAddToCart;
    this.clRatting = clRatting;
    this.ivProduct = ivProduct;
    this.ivRatting = ivRatting;
    this.tvCurrency = tvCurrency;
    this.tvProductDescription = tvProductDescription;
    this.tvProductName = tvProductName;
    this.tvProductPrice = tvProductPrice;
    this.tvProductType = tvProductType;
    this.tvRatting = tvRatting;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellFeaturedproductBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is unattached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellFeaturedproductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so inflate returns the cell root, which bind needs. A true
    // attachToParent requires a non-null parent because addView is called on it.
    View root = inflater.inflate(R.layout.cell_featuredproduct, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellFeaturedproductBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below with its id.
    int id;
    missingId: {
      // id is reassigned before every lookup, so whichever of the eleven views is missing first,
      // the error reports its id. If appCompatTextView and btnAddToCart are found but clRatting is
      // missing, id ends at clRatting's id and the remaining eight lookups are skipped.
      id = R.id.appCompatTextView;
      AppCompatTextView appCompatTextView = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView == null) {
        break missingId;
      }

      id = R.id.btnAddToCart;
      AppCompatTextView btnAddToCart = ViewBindings.findChildViewById(rootView, id);
      if (btnAddToCart == null) {
        break missingId;
      }

      id = R.id.clRatting;
      ConstraintLayout clRatting = ViewBindings.findChildViewById(rootView, id);
      if (clRatting == null) {
        break missingId;
      }

      id = R.id.ivProduct;
      AppCompatImageView ivProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivProduct == null) {
        break missingId;
      }

      id = R.id.ivRatting;
      // The generic lookup result is cast to the declared type, so a view with this id of another
      // class throws ClassCastException instead of reaching the missing-view error.
      ScaleRatingBar ivRatting = ViewBindings.findChildViewById(rootView, id);
      if (ivRatting == null) {
        break missingId;
      }

      id = R.id.tvCurrency;
      AppCompatTextView tvCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrency == null) {
        break missingId;
      }

      id = R.id.tvProductDescription;
      AppCompatTextView tvProductDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvProductDescription == null) {
        break missingId;
      }

      id = R.id.tvProductName;
      AppCompatTextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tvProductPrice;
      AppCompatTextView tvProductPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvProductPrice == null) {
        break missingId;
      }

      id = R.id.tvProductType;
      AppCompatTextView tvProductType = ViewBindings.findChildViewById(rootView, id);
      if (tvProductType == null) {
        break missingId;
      }

      id = R.id.tvRatting;
      AppCompatTextView tvRatting = ViewBindings.findChildViewById(rootView, id);
      if (tvRatting == null) {
        break missingId;
      }

      // The root cast happens only after all eleven lookups, so a wrong root type surfaces last.
      return new CellFeaturedproductBinding((ConstraintLayout) rootView, appCompatTextView,
          btnAddToCart, clRatting, ivProduct, ivRatting, tvCurrency, tvProductDescription,
          tvProductName, tvProductPrice, tvProductType, tvRatting);
    }
    // getResourceName gives package:type/entry, so a missing tvRatting produces a message ending
    // in id/tvRatting.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
