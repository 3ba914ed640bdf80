/*
 * Binds the cell_getaddress layout through the androidx ViewBinding interface. Its root is a
 * SwipeLayout from the com.daimajia.swipe library holding a LinearLayout, a MaterialCardView, two
 * text views and two images. The root serves twice, as rootView and as the public swipe field.
 * Every other view is found by id in bind, which throws naming the first id it cannot resolve.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daimajia.swipe.SwipeLayout;
import com.google.android.material.card.MaterialCardView;
import com.pelvaza.furniture.R;

public final class CellGetaddressBinding implements ViewBinding {
  /**
   * getRoot returns this typed as SwipeLayout, so callers get SwipeLayout methods without a cast.
   */
  @NonNull
  private final SwipeLayout rootView;

  /**
   * Found by the id bottom_wraper; the field name is that id in camel case.
   */
  @NonNull
  public final LinearLayout bottomWraper;

  @NonNull
  public final MaterialCardView clGetAddress;

  /**
   * Same object as rootView, not a separate child.
   */
  @NonNull
  public final SwipeLayout swipe;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAddressType;

  @NonNull
  public final ImageView tvDelete;

  @NonNull
  public final ImageView tvEdit;

  private CellGetaddressBinding(@NonNull SwipeLayout rootView,
      @NonNull LinearLayout bottomWraper, @NonNull MaterialCardView clGetAddress,
      @NonNull SwipeLayout swipe, @NonNull TextView tvAddress, @NonNull TextView tvAddressType,
      @NonNull ImageView tvDelete, @NonNull ImageView tvEdit) {
    this.rootView = rootView;
    this.bottomWraper = bottomWraper;
    this.clGetAddress = clGetAddress;
    this.swipe = swipe;
    this.tvAddress = tvAddress;
    this.tvAddressType = tvAddressType;
    this.tvDelete = tvDelete;
    this.tvEdit = tvEdit;
  }

  @Override
  @NonNull
  public SwipeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellGetaddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellGetaddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so the value bound is the SwipeLayout itself. A true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.cell_getaddress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellGetaddressBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below with its id.
    int id;
    missingId: {
      // This is the first lookup, so a missing bottom_wraper stops the block at once and leaves id
      // at its value for the error.
      id = R.id.bottom_wraper;
      LinearLayout bottomWraper = ViewBindings.findChildViewById(rootView, id);
      if (bottomWraper == null) {
        break missingId;
      }

      id = R.id.clGetAddress;
      MaterialCardView clGetAddress = ViewBindings.findChildViewById(rootView, id);
      if (clGetAddress == null) {
        break missingId;
      }

      // Cast without a lookup, after the first two checks. A root that is not a SwipeLayout throws
      // ClassCastException here, but a missing bottom_wraper or clGetAddress is reported first.
      SwipeLayout swipe = (SwipeLayout) rootView;

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvAddressType;
      TextView tvAddressType = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressType == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      ImageView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tvEdit;
      ImageView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      return new CellGetaddressBinding((SwipeLayout) rootView, bottomWraper, clGetAddress, swipe,
          tvAddress, tvAddressType, tvDelete, tvEdit);
    }
    // Reports the package:type/entry name, for example one ending in id/tvEdit if only that view
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
