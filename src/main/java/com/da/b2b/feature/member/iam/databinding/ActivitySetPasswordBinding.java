/*
 * Binds the nine child views of one layout, two buttons, two text inputs with their layouts, an
 * image and a title, to typed fields under a NestedScrollView root. Both inflate methods end in
 * bind, which checks each id in order and throws on the first missing one, so every returned
 * instance has all fields set. clRoot is found among the descendants, so it and the scroll root
 * are different views.
 */
package com.da.b2b.feature.member.iam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.da.b2b.feature.member.iam.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ActivitySetPasswordBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final MaterialButton btnSetPassword;

  @NonNull
  public final LinearLayoutCompat clRoot;

  @NonNull
  public final TextInputEditText edConfirmPassword;

  @NonNull
  public final TextInputEditText edPassword;

  @NonNull
  public final ImageView imgInsurerLogo;

  @NonNull
  public final TextInputLayout tlConfirmPassword;

  @NonNull
  public final TextInputLayout tlPassword;

  @NonNull
  public final TextView tvLoginTitle;

  /**
   * Private, and called only from bind after all nine lookups have succeeded.
   */
  private ActivitySetPasswordBinding(@NonNull NestedScrollView rootView,
      @NonNull MaterialButton btnCancel, @NonNull MaterialButton btnSetPassword,
      @NonNull LinearLayoutCompat clRoot, @NonNull TextInputEditText edConfirmPassword,
      @NonNull TextInputEditText edPassword, @NonNull ImageView imgInsurerLogo,
      @NonNull TextInputLayout tlConfirmPassword, @NonNull TextInputLayout tlPassword,
      @NonNull TextView tvLoginTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSetPassword = btnSetPassword;
    this.clRoot = clRoot;
    this.edConfirmPassword = edConfirmPassword;
    this.edPassword = edPassword;
    this.imgInsurerLogo = imgInsurerLogo;
    this.tlConfirmPassword = tlConfirmPassword;
    this.tlPassword = tlPassword;
    this.tvLoginTitle = tvLoginTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching here would make the inflater return the parent; keeping it false returns the
    // layout root that bind needs, and attaching happens in the next step.
    View root = inflater.inflate(R.layout.activity_set_password, parent, false);
    // Requires a non-null parent when the flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails with ClassCastException if the root is not a NestedScrollView, and with
   * NullPointerException naming the first missing id if a child is absent.
   */
  @NonNull
  public static ActivitySetPasswordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The order decides which view is named: if both btnCancel and edPassword are missing, only
      // btnCancel appears in the message.
      id = R.id.btnCancel;
      MaterialButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnSetPassword;
      MaterialButton btnSetPassword = ViewBindings.findChildViewById(rootView, id);
      if (btnSetPassword == null) {
        break missingId;
      }

      // The LinearLayoutCompat with this id is looked up as a child, not taken from the root.
      id = R.id.clRoot;
      LinearLayoutCompat clRoot = ViewBindings.findChildViewById(rootView, id);
      if (clRoot == null) {
        break missingId;
      }

      id = R.id.edConfirmPassword;
      TextInputEditText edConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (edConfirmPassword == null) {
        break missingId;
      }

      id = R.id.edPassword;
      TextInputEditText edPassword = ViewBindings.findChildViewById(rootView, id);
      if (edPassword == null) {
        break missingId;
      }

      id = R.id.imgInsurerLogo;
      ImageView imgInsurerLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgInsurerLogo == null) {
        break missingId;
      }

      id = R.id.tlConfirmPassword;
      TextInputLayout tlConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (tlConfirmPassword == null) {
        break missingId;
      }

      id = R.id.tlPassword;
      TextInputLayout tlPassword = ViewBindings.findChildViewById(rootView, id);
      if (tlPassword == null) {
        break missingId;
      }

      id = R.id.tvLoginTitle;
      TextView tvLoginTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginTitle == null) {
        break missingId;
      }

      // Every argument here has passed its null check, and the root must be a NestedScrollView for
      // the cast to succeed.
      return new ActivitySetPasswordBinding((NestedScrollView) rootView, btnCancel, btnSetPassword,
          clRoot, edConfirmPassword, edPassword, imgInsurerLogo, tlConfirmPassword, tlPassword,
          tvLoginTitle);
    }
    // Turns the numeric id left by the break into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
