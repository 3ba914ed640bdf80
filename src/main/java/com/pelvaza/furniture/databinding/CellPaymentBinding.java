/*
 * Binds the cell_payment layout's views to typed fields, inflating the layout first if asked. bind
 * treats the root itself as clMain and looks up four child views in turn. It returns a binding
 * only when all four are present. Otherwise it throws a NullPointerException carrying the resource
 * name of the first absent id. Because clMain is taken from the root, clMain and getRoot yield the
 * same ConstraintLayout object.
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

import com.pelvaza.furniture.R;

public final class CellPaymentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind fills it by casting the root, not by a lookup.
   */
  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final ImageView ivChecked;

  @NonNull
  public final ImageView ivPaymentType;

  @NonNull
  public final TextView tvPaymentDesc;

  @NonNull
  public final TextView tvPaymentName;

  private CellPaymentBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clMain,
      @NonNull ImageView ivChecked, @NonNull ImageView ivPaymentType,
      @NonNull TextView tvPaymentDesc, @NonNull TextView tvPaymentName) {
    this.rootView = rootView;
    this.clMain = clMain;
    this.ivChecked = ivChecked;
    this.ivPaymentType = ivPaymentType;
    this.tvPaymentDesc = tvPaymentDesc;
    this.tvPaymentName = tvPaymentName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating a detached root that has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for its layout params but leaves attaching to the check below. The
    // view is therefore added at most once, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.cell_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellPaymentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, which is then reported below.
    int id;
    missingId: {
      // No lookup is made for clMain, so its id never reaches the error path. A root of another
      // type fails here with ClassCastException before any child is checked.
      ConstraintLayout clMain = (ConstraintLayout) rootView;

      // Children are checked in the order ivChecked, ivPaymentType, tvPaymentDesc, tvPaymentName.
      // For example, with only tvPaymentDesc absent, id ends as R.id.tvPaymentDesc and that name
      // is reported.
      id = R.id.ivChecked;
      ImageView ivChecked = ViewBindings.findChildViewById(rootView, id);
      if (ivChecked == null) {
        break missingId;
      }

      id = R.id.ivPaymentType;
      ImageView ivPaymentType = ViewBindings.findChildViewById(rootView, id);
      if (ivPaymentType == null) {
        break missingId;
      }

      id = R.id.tvPaymentDesc;
      TextView tvPaymentDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentDesc == null) {
        break missingId;
      }

      id = R.id.tvPaymentName;
      TextView tvPaymentName = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentName == null) {
        break missingId;
      }

      // The root is passed twice, once as the binding's root and once as clMain.
      return new CellPaymentBinding((ConstraintLayout) rootView, clMain, ivChecked, ivPaymentType,
          tvPaymentDesc, tvPaymentName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
