/*
 * Wraps the inflated policy-row layout and holds direct references to its radio button, its two
 * text views and its separator. Callers either inflate the layout through one of the inflate
 * overloads, both of which end in bind, or pass an existing root straight to bind. bind looks each
 * child up once and, if any is absent, fails with that view's resource name. The root
 * ConstraintLayout doubles as clRootItem.
 */
package com.welvizo.feature.policy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvizo.feature.policy.R;

public final class ViewPolicyItemHolderV4Binding implements ViewBinding {
  /**
   * Same object as clRootItem; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clRootItem;

  @NonNull
  public final RadioButton rbSelectPolicy;

  @NonNull
  public final TextView tvPolicyExternalId;

  @NonNull
  public final TextView tvPolicyName;

  @NonNull
  public final View vSeparator;

  private ViewPolicyItemHolderV4Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRootItem, @NonNull RadioButton rbSelectPolicy,
      @NonNull TextView tvPolicyExternalId, @NonNull TextView tvPolicyName,
      @NonNull View vSeparator) {
    this.rootView = rootView;
    this.clRootItem = clRootItem;
    this.rbSelectPolicy = rbSelectPolicy;
    this.tvPolicyExternalId = tvPolicyExternalId;
    this.tvPolicyName = tvPolicyName;
    this.vSeparator = vSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPolicyItemHolderV4Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPolicyItemHolderV4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that parent only supplies layout params and inflate returns the
    // item root rather than the parent; attaching is done separately below, and bind receives that
    // root.
    View root = inflater.inflate(R.layout.view_policy_item_holder_v4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPolicyItemHolderV4Binding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // Any failed lookup breaks out of this block to the throw below, with id still holding that
    // lookup. For example, a missing tvPolicyName leaves id = R.id.tvPolicyName, so the message
    // names that view.
    missingId: {
      // The root itself is the item container, so this cast throws ClassCastException if the
      // layout's root isn't a ConstraintLayout.
      ConstraintLayout clRootItem = (ConstraintLayout) rootView;

      id = R.id.rbSelectPolicy;
      RadioButton rbSelectPolicy = ViewBindings.findChildViewById(rootView, id);
      if (rbSelectPolicy == null) {
        break missingId;
      }

      id = R.id.tvPolicyExternalId;
      TextView tvPolicyExternalId = ViewBindings.findChildViewById(rootView, id);
      if (tvPolicyExternalId == null) {
        break missingId;
      }

      id = R.id.tvPolicyName;
      TextView tvPolicyName = ViewBindings.findChildViewById(rootView, id);
      if (tvPolicyName == null) {
        break missingId;
      }

      id = R.id.vSeparator;
      View vSeparator = ViewBindings.findChildViewById(rootView, id);
      if (vSeparator == null) {
        break missingId;
      }

      return new ViewPolicyItemHolderV4Binding((ConstraintLayout) rootView, clRootItem,
          rbSelectPolicy, tvPolicyExternalId, tvPolicyName, vSeparator);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
