/*
 * Binds the cell_ratting layout: a ConstraintLayout root holding a nested ConstraintLayout
 * clRatting, an AppCompatImageView, a ScaleRatingBar and four TextViews. Both inflate overloads
 * create the tree and pass the root to bind. bind looks up the seven children in the order they
 * are declared and returns a binding only when all of them exist. On the first missing child, it
 * throws a NullPointerException with that child's resource name. A root of another type fails with
 * ClassCastException once every child is found.
 */
package com.pelvaza.furniture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.willy.ratingbar.ScaleRatingBar;
import com.pelvaza.furniture.R;

public final class CellRattingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clRatting;

  /**
   * Typed as AppCompatImageView rather than ImageView, so the view at R.id.ivProduct must be that
   * class or a subclass of it.
   */
  @NonNull
  public final AppCompatImageView ivProduct;

  @NonNull
  public final ScaleRatingBar ivRatting;

  @NonNull
  public final TextView tvRattingNo;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUserName;

  private CellRattingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRatting, @NonNull AppCompatImageView ivProduct,
      @NonNull ScaleRatingBar ivRatting, @NonNull TextView tvRattingNo,
      @NonNull TextView tvSubTitle, @NonNull TextView tvTitle, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.clRatting = clRatting;
    this.ivProduct = ivProduct;
    this.ivRatting = ivRatting;
    this.tvRattingNo = tvRattingNo;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellRattingBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root that has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellRattingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent for layout params but never attaches the view. The addView below
    // attaches it only when asked, and then parent must not be null.
    View root = inflater.inflate(R.layout.cell_ratting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellRattingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, which is then reported below.
    int id;
    // The order is clRatting, ivProduct, ivRatting, tvRattingNo, tvSubTitle, tvTitle, tvUserName.
    // For example, a layout lacking both tvTitle and tvUserName reports tvTitle, the sixth lookup.
    missingId: {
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
      ScaleRatingBar ivRatting = ViewBindings.findChildViewById(rootView, id);
      if (ivRatting == null) {
        break missingId;
      }

      id = R.id.tvRattingNo;
      TextView tvRattingNo = ViewBindings.findChildViewById(rootView, id);
      if (tvRattingNo == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // The constructor receives the cast root followed by the seven views in lookup order.
      return new CellRattingBinding((ConstraintLayout) rootView, clRatting, ivProduct, ivRatting,
          tvRattingNo, tvSubTitle, tvTitle, tvUserName);
    }
    // Resolves the id of the failed lookup to its full resource name before throwing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
