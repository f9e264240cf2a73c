/*
 * Binds one policy row layout holding a selection radio button, company and policy name texts and
 * a separator under a ConstraintLayout root. Both inflate overloads delegate to bind, which checks
 * the four children in field order. bind returns an immutable binding only when all four exist;
 * otherwise it throws a NullPointerException naming the first absent one. The root is never looked
 * up, so getRoot and clRootItem return the same view.
 */
package com.welvizo.feature.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvizo.feature.auth.R;
import com.google.android.material.radiobutton.MaterialRadioButton;

public final class ViewPolicyItemHolderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind passes the cast root for both constructor arguments.
   */
  @NonNull
  public final ConstraintLayout clRootItem;

  @NonNull
  public final MaterialRadioButton rbSelectPolicy;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvPolicyName;

  @NonNull
  public final View vSeparator;

  private ViewPolicyItemHolderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRootItem, @NonNull MaterialRadioButton rbSelectPolicy,
      @NonNull TextView tvCompanyName, @NonNull TextView tvPolicyName, @NonNull View vSeparator) {
    this.rootView = rootView;
    this.clRootItem = clRootItem;
    this.rbSelectPolicy = rbSelectPolicy;
    this.tvCompanyName = tvCompanyName;
    this.tvPolicyName = tvPolicyName;
    this.vSeparator = vSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPolicyItemHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attachment, the row comes back detached and its root gets no
    // layout params derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPolicyItemHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_policy_item_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPolicyItemHolderBinding bind(@NonNull View rootView) {
    ConstraintLayout root = (ConstraintLayout) rootView;

    int id;
    missingId: {
      // Lookups run top to bottom and stop at the first failure. For example, with rbSelectPolicy
      // and tvCompanyName present but tvPolicyName absent, id ends as R.id.tvPolicyName and
      // vSeparator is never searched.
      MaterialRadioButton rbSelectPolicy = ViewBindings.findChildViewById(rootView, R.id.rbSelectPolicy);
      if (rbSelectPolicy == null) {
        id = R.id.rbSelectPolicy;
        break missingId;
      }

      TextView tvCompanyName = ViewBindings.findChildViewById(rootView, R.id.tvCompanyName);
      if (tvCompanyName == null) {
        id = R.id.tvCompanyName;
        break missingId;
      }

      TextView tvPolicyName = ViewBindings.findChildViewById(rootView, R.id.tvPolicyName);
      if (tvPolicyName == null) {
        id = R.id.tvPolicyName;
        break missingId;
      }

      View vSeparator = ViewBindings.findChildViewById(rootView, R.id.vSeparator);
      if (vSeparator == null) {
        id = R.id.vSeparator;
        break missingId;
      }

      return new ViewPolicyItemHolderBinding((ConstraintLayout) rootView, root, rbSelectPolicy,
          tvCompanyName, tvPolicyName, vSeparator);
    }
    // Reached only by a break out of the labeled block; the thrown message appends the full
    // resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
