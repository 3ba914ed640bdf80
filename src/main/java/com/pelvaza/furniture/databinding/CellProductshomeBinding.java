/*
 * Binds the cell_productshome layout: a ConstraintLayout root with ten required children. Among
 * them are a MaterialCardView, two ImageViews, a ScaleRatingBar and six TextViews. inflate builds
 * the view tree and passes the root to bind; bind can also be called on a root inflated elsewhere.
 * bind fetches the children one by one in a fixed order and constructs the binding only after all
 * ten are found, so a caller never receives a binding with a null field. Any absent child ends the
 * search and produces a NullPointerException naming that child's id.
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
import com.willy.ratingbar.ScaleRatingBar;
import com.pelvaza.furniture.R;

public final class CellProductshomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnAddtoCart;

  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final ScaleRatingBar ivRatting;

  /**
   * The id and field here are ivWishlist with a lowercase l, while CellProductsBinding uses
   * ivWishList, so the two layouts use different ids.
   */
  @NonNull
  public final ImageView ivWishlist;

  @NonNull
  public final TextView tvCategoryName;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvProductPrice;

  @NonNull
  public final TextView tvRattingNo;

  @NonNull
  public final TextView tvcurrenytype;

  /**
   * Parameter order matches the lookup order in bind, and each view is assigned to its same-named
   * field.
   */
  private CellProductshomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnAddtoCart, @NonNull MaterialCardView card, @NonNull ImageView ivProduct,
      @NonNull ScaleRatingBar ivRatting, @NonNull ImageView ivWishlist,
      @NonNull TextView tvCategoryName, @NonNull TextView tvProductName,
      @NonNull TextView tvProductPrice, @NonNull TextView tvRattingNo,
      @NonNull TextView tvcurrenytype) {
    this.rootView = rootView;
    this.btnAddtoCart = btnAddtoCart;
    this.card = card;
    this.ivProduct = ivProduct;
    this.ivRatting = ivRatting;
    this.ivWishlist = ivWishlist;
    this.tvCategoryName = tvCategoryName;
    this.tvProductName = tvProductName;
    this.tvProductPrice = tvProductPrice;
    this.tvRattingNo = tvRattingNo;
    this.tvcurrenytype = tvcurrenytype;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellProductshomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellProductshomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent so its layout params apply, but it is attached only by the addView
    // below. With attachToParent true, parent has to be non-null.
    View root = inflater.inflate(R.layout.cell_productshome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellProductshomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, which is then reported below.
    int id;
    // Ten checks follow in declared order, and each stores its id before searching so that the
    // error path can name it. For example, if only tvRattingNo is missing, the first eight
    // succeed, id becomes R.id.tvRattingNo, and tvcurrenytype is never looked up.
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

      id = R.id.ivProduct;
      ImageView ivProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivProduct == null) {
        break missingId;
      }

      id = R.id.ivRatting;
      // A view found at R.id.ivRatting that is not a ScaleRatingBar fails the assignment with
      // ClassCastException rather than taking the missing-view path.
      ScaleRatingBar ivRatting = ViewBindings.findChildViewById(rootView, id);
      if (ivRatting == null) {
        break missingId;
      }

      id = R.id.ivWishlist;
      ImageView ivWishlist = ViewBindings.findChildViewById(rootView, id);
      if (ivWishlist == null) {
        break missingId;
      }

      id = R.id.tvCategoryName;
      TextView tvCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryName == null) {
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

      id = R.id.tvRattingNo;
      TextView tvRattingNo = ViewBindings.findChildViewById(rootView, id);
      if (tvRattingNo == null) {
        break missingId;
      }

      id = R.id.tvcurrenytype;
      TextView tvcurrenytype = ViewBindings.findChildViewById(rootView, id);
      if (tvcurrenytype == null) {
        break missingId;
      }

      // All ten children are non-null here; casting rootView is the one remaining step that can
      // fail.
      return new CellProductshomeBinding((ConstraintLayout) rootView, btnAddtoCart, card, ivProduct,
          ivRatting, ivWishlist, tvCategoryName, tvProductName, tvProductPrice, tvRattingNo,
          tvcurrenytype);
    }
    // Turns the stored numeric id into its package:type/entry resource name, using the root's
    // Resources, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
