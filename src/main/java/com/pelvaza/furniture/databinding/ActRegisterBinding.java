/*
 * Turns the act_register layout into one object that holds a typed, final reference to its root
 * ConstraintLayout and to 26 views inside it. The flow is the same as in the other bindings: an
 * inflate overload builds the tree, and bind resolves every required id beneath the root. bind
 * then either hands all the views to the private constructor or throws for the first id it cannot
 * find. Nothing in the object changes after construction.
 */
package com.pelvaza.furniture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.pelvaza.furniture.R;

/**
 * Implementing ViewBinding lets generic code obtain the root through getRoot without knowing this
 * layout.
 */
public final class ActRegisterBinding implements ViewBinding {
  /**
   * The root stays private and is reachable only via getRoot. It has the ConstraintLayout type
   * that bind casts it to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * btnregister must be an AppCompatButton or a subclass of it. A plain Button under this id would
   * make the typed lookup in bind throw ClassCastException.
   */
  @NonNull
  public final AppCompatButton btnregister;

  @NonNull
  public final ConstraintLayout clFirstName;

  @NonNull
  public final ConstraintLayout clLastName;

  @NonNull
  public final ConstraintLayout clPassword;

  @NonNull
  public final ConstraintLayout clPhoneNumber;

  @NonNull
  public final ConstraintLayout clemail;

  /**
   * The fields declared as EditText accept any EditText subclass, AppCompatEditText included, so
   * their layout entries can use either class.
   */
  @NonNull
  public final EditText edEmailAddress;

  @NonNull
  public final EditText edFirstName;

  @NonNull
  public final EditText edLastName;

  /**
   * edPassword is stricter than the other input fields, because a plain EditText under this id
   * fails the AppCompatEditText lookup.
   */
  @NonNull
  public final AppCompatEditText edPassword;

  @NonNull
  public final EditText edPhoneNumber;

  @NonNull
  public final AppCompatImageView ivFirst;

  @NonNull
  public final AppCompatImageView ivPassword;

  @NonNull
  public final AppCompatImageView ivemail;

  @NonNull
  public final AppCompatImageView ivlname;

  @NonNull
  public final AppCompatImageView ivname;

  @NonNull
  public final AppCompatImageView ivphonenumber;

  @NonNull
  public final TextView tvEmaillabel;

  @NonNull
  public final TextView tvFirstName;

  @NonNull
  public final TextView tvLastName;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvLoginNow;

  /**
   * tvPass is a TextInputLayout from the material components library, whatever its name suggests.
   * A TextView under this id would fail the typed lookup.
   */
  @NonNull
  public final TextInputLayout tvPass;

  @NonNull
  public final TextView tvPasswordabel;

  @NonNull
  public final TextView tvRegister;

  @NonNull
  public final TextView tvphonelabel;

  /**
   * The constructor is private, so instances come only from bind, which has checked each argument
   * for null beforehand; the constructor itself checks nothing.
   */
  private ActRegisterBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnregister, @NonNull ConstraintLayout clFirstName,
      @NonNull ConstraintLayout clLastName, @NonNull ConstraintLayout clPassword,
      @NonNull ConstraintLayout clPhoneNumber, @NonNull ConstraintLayout clemail,
      @NonNull EditText edEmailAddress, @NonNull EditText edFirstName, @NonNull EditText edLastName,
      @NonNull AppCompatEditText edPassword, @NonNull EditText edPhoneNumber,
      @NonNull AppCompatImageView ivFirst, @NonNull AppCompatImageView ivPassword,
      @NonNull AppCompatImageView ivemail, @NonNull AppCompatImageView ivlname,
      @NonNull AppCompatImageView ivname, @NonNull AppCompatImageView ivphonenumber,
      @NonNull TextView tvEmaillabel, @NonNull TextView tvFirstName, @NonNull TextView tvLastName,
      @NonNull TextView tvLogin, @NonNull TextView tvLoginNow, @NonNull TextInputLayout tvPass,
      @NonNull TextView tvPasswordabel, @NonNull TextView tvRegister,
      @NonNull TextView tvphonelabel) {
    // Only references are stored here, so the fields share the view tree rooted at rootView rather
    // than holding copies.
    this.rootView = rootView;
    this.btnregister = btnregister;
    this.clFirstName = clFirstName;
    this.clLastName = clLastName;
    this.clPassword = clPassword;
    this.clPhoneNumber = clPhoneNumber;
    this.clemail = clemail;
    this.edEmailAddress = edEmailAddress;
    this.edFirstName = edFirstName;
    this.edLastName = edLastName;
    this.edPassword = edPassword;
    this.edPhoneNumber = edPhoneNumber;
    this.ivFirst = ivFirst;
    this.ivPassword = ivPassword;
    this.ivemail = ivemail;
    this.ivlname = ivlname;
    this.ivname = ivname;
    this.ivphonenumber = ivphonenumber;
    this.tvEmaillabel = tvEmaillabel;
    this.tvFirstName = tvFirstName;
    this.tvLastName = tvLastName;
    this.tvLogin = tvLogin;
    this.tvLoginNow = tvLoginNow;
    this.tvPass = tvPass;
    this.tvPasswordabel = tvPasswordabel;
    this.tvRegister = tvRegister;
    this.tvphonelabel = tvphonelabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root given to bind; all public fields are views inside it.
    return rootView;
  }

  @NonNull
  public static ActRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attaching leave the root without container layout parameters, and the
    // caller must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's root and not parent, which
    // bind requires. A non-null parent still supplies the root's layout parameters.
    View root = inflater.inflate(R.layout.act_register, parent, false);
    // Attaching happens by hand after inflation. With attachToParent true, parent must be non-null
    // because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * bind also accepts a tree inflated elsewhere, provided its root is a ConstraintLayout
   * containing every id below.
   */
  @NonNull
  public static ActRegisterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is reassigned before each lookup, so after a break it holds the id whose lookup returned
    // null. Because the checks run in field order, when both clemail and tvLogin are absent, only
    // clemail is reported.
    missingId: {
      id = R.id.btnregister;
      // The generic lookup casts on assignment, so a view of the wrong class under this id throws
      // ClassCastException rather than breaking to the missing-id path; the same applies to every
      // lookup below.
      AppCompatButton btnregister = ViewBindings.findChildViewById(rootView, id);
      if (btnregister == null) {
        break missingId;
      }

      id = R.id.clFirstName;
      ConstraintLayout clFirstName = ViewBindings.findChildViewById(rootView, id);
      if (clFirstName == null) {
        break missingId;
      }

      id = R.id.clLastName;
      ConstraintLayout clLastName = ViewBindings.findChildViewById(rootView, id);
      if (clLastName == null) {
        break missingId;
      }

      id = R.id.clPassword;
      ConstraintLayout clPassword = ViewBindings.findChildViewById(rootView, id);
      if (clPassword == null) {
        break missingId;
      }

      id = R.id.clPhoneNumber;
      ConstraintLayout clPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (clPhoneNumber == null) {
        break missingId;
      }

      id = R.id.clemail;
      ConstraintLayout clemail = ViewBindings.findChildViewById(rootView, id);
      if (clemail == null) {
        break missingId;
      }

      id = R.id.edEmailAddress;
      EditText edEmailAddress = ViewBindings.findChildViewById(rootView, id);
      if (edEmailAddress == null) {
        break missingId;
      }

      id = R.id.edFirstName;
      EditText edFirstName = ViewBindings.findChildViewById(rootView, id);
      if (edFirstName == null) {
        break missingId;
      }

      id = R.id.edLastName;
      EditText edLastName = ViewBindings.findChildViewById(rootView, id);
      if (edLastName == null) {
        break missingId;
      }

      id = R.id.edPassword;
      AppCompatEditText edPassword = ViewBindings.findChildViewById(rootView, id);
      if (edPassword == null) {
        break missingId;
      }

      id = R.id.edPhoneNumber;
      EditText edPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (edPhoneNumber == null) {
        break missingId;
      }

      id = R.id.ivFirst;
      AppCompatImageView ivFirst = ViewBindings.findChildViewById(rootView, id);
      if (ivFirst == null) {
        break missingId;
      }

      id = R.id.ivPassword;
      AppCompatImageView ivPassword = ViewBindings.findChildViewById(rootView, id);
      if (ivPassword == null) {
        break missingId;
      }

      id = R.id.ivemail;
      AppCompatImageView ivemail = ViewBindings.findChildViewById(rootView, id);
      if (ivemail == null) {
        break missingId;
      }

      id = R.id.ivlname;
      AppCompatImageView ivlname = ViewBindings.findChildViewById(rootView, id);
      if (ivlname == null) {
        break missingId;
      }

      id = R.id.ivname;
      AppCompatImageView ivname = ViewBindings.findChildViewById(rootView, id);
      if (ivname == null) {
        break missingId;
      }

      id = R.id.ivphonenumber;
      AppCompatImageView ivphonenumber = ViewBindings.findChildViewById(rootView, id);
      if (ivphonenumber == null) {
        break missingId;
      }

      id = R.id.tvEmaillabel;
      TextView tvEmaillabel = ViewBindings.findChildViewById(rootView, id);
      if (tvEmaillabel == null) {
        break missingId;
      }

      id = R.id.tvFirstName;
      TextView tvFirstName = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstName == null) {
        break missingId;
      }

      id = R.id.tvLastName;
      TextView tvLastName = ViewBindings.findChildViewById(rootView, id);
      if (tvLastName == null) {
        break missingId;
      }

      id = R.id.tvLogin;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tvLoginNow;
      TextView tvLoginNow = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginNow == null) {
        break missingId;
      }

      id = R.id.tvPass;
      TextInputLayout tvPass = ViewBindings.findChildViewById(rootView, id);
      if (tvPass == null) {
        break missingId;
      }

      id = R.id.tvPasswordabel;
      TextView tvPasswordabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPasswordabel == null) {
        break missingId;
      }

      id = R.id.tvRegister;
      TextView tvRegister = ViewBindings.findChildViewById(rootView, id);
      if (tvRegister == null) {
        break missingId;
      }

      id = R.id.tvphonelabel;
      TextView tvphonelabel = ViewBindings.findChildViewById(rootView, id);
      if (tvphonelabel == null) {
        break missingId;
      }

      // This is reached only after all 26 lookups succeeded. The cast still throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new ActRegisterBinding((ConstraintLayout) rootView, btnregister, clFirstName,
          clLastName, clPassword, clPhoneNumber, clemail, edEmailAddress, edFirstName, edLastName,
          edPassword, edPhoneNumber, ivFirst, ivPassword, ivemail, ivlname, ivname, ivphonenumber,
          tvEmaillabel, tvFirstName, tvLastName, tvLogin, tvLoginNow, tvPass, tvPasswordabel,
          tvRegister, tvphonelabel);
    }
    // getResourceName gives the id's full name of the form package:id/entry, so a missing
    // tvphonelabel produces a message ending in ":id/tvphonelabel".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null ensures that no caller ever holds a binding with an unset
    // view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
