/*
 * Holds typed references to act_login_option's four required views, found by bind after either
 * inflate overload. The inflater never attaches on its own, so the returned root is always the
 * layout's LinearLayout; with attachToParent it is then added to the given parent, which must not
 * be null.
 */
package com.pelvaza.furniture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvaza.furniture.R;

/**
 * Typed view references for R.layout.act_login_option: e-mail, password, the log-in button and the
 * sign-up link.
 */
public final class ActLoginOptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnLogin;

  @NonNull
  public final EditText edEmailAddress;

  @NonNull
  public final EditText edPassword;

  @NonNull
  public final TextView tvSignup;

  private ActLoginOptionBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton btnLogin,
      @NonNull EditText edEmailAddress, @NonNull EditText edPassword, @NonNull TextView tvSignup) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.edEmailAddress = edEmailAddress;
    this.edPassword = edPassword;
    this.tvSignup = tvSignup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActLoginOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActLoginOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_login_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActLoginOptionBinding bind(@NonNull View rootView) {
    int id;
    // Views are looked up in the order btnLogin, edEmailAddress, edPassword, tvSignup, and the
    // first one missing stops the search, so only it is named in the error.
    missingId: {
      // id is assigned before each lookup so that, on a break, it still identifies the view not
      // found.
      id = R.id.btnLogin;
      AppCompatButton btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.edEmailAddress;
      EditText edEmailAddress = ViewBindings.findChildViewById(rootView, id);
      if (edEmailAddress == null) {
        break missingId;
      }

      id = R.id.edPassword;
      EditText edPassword = ViewBindings.findChildViewById(rootView, id);
      if (edPassword == null) {
        break missingId;
      }

      id = R.id.tvSignup;
      TextView tvSignup = ViewBindings.findChildViewById(rootView, id);
      if (tvSignup == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if the layout's root is of
      // another type.
      return new ActLoginOptionBinding((LinearLayout) rootView, btnLogin, edEmailAddress,
          edPassword, tvSignup);
    }
    // The message carries the full resource name, such as com.pelvaza.furniture:id/edPassword, and
    // the exception type is NullPointerException even though nothing was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
