/*
 * Binds the forgot-user layout's views to typed fields so screen code can reach them without
 * lookups of its own. Either inflate variant inflates the layout and hands the root to bind. bind
 * looks up each required child by ID, casts the root itself to the ConstraintLayout used for both
 * rootView and clRoot, and builds the binding only when every lookup succeeds. A missing view
 * stops binding with a NullPointerException naming that view's resource.
 */
package com.da.b2b.feature.member.iam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvizo.lib.core.ui.CustomErrorTextInputLayout;
import com.da.b2b.feature.member.iam.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ActivityForgotUserScreenV4Binding implements ViewBinding {
  /**
   * This is the same object as clRoot, and getRoot returns it.
   */
  private final ConstraintLayout rootView;

  public final MaterialButton btnCancel;

  public final MaterialButton btnSubmit;

  public final ConstraintLayout clPhone;

  public final ConstraintLayout clRoot;

  public final TextInputEditText edBirthday;

  public final TextInputEditText edPhoneNumber;

  public final TextInputEditText edUsername;

  public final ImageView imgInsurerLogo;

  public final LinearLayout llForgotBody;

  public final View popupViewAnchor;

  public final MaterialButton textBtnCountryCode;

  public final TextInputLayout tlBirthday;

  public final CustomErrorTextInputLayout tlPhoneNumber;

  public final TextInputLayout tlUsername;

  public final TextView tvForgotTitle;

  private ActivityForgotUserScreenV4Binding(ConstraintLayout rootView,
      MaterialButton btnCancel, MaterialButton btnSubmit,
      ConstraintLayout clPhone, ConstraintLayout clRoot,
      TextInputEditText edBirthday, TextInputEditText edPhoneNumber,
      TextInputEditText edUsername, ImageView imgInsurerLogo,
      LinearLayout llForgotBody, View popupViewAnchor,
      MaterialButton textBtnCountryCode, TextInputLayout tlBirthday,
      CustomErrorTextInputLayout tlPhoneNumber, TextInputLayout tlUsername,
      TextView tvForgotTitle) {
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
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityForgotUserScreenV4Binding inflate(LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the layout's root gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  public static ActivityForgotUserScreenV4Binding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attach off lets the parent shape the root's layout params without adding the
    // root to it, and attaching happens only on request.
    View root = inflater.inflate(R.layout.activity_forgot_user_screen_v4, parent, false);
    // When attachToParent is true, the parent must be non-null because addView is called on it.
    // The one-argument inflate always passes false, so it never reaches this.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityForgotUserScreenV4Binding bind(View rootView) {
    // id is set before each lookup and left unchanged on failure, so after a break it holds the ID
    // of the first view that was not found.
    int id;
    // The labeled block works as an early exit: any break skips the constructor call and falls
    // through to the error path below.
    missingId: {
      id = R.id.btnCancel;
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

      // The root is cast instead of looked up, so rootView must itself be a ConstraintLayout or
      // this throws ClassCastException. No ID check happens for clRoot.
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
      CustomErrorTextInputLayout tlPhoneNumber = ViewBindings.findChildViewById(rootView, id);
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

      // Reached only when all fourteen child lookups returned non-null. The root is passed twice,
      // once as rootView and once as clRoot.
      return new ActivityForgotUserScreenV4Binding((ConstraintLayout) rootView, btnCancel,
          btnSubmit, clPhone, clRoot, edBirthday, edPhoneNumber, edUsername, imgInsurerLogo,
          llForgotBody, popupViewAnchor, textBtnCountryCode, tlBirthday, tlPhoneNumber, tlUsername,
          tvForgotTitle);
    }
    // Example: if edPhoneNumber is absent, lookups stop there and id still holds
    // R.id.edPhoneNumber. getResourceName turns that ID into the package:type/entry form, which is
    // appended to the message. tlPhoneNumber and every later view are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
