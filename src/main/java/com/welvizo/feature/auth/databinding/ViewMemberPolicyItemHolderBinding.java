/*
 * Binds one member-policy row layout: a radio button and a separator inside a ConstraintLayout
 * root. inflate builds the row from its layout resource and passes it to bind. bind casts the root
 * first, then finds the two children, and either returns an immutable binding or throws naming the
 * first missing child. clRootItem is the root itself, so getRoot and clRootItem return the same
 * object.
 */
package com.welvizo.feature.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvizo.feature.auth.R;
import com.google.android.material.radiobutton.MaterialRadioButton;

public final class ViewMemberPolicyItemHolderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clRootItem;

  @NonNull
  public final MaterialRadioButton rbMemberPolicyDetail;

  @NonNull
  public final View vSeparator;

  private ViewMemberPolicyItemHolderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRootItem, @NonNull MaterialRadioButton rbMemberPolicyDetail,
      @NonNull View vSeparator) {
    this.rootView = rootView;
    this.clRootItem = clRootItem;
    this.rbMemberPolicyDetail = rbMemberPolicyDetail;
    this.vSeparator = vSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMemberPolicyItemHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMemberPolicyItemHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false gives the root layout params suited to
    // parent and leaves attachment to the check below. attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.view_member_policy_item_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMemberPolicyItemHolderBinding bind(@NonNull View rootView) {
    // The cast precedes the lookups, so a root of another type fails with ClassCastException
    // before any child is checked.
    ConstraintLayout root = (ConstraintLayout) rootView;

    int id;
    missingId: {
      MaterialRadioButton rbMemberPolicyDetail = ViewBindings.findChildViewById(rootView, R.id.rbMemberPolicyDetail);
      if (rbMemberPolicyDetail == null) {
        id = R.id.rbMemberPolicyDetail;
        break missingId;
      }

      // Reached only when rbMemberPolicyDetail was found. If vSeparator is missing, id is set to
      // R.id.vSeparator and the exception names it.
      View vSeparator = ViewBindings.findChildViewById(rootView, R.id.vSeparator);
      if (vSeparator == null) {
        id = R.id.vSeparator;
        break missingId;
      }

      return new ViewMemberPolicyItemHolderBinding((ConstraintLayout) rootView, root,
          rbMemberPolicyDetail, vSeparator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
