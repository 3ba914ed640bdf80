/*
 * Binds the cell_drop_down layout, a ConstraintLayout root holding an inner ConstraintLayout
 * clspinner, a Spinner and two text views, under the androidx ViewBinding interface. inflate
 * creates the root and passes it to bind. bind returns a holder only if all four ids resolve, and
 * otherwise throws with the first missing id's name.
 */
package com.pelvaza.furniture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvaza.furniture.R;

public final class CellDropDownBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clspinner;

  /**
   * Typed as Spinner, so the view found for spinnerItem must be one, or the assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final Spinner spinnerItem;

  @NonNull
  public final TextView tvSelectedItem;

  @NonNull
  public final TextView tvTitle;

  /**
   * Reached only through bind, which guarantees each argument is non-null.
   */
  private CellDropDownBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clspinner, @NonNull Spinner spinnerItem,
      @NonNull TextView tvSelectedItem, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clspinner = clspinner;
    this.spinnerItem = spinnerItem;
    this.tvSelectedItem = tvSelectedItem;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellDropDownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellDropDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added afterwards only when asked, so bind always
    // receives the cell root itself.
    View root = inflater.inflate(R.layout.cell_drop_down, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellDropDownBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.clspinner;
      ConstraintLayout clspinner = ViewBindings.findChildViewById(rootView, id);
      if (clspinner == null) {
        break missingId;
      }

      // Lookups stop at the first miss. With clspinner present and spinnerItem missing, id holds
      // spinnerItem's id, and tvSelectedItem and tvTitle are never searched.
      id = R.id.spinnerItem;
      Spinner spinnerItem = ViewBindings.findChildViewById(rootView, id);
      if (spinnerItem == null) {
        break missingId;
      }

      id = R.id.tvSelectedItem;
      TextView tvSelectedItem = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedItem == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new CellDropDownBinding((ConstraintLayout) rootView, clspinner, spinnerItem,
          tvSelectedItem, tvTitle);
    }
    // Turns the id into its package:type/entry name so the message names the view, for example
    // ending in id/tvTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
