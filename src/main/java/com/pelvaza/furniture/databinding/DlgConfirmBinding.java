/*
 * Gives the add-to-cart confirmation dialog typed access to its two text actions and its product
 * description. The inflate overloads create the dlg_confirm views, attaching the root to a parent
 * only if asked, and then call bind. bind finds each TextView by id and builds the binding around
 * the root. A required view that is absent causes a NullPointerException carrying that view's
 * resource name.
 */
package com.pelvaza.furniture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvaza.furniture.R;

/**
 * Typed view references for R.layout.dlg_confirm, the add-to-cart confirmation dialog. The two
 * actions are plain TextViews used as text buttons.
 */
public final class DlgConfirmBinding implements ViewBinding {
  /**
   * The dialog layout's root, returned from getRoot. bind casts the root to ConstraintLayout
   * without checking, so a different root class throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCheckOut;

  @NonNull
  public final TextView tvContinueShopping;

  @NonNull
  public final TextView tvProductDesc;

  private DlgConfirmBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvCheckOut,
      @NonNull TextView tvContinueShopping, @NonNull TextView tvProductDesc) {
    this.rootView = rootView;
    this.tvCheckOut = tvCheckOut;
    this.tvContinueShopping = tvContinueShopping;
    this.tvProductDesc = tvProductDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DlgConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's own layout_width and layout_height attributes are dropped by
    // LayoutInflater.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DlgConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach, since attaching would make it return the parent
    // instead of this layout's root. The addView below does the attaching, and it needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dlg_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DlgConfirmBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below with its id.
    int id;
    missingId: {
      // Each lookup first stores its id, so a break leaves id naming the view that is absent.
      // Checks run tvCheckOut, then tvContinueShopping, then tvProductDesc, and stop at the first
      // failure.
      id = R.id.tvCheckOut;
      TextView tvCheckOut = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckOut == null) {
        break missingId;
      }

      id = R.id.tvContinueShopping;
      TextView tvContinueShopping = ViewBindings.findChildViewById(rootView, id);
      if (tvContinueShopping == null) {
        break missingId;
      }

      id = R.id.tvProductDesc;
      TextView tvProductDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvProductDesc == null) {
        break missingId;
      }

      return new DlgConfirmBinding((ConstraintLayout) rootView, tvCheckOut, tvContinueShopping,
          tvProductDesc);
    }
    // Converts the numeric id into its qualified name, e.g. "com.pelvaza.furniture:id/tvCheckOut",
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
