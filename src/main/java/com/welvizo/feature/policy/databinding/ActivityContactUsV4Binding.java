/*
 * Collects the views of the contact-us layout into one holder whose fields are all final. The
 * inflate overloads inflate R.layout.activity_contact_us_v4 and pass its root to bind. bind looks
 * up ten required child views by id and then builds the holder through the private constructor, or
 * it throws naming the first view it could not find. Callers then read the views through the
 * public fields and getRoot rather than calling findViewById again.
 */
package com.welvizo.feature.policy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvizo.feature.policy.R;
import com.welvizo.lib.core.ui.HeaderView;
import com.google.android.material.textview.MaterialTextView;

public final class ActivityContactUsV4Binding implements ViewBinding {
  /**
   * Root of the bound view tree, kept private and exposed only through getRoot, so the ViewBinding
   * contract returns the same ConstraintLayout that bind received.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clEmail;

  @NonNull
  public final ConstraintLayout clPhone;

  @NonNull
  public final HeaderView headerView;

  @NonNull
  public final ImageView imgEmail;

  @NonNull
  public final ImageView imgPhone;

  @NonNull
  public final View line;

  @NonNull
  public final MaterialTextView tvEmailLabel;

  @NonNull
  public final MaterialTextView tvEmailValue;

  @NonNull
  public final MaterialTextView tvPhoneLabel;

  @NonNull
  public final MaterialTextView tvPhoneValue;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the constructor only stores the references.
   */
  private ActivityContactUsV4Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clEmail, @NonNull ConstraintLayout clPhone,
      @NonNull HeaderView headerView, @NonNull ImageView imgEmail, @NonNull ImageView imgPhone,
      @NonNull View line, @NonNull MaterialTextView tvEmailLabel,
      @NonNull MaterialTextView tvEmailValue, @NonNull MaterialTextView tvPhoneLabel,
      @NonNull MaterialTextView tvPhoneValue) {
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
  public static ActivityContactUsV4Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root has no parent layout params and the caller
    // must attach it itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContactUsV4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so that inflate returns the layout's own root rather than
    // parent, which bind needs; parent still supplies layout params, and attaching happens by hand
    // below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_contact_us_v4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContactUsV4Binding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break out of this labeled block leaves id
    // holding the first view that was missing; the steps run in field order and stop at the first
    // null.
    missingId: {
      id = R.id.clEmail;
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
      ImageView imgEmail = ViewBindings.findChildViewById(rootView, id);
      if (imgEmail == null) {
        break missingId;
      }

      id = R.id.imgPhone;
      ImageView imgPhone = ViewBindings.findChildViewById(rootView, id);
      if (imgPhone == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tvEmailLabel;
      MaterialTextView tvEmailLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailLabel == null) {
        break missingId;
      }

      id = R.id.tvEmailValue;
      MaterialTextView tvEmailValue = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailValue == null) {
        break missingId;
      }

      id = R.id.tvPhoneLabel;
      MaterialTextView tvPhoneLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneLabel == null) {
        break missingId;
      }

      id = R.id.tvPhoneValue;
      MaterialTextView tvPhoneValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneValue == null) {
        break missingId;
      }

      // Reached only when all ten lookups return views; the cast throws ClassCastException if the
      // bound root is not a ConstraintLayout.
      return new ActivityContactUsV4Binding((ConstraintLayout) rootView, clEmail, clPhone,
          headerView, imgEmail, imgPhone, line, tvEmailLabel, tvEmailValue, tvPhoneLabel,
          tvPhoneValue);
    }
    // Converts the numeric id left by the failed lookup into its resource name, so a missing phone
    // row reports the name of R.id.clPhone instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
