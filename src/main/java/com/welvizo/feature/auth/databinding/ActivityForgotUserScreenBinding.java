/*
 * Binds the views of the activity_forgot_user_screen layout to typed fields so callers reach them
 * without repeated lookups. inflate builds the view tree from the layout, adds it to a parent when
 * asked, then hands the root to bind. bind looks up each child by id, takes the root itself as
 * clRoot, and either returns a binding holding every view or throws naming the first id it could
 * not find. The binding only keeps references and changes nothing in the views.
 */
package com.welvizo.feature.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvizo.feature.auth.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ActivityForgotUserScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final MaterialButton btnSubmit;

  @NonNull
  public final ConstraintLayout clPhone;

  /**
   * bind assigns the root view here instead of searching children, so this field and rootView
   * refer to one object.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final TextInputEditText edBirthday;

  @NonNull
  public final TextInputEditText edPhoneNumber;

  @NonNull
  public final TextInputEditText edUsername;

  @NonNull
  public final ImageView imgInsurerLogo;

  @NonNull
  public final LinearLayout llForgotBody;

  @NonNull
  public final View popupViewAnchor;

  @NonNull
  public final MaterialButton textBtnCountryCode;

  @NonNull
  public final TextInputLayout tlBirthday;

  @NonNull
  public final TextInputLayout tlPhoneNumber;

  @NonNull
  public final TextInputLayout tlUsername;

  @NonNull
  public final TextView tvForgotTitle;

  @NonNull
  public final View viewCountryCodeBackground;

  private ActivityForgotUserScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnCancel, @NonNull MaterialButton btnSubmit,
      @NonNull ConstraintLayout clPhone, @NonNull ConstraintLayout clRoot,
      @NonNull TextInputEditText edBirthday, @NonNull TextInputEditText edPhoneNumber,
      @NonNull TextInputEditText edUsername, @NonNull ImageView imgInsurerLogo,
      @NonNull LinearLayout llForgotBody, @NonNull View popupViewAnchor,
      @NonNull MaterialButton textBtnCountryCode, @NonNull TextInputLayout tlBirthday,
      @NonNull TextInputLayout tlPhoneNumber, @NonNull TextInputLayout tlUsername,
      @NonNull TextView tvForgotTitle, @NonNull View viewCountryCodeBackground) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSubmit = btnSubmit;
    this.clPhone = clPhone;
    this.clRoot = clRoot;
    this.edBirthday = edBirthday;
    this.edPhoneNumber = edPhoneNumber;
    this.edUsername = edUsername;
    this.imgInsurerLogo = imgInsurerLogo;
    this.llForgotBody = llForgotBody;
    this.popupViewAnchor = popupViewAnchor;
    this.textBtnCountryCode = textBtnCountryCode;
    this.tlBirthday = tlBirthday;
    this.tlPhoneNumber = tlPhoneNumber;
    this.tlUsername = tlUsername;
    this.tvForgotTitle = tvForgotTitle;
    this.viewCountryCodeBackground = viewCountryCodeBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgotUserScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and the root's XML layout params are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgotUserScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so inflate returns the layout root rather than the parent;
    // attaching is done by hand below, so bind always receives the root of this layout.
    View root = inflater.inflate(R.layout.activity_forgot_user_screen, parent, false);
    if (attachToParent) {
      // Passing attachToParent as true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgotUserScreenBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the exception.
    int id;
    // Any failed lookup breaks out of this labeled block to the throw below; the return runs only
    // when all lookups succeed. Lookups run in field order, so the message names the first missing
    // view: if btnCancel is found but btnSubmit is not, id still holds R.id.btnSubmit when the
    // block exits.
    missingId: {
      id = R.id.btnCancel;
      // findChildViewById searches the root's descendants and returns null when no view has the
      // id; the result is cast to the declared type, so a view of another type with this id fails
      // with ClassCastException instead of the missing-view error.
      MaterialButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      MaterialButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.clPhone;
      ConstraintLayout clPhone = ViewBindings.findChildViewById(rootView, id);
      if (clPhone == null) {
        break missingId;
      }

      // The root itself serves as clRoot, so there is no lookup and no null check; a root that is
      // not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.edBirthday;
      TextInputEditText edBirthday = ViewBindings.findChildViewById(rootView, id);
      if (edBirthday == null) {
        break missingId;
      }

      id = R.id.edPhoneNumber;
      TextInputEditText edPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (edPhoneNumber == null) {
        break missingId;
      }

      id = R.id.edUsername;
      TextInputEditText edUsername = ViewBindings.findChildViewById(rootView, id);
      if (edUsername == null) {
        break missingId;
      }

      id = R.id.imgInsurerLogo;
      ImageView imgInsurerLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgInsurerLogo == null) {
        break missingId;
      }

      id = R.id.llForgotBody;
      LinearLayout llForgotBody = ViewBindings.findChildViewById(rootView, id);
      if (llForgotBody == null) {
        break missingId;
      }

      id = R.id.popupViewAnchor;
      View popupViewAnchor = ViewBindings.findChildViewById(rootView, id);
      if (popupViewAnchor == null) {
        break missingId;
      }

      id = R.id.textBtnCountryCode;
      MaterialButton textBtnCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (textBtnCountryCode == null) {
        break missingId;
      }

      id = R.id.tlBirthday;
      TextInputLayout tlBirthday = ViewBindings.findChildViewById(rootView, id);
      if (tlBirthday == null) {
        break missingId;
      }

      id = R.id.tlPhoneNumber;
      TextInputLayout tlPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tlPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tlUsername;
      TextInputLayout tlUsername = ViewBindings.findChildViewById(rootView, id);
      if (tlUsername == null) {
        break missingId;
      }

      id = R.id.tvForgotTitle;
      TextView tvForgotTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvForgotTitle == null) {
        break missingId;
      }

      id = R.id.viewCountryCodeBackground;
      View viewCountryCodeBackground = ViewBindings.findChildViewById(rootView, id);
      if (viewCountryCodeBackground == null) {
        break missingId;
      }

      return new ActivityForgotUserScreenBinding((ConstraintLayout) rootView, btnCancel, btnSubmit,
          clPhone, clRoot, edBirthday, edPhoneNumber, edUsername, imgInsurerLogo, llForgotBody,
          popupViewAnchor, textBtnCountryCode, tlBirthday, tlPhoneNumber, tlUsername, tvForgotTitle,
          viewCountryCodeBackground);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message, and
    // throws Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is ever returned, so every field of a binding that bind does return is
    // non-null, as annotated.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
