/*
 * Gives the welcome screen typed access to its three buttons. inflate builds the layout's views,
 * optionally adds the root to a parent, and passes the root to bind. bind looks up each button by
 * id and wraps the root and the buttons in the binding. A layout without one of the buttons makes
 * bind throw a NullPointerException that names the id.
 */
package com.pelvaza.furniture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvaza.furniture.R;

/**
 * Typed view references for R.layout.act_wel_come, the launch screen with its three entry
 * buttons. Every field is non-null once bind has returned.
 */
public final class ActWelComeBinding implements ViewBinding {
  /**
   * getRoot returns this view. bind casts the inflated root to ConstraintLayout, so a layout with
   * any other root type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnGuest;

  @NonNull
  public final AppCompatButton btnLogin;

  @NonNull
  public final AppCompatButton btnSignup;

  private ActWelComeBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton btnGuest,
      @NonNull AppCompatButton btnLogin, @NonNull AppCompatButton btnSignup) {
    this.rootView = rootView;
    this.btnGuest = btnGuest;
    this.btnLogin = btnLogin;
    this.btnSignup = btnSignup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActWelComeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root element's layout_width and layout_height are not applied,
    // because LayoutInflater has no parent to make layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActWelComeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached here, because LayoutInflater returns the parent rather than the
    // layout's root when it attaches. When attachToParent is true, parent must not be null, or
    // addView throws.
    View root = inflater.inflate(R.layout.act_wel_come, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActWelComeBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below with its id.
    int id;
    missingId: {
      // id is set before each lookup so that, after a break, it still holds the id that was not
      // found. Only the first missing button is reported, in the order btnGuest, btnLogin,
      // btnSignup.
      id = R.id.btnGuest;
      AppCompatButton btnGuest = ViewBindings.findChildViewById(rootView, id);
      if (btnGuest == null) {
        break missingId;
      }

      id = R.id.btnLogin;
      AppCompatButton btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btnSignup;
      AppCompatButton btnSignup = ViewBindings.findChildViewById(rootView, id);
      if (btnSignup == null) {
        break missingId;
      }

      return new ActWelComeBinding((ConstraintLayout) rootView, btnGuest, btnLogin, btnSignup);
    }
    // getResourceName gives the qualified form, e.g. "com.pelvaza.furniture:id/btnLogin".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
