/*
 * Binds the contact-us screen layout to typed view fields. inflate creates the view tree from
 * activity_contact_us and passes it to bind. bind looks up each required child by id and builds
 * the binding only if all of them are found; otherwise it throws and names the first missing id.
 * The root must be a ConstraintLayout, which getRoot returns.
 */
package com.welvizo.feature.contactus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvizo.feature.contactus.R;
import com.welvizo.lib.core.ui.HeaderView;

/**
 * Instances come only from bind, so every field holds a view found in the same inflated tree.
 */
public final class ActivityContactUsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clEmail;

  @NonNull
  public final ConstraintLayout clPhone;

  @NonNull
  public final HeaderView headerView;

  @NonNull
  public final AppCompatImageView imgEmail;

  @NonNull
  public final AppCompatImageView imgPhone;

  @NonNull
  public final View line;

  @NonNull
  public final AppCompatTextView tvEmailLabel;

  @NonNull
  public final AppCompatTextView tvEmailValue;

  @NonNull
  public final AppCompatTextView tvPhoneLabel;

  @NonNull
  public final AppCompatTextView tvPhoneValue;

  /**
   * The constructor is private, so a binding cannot be built from views that skipped bind's null
   * checks.
   */
  private ActivityContactUsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clEmail, @NonNull ConstraintLayout clPhone,
      @NonNull HeaderView headerView, @NonNull AppCompatImageView imgEmail,
      @NonNull AppCompatImageView imgPhone, @NonNull View line,
      @NonNull AppCompatTextView tvEmailLabel, @NonNull AppCompatTextView tvEmailValue,
      @NonNull AppCompatTextView tvPhoneLabel, @NonNull AppCompatTextView tvPhoneValue) {
    this.rootView = rootView;
    this.clEmail = clEmail;
    this.clPhone = clPhone;
    this.headerView = headerView;
    this.imgEmail = imgEmail;
    this.imgPhone = imgPhone;
    this.line = line;
    this.tvEmailLabel = tvEmailLabel;
    this.tvEmailValue = tvEmailValue;
    this.tvPhoneLabel = tvPhoneLabel;
    this.tvPhoneValue = tvPhoneValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root rather than parent, because
    // bind needs that root; the root is still added below when asked.
    View root = inflater.inflate(R.layout.activity_contact_us, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContactUsBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      id = R.id.clEmail;
      // findChildViewById searches under rootView but not rootView itself, so the root is never
      // one of these fields.
      ConstraintLayout clEmail = ViewBindings.findChildViewById(rootView, id);
      if (clEmail == null) {
        break missingId;
      }

      id = R.id.clPhone;
      ConstraintLayout clPhone = ViewBindings.findChildViewById(rootView, id);
      if (clPhone == null) {
        break missingId;
      }

      id = R.id.headerView;
      HeaderView headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.imgEmail;
      AppCompatImageView imgEmail = ViewBindings.findChildViewById(rootView, id);
      if (imgEmail == null) {
        break missingId;
      }

      id = R.id.imgPhone;
      AppCompatImageView imgPhone = ViewBindings.findChildViewById(rootView, id);
      if (imgPhone == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tvEmailLabel;
      AppCompatTextView tvEmailLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailLabel == null) {
        break missingId;
      }

      id = R.id.tvEmailValue;
      AppCompatTextView tvEmailValue = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailValue == null) {
        break missingId;
      }

      id = R.id.tvPhoneLabel;
      AppCompatTextView tvPhoneLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneLabel == null) {
        break missingId;
      }

      id = R.id.tvPhoneValue;
      AppCompatTextView tvPhoneValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneValue == null) {
        break missingId;
      }

      // The cast needs the inflated root to be a ConstraintLayout; any other root type throws
      // ClassCastException here, after all lookups have succeeded.
      return new ActivityContactUsBinding((ConstraintLayout) rootView, clEmail, clPhone, headerView,
          imgEmail, imgPhone, line, tvEmailLabel, tvEmailValue, tvPhoneLabel, tvPhoneValue);
    }
    // getResourceName gives the full name, such as package:id/tvPhoneValue, so the message says
    // which view is absent. For example, if both clPhone and line are missing, clPhone is checked
    // first and is the one reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
