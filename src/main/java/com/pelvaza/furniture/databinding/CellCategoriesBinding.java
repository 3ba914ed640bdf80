/*
 * Holds typed references to the views of the cell_categories layout, a ConstraintLayout root with
 * a card, two images and two text views, behind the androidx ViewBinding interface. Both inflate
 * overloads end in bind. bind finds each required child by id and either builds a holder with
 * every field set or throws naming the first id it could not find.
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

public final class CellCategoriesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field is set once in the private constructor and is never null, since bind
   * throws before constructing if any lookup fails.
   */
  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final ImageView ivCatImg;

  @NonNull
  public final TextView tvCategoriesName;

  @NonNull
  public final TextView tvCategoriesType;

  @NonNull
  public final ImageView tvshowmore;

  private CellCategoriesBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView card, @NonNull ImageView ivCatImg,
      @NonNull TextView tvCategoriesName, @NonNull TextView tvCategoriesType,
      @NonNull ImageView tvshowmore) {
    this.rootView = rootView;
    this.card = card;
    this.ivCatImg = ivCatImg;
    this.tvCategoriesName = tvCategoriesName;
    this.tvCategoriesType = tvCategoriesType;
    this.tvshowmore = tvshowmore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the new root rather than the parent, and
    // attaching is done below instead. A true attachToParent needs a non-null parent, because
    // addView is called on it.
    View root = inflater.inflate(R.layout.cell_categories, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellCategoriesBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below with its id.
    int id;
    // Lookups run in field order and stop at the first miss. If card is found but ivCatImg is not,
    // id is left holding ivCatImg's id and the later views are never searched.
    missingId: {
      id = R.id.card;
      MaterialCardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.ivCatImg;
      ImageView ivCatImg = ViewBindings.findChildViewById(rootView, id);
      if (ivCatImg == null) {
        break missingId;
      }

      id = R.id.tvCategoriesName;
      TextView tvCategoriesName = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoriesName == null) {
        break missingId;
      }

      id = R.id.tvCategoriesType;
      TextView tvCategoriesType = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoriesType == null) {
        break missingId;
      }

      id = R.id.tvshowmore;
      ImageView tvshowmore = ViewBindings.findChildViewById(rootView, id);
      if (tvshowmore == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout, a check reached only
      // after all five lookups succeed.
      return new CellCategoriesBinding((ConstraintLayout) rootView, card, ivCatImg,
          tvCategoriesName, tvCategoriesType, tvshowmore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
