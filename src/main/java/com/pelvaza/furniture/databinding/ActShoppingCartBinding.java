/*
 * Binds the cart layout's root and five required children to typed fields: the back icon, the
 * total row container, the cart list, the empty text and the total text. inflate always inflates
 * detached and then delegates to bind. bind resolves each id in turn and either returns a full
 * instance or throws naming the first id it could not find.
 */
package com.pelvaza.furniture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvaza.furniture.R;

/**
 * Typed view references for R.layout.act_shopping_cart: the cart lines, the total row and the
 * empty-cart text.
 */
public final class ActShoppingCartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llTotal;

  @NonNull
  public final RecyclerView rvCart;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvTotal;

  private ActShoppingCartBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull LinearLayout llTotal, @NonNull RecyclerView rvCart, @NonNull TextView tvEmpty,
      @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.llTotal = llTotal;
    this.rvCart = rvCart;
    this.tvEmpty = tvEmpty;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActShoppingCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActShoppingCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params here. Attaching happens below through addView, and only
    // when the flag is true, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.act_shopping_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActShoppingCartBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup that returns null breaks out of this block, with id left at the missing view's
    // id.
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // llTotal is a LinearLayout child, so the id must belong to a LinearLayout in the layout or
      // the assignment fails with a cast error.
      id = R.id.llTotal;
      LinearLayout llTotal = ViewBindings.findChildViewById(rootView, id);
      if (llTotal == null) {
        break missingId;
      }

      id = R.id.rvCart;
      RecyclerView rvCart = ViewBindings.findChildViewById(rootView, id);
      if (rvCart == null) {
        break missingId;
      }

      id = R.id.tvEmpty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tvTotal;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      // The root view is cast to LinearLayout, so a layout whose root is another type throws
      // ClassCastException here.
      return new ActShoppingCartBinding((LinearLayout) rootView, ivBack, llTotal, rvCart, tvEmpty,
          tvTotal);
    }
    // The id is resolved to its resource name so that the NullPointerException identifies the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
