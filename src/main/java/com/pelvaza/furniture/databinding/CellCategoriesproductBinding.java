/*
 * Binds the cell_categoriesproduct layout, a ConstraintLayout root holding a cart image, a card, a
 * category image and two text views, exposed through the androidx ViewBinding interface. Callers
 * either inflate the layout or pass an existing root to bind. bind resolves every child id in turn
 * and returns a holder whose fields are all non-null, or throws if any id is absent.
 */
package com.pelvaza.furniture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.pelvaza.furniture.R;

public final class CellCategoriesproductBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot, typed as ConstraintLayout so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnGotoCart;

  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final ImageView ivCategories;

  @NonNull
  public final TextView tvCategoriesName;

  @NonNull
  public final TextView tvProductDesc;

  /**
   * Private so instances come only from bind, after every view has been found.
   */
  private CellCategoriesproductBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnGotoCart, @NonNull MaterialCardView card, @NonNull ImageView ivCategories,
      @NonNull TextView tvCategoriesName, @NonNull TextView tvProductDesc) {
    this.rootView = rootView;
    this.btnGotoCart = btnGotoCart;
    this.card = card;
    this.ivCategories = ivCategories;
    this.tvCategoriesName = tvCategoriesName;
    this.tvProductDesc = tvProductDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellCategoriesproductBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellCategoriesproductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cell_categoriesproduct, parent, false);
    // Adding after inflating, rather than letting inflate attach, keeps the returned root the cell
    // itself. A true attachToParent with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellCategoriesproductBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below with its id.
    int id;
    missingId: {
      // btnGotoCart is checked first, so when several views are missing the error names it. id
      // changes before each lookup, so a failure always reports the view just tried.
      id = R.id.btnGotoCart;
      ImageView btnGotoCart = ViewBindings.findChildViewById(rootView, id);
      if (btnGotoCart == null) {
        break missingId;
      }

      id = R.id.card;
      MaterialCardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.ivCategories;
      ImageView ivCategories = ViewBindings.findChildViewById(rootView, id);
      if (ivCategories == null) {
        break missingId;
      }

      id = R.id.tvCategoriesName;
      TextView tvCategoriesName = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoriesName == null) {
        break missingId;
      }

      id = R.id.tvProductDesc;
      TextView tvProductDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvProductDesc == null) {
        break missingId;
      }

      return new CellCategoriesproductBinding((ConstraintLayout) rootView, btnGotoCart, card,
          ivCategories, tvCategoriesName, tvProductDesc);
    }
    // The message carries the package:type/entry name from getResourceName. For example, it ends
    // in id/tvProductDesc when that view is the first one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
