/*
 * Binds the cell_products layout to nine typed child views under a ConstraintLayout root. Among
 * them are a MaterialCardView, a ScaleRatingBar from the com.willy.ratingbar library and an
 * AppCompatTextView. Callers either inflate the layout, optionally attaching it to a parent, or
 * pass an already inflated root to bind. bind looks up each view in a fixed order and returns a
 * binding only if all nine exist. The first missing one stops the search, and its resource name
 * goes into a NullPointerException. The fields are final, so the binding keeps pointing at the
 * views found at bind time.
 */
package com.pelvaza.furniture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.willy.ratingbar.ScaleRatingBar;
import com.pelvaza.furniture.R;

public final class CellProductsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as TextView, so bind accepts any TextView or subclass found at R.id.btnAddtoCart.
   */
  @NonNull
  public final TextView btnAddtoCart;

  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final ScaleRatingBar ivRatting;

  @NonNull
  public final ImageView ivWishList;

  @NonNull
  public final ImageView ivfeaturedProduct;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvProductPrice;

  /**
   * The only text field typed as AppCompatTextView. A view at this id that is not one fails with
   * ClassCastException when assigned in bind.
   */
  @NonNull
  public final AppCompatTextView tvProductType;

  @NonNull
  public final TextView tvcurrenytype;

  private CellProductsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnAddtoCart,
      @NonNull MaterialCardView card, @NonNull ScaleRatingBar ivRatting,
      @NonNull ImageView ivWishList, @NonNull ImageView ivfeaturedProduct,
      @NonNull TextView tvProductName, @NonNull TextView tvProductPrice,
      @NonNull AppCompatTextView tvProductType, @NonNull TextView tvcurrenytype) {
    this.rootView = rootView;
    this.btnAddtoCart = btnAddtoCart;
    this.card = card;
    this.ivRatting = ivRatting;
    this.ivWishList = ivWishList;
    this.ivfeaturedProduct = ivfeaturedProduct;
    this.tvProductName = tvProductName;
    this.tvProductPrice = tvProductPrice;
    this.tvProductType = tvProductType;
    this.tvcurrenytype = tvcurrenytype;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellProductsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params, while false defers attaching. With attachToParent true,
    // parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.cell_products, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellProductsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, which is then reported below.
    int id;
    // Nine lookups follow, and id always holds the id of the most recent one, so when the block is
    // left it names the absent view. If ivRatting and tvcurrenytype were both missing, ivRatting
    // would be reported because it is searched third.
    missingId: {
      id = R.id.btnAddtoCart;
      TextView btnAddtoCart = ViewBindings.findChildViewById(rootView, id);
      if (btnAddtoCart == null) {
        break missingId;
      }

      id = R.id.card;
      MaterialCardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.ivRatting;
      // findChildViewById's result is assigned to the declared type. A view of another class at
      // this id therefore fails with ClassCastException instead of breaking out of the block.
      ScaleRatingBar ivRatting = ViewBindings.findChildViewById(rootView, id);
      if (ivRatting == null) {
        break missingId;
      }

      id = R.id.ivWishList;
      ImageView ivWishList = ViewBindings.findChildViewById(rootView, id);
      if (ivWishList == null) {
        break missingId;
      }

      id = R.id.ivfeaturedProduct;
      ImageView ivfeaturedProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivfeaturedProduct == null) {
        break missingId;
      }

      id = R.id.tvProductName;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tvProductPrice;
      TextView tvProductPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvProductPrice == null) {
        break missingId;
      }

      id = R.id.tvProductType;
      AppCompatTextView tvProductType = ViewBindings.findChildViewById(rootView, id);
      if (tvProductType == null) {
        break missingId;
      }

      id = R.id.tvcurrenytype;
      TextView tvcurrenytype = ViewBindings.findChildViewById(rootView, id);
      if (tvcurrenytype == null) {
        break missingId;
      }

      // Reached only when all nine views were found; the root cast to ConstraintLayout is the last
      // check that can fail.
      return new CellProductsBinding((ConstraintLayout) rootView, btnAddtoCart, card, ivRatting,
          ivWishList, ivfeaturedProduct, tvProductName, tvProductPrice, tvProductType,
          tvcurrenytype);
    }
    // Converts the numeric id left by the failed lookup into its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
