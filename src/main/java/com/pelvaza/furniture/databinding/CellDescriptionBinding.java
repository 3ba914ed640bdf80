/*
 * Binds the cell_description layout, a ConstraintLayout root containing a nested ConstraintLayout
 * clmain, a plus image and two text views, exposed via the androidx ViewBinding interface. bind
 * resolves each child id in order and builds the holder only when all four are present.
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

public final class CellDescriptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Located by its own id under the root, not taken as the root itself.
   */
  @NonNull
  public final ConstraintLayout clmain;

  @NonNull
  public final ImageView ivPlus;

  @NonNull
  public final TextView tvDescTitle;

  @NonNull
  public final TextView tvDescription;

  private CellDescriptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clmain, @NonNull ImageView ivPlus,
      @NonNull TextView tvDescTitle, @NonNull TextView tvDescription) {
    this.rootView = rootView;
    this.clmain = clmain;
    this.ivPlus = ivPlus;
    this.tvDescTitle = tvDescTitle;
    this.tvDescription = tvDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays unattached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the cell root, not the parent, is what gets bound. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.cell_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellDescriptionBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below with its id.
    int id;
    missingId: {
      // Stops at the first missing view. If clmain is absent, id stays at clmain's id and none of
      // the other three are searched.
      id = R.id.clmain;
      ConstraintLayout clmain = ViewBindings.findChildViewById(rootView, id);
      if (clmain == null) {
        break missingId;
      }

      id = R.id.ivPlus;
      ImageView ivPlus = ViewBindings.findChildViewById(rootView, id);
      if (ivPlus == null) {
        break missingId;
      }

      id = R.id.tvDescTitle;
      TextView tvDescTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDescTitle == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      // The cast comes after the lookups, so a root that is not a ConstraintLayout throws
      // ClassCastException only once all children were found.
      return new CellDescriptionBinding((ConstraintLayout) rootView, clmain, ivPlus, tvDescTitle,
          tvDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
