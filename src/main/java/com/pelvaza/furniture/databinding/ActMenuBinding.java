/*
 * Binds the menu layout's root and three required child views to typed fields. The inflate methods
 * inflate the layout without attaching it and pass the root to bind. Callers may also call bind
 * directly on a view that is already inflated. bind looks up each id in turn and builds the
 * instance only when all three are found.
 */
package com.pelvaza.furniture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvaza.furniture.R;

/**
 * Typed view references for R.layout.act_menu: the category list, the log-in/log-out button and
 * the close icon.
 */
public final class ActMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnSession;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvCategories;

  private ActMenuBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton btnSession,
      @NonNull ImageView ivClose, @NonNull RecyclerView rvCategories) {
    this.rootView = rootView;
    this.btnSession = btnSession;
    this.ivClose = ivClose;
    this.rvCategories = rvCategories;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed to the inflater as false, while parent still supplies layout
    // params. When the caller's flag is true, addView attaches the root, so parent must be
    // non-null in that case.
    View root = inflater.inflate(R.layout.act_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActMenuBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block to the error path, with id still
    // holding the id that was not found.
    missingId: {
      id = R.id.btnSession;
      AppCompatButton btnSession = ViewBindings.findChildViewById(rootView, id);
      if (btnSession == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rvCategories;
      RecyclerView rvCategories = ViewBindings.findChildViewById(rootView, id);
      if (rvCategories == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout. Any other root type throws
      // ClassCastException.
      return new ActMenuBinding((LinearLayout) rootView, btnSession, ivClose, rvCategories);
    }
    // getResourceName turns the numeric id into its resource name, so the exception names the
    // missing view, such as rvCategories, instead of giving a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
