/*
 * Holds typed references to a selectable list item with a radio button and two text views, and
 * checks that they exist when the binding is made. The inflate overloads inflate detached, attach
 * to the parent only when asked, and hand the root to bind. bind treats the root itself as
 * clRootItem, then finds the three children by id. It throws NullPointerException with the name of
 * the first id not found.
 */
package com.welvizo.feature.membership.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvizo.feature.membership.R;
import com.google.android.material.radiobutton.MaterialRadioButton;

public final class ViewPolicySelectableItemHolderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as the root returned by getRoot, not a separate child, so it never needs an id
   * lookup.
   */
  @NonNull
  public final ConstraintLayout clRootItem;

  @NonNull
  public final MaterialRadioButton rbSelectDependant;

  @NonNull
  public final TextView tvDependantName;

  @NonNull
  public final TextView tvDependantRelationship;

  private ViewPolicySelectableItemHolderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRootItem, @NonNull MaterialRadioButton rbSelectDependant,
      @NonNull TextView tvDependantName, @NonNull TextView tvDependantRelationship) {
    this.rootView = rootView;
    this.clRootItem = clRootItem;
    this.rbSelectDependant = rbSelectDependant;
    this.tvDependantName = tvDependantName;
    this.tvDependantRelationship = tvDependantRelationship;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPolicySelectableItemHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPolicySelectableItemHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_policy_selectable_item_holder, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPolicySelectableItemHolderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException instead of the missing-view error.
      ConstraintLayout clRootItem = (ConstraintLayout) rootView;

      // Lookups run in this order. When several views are absent, only the first one is reported,
      // which is rbSelectDependant here.
      id = R.id.rbSelectDependant;
      MaterialRadioButton rbSelectDependant = ViewBindings.findChildViewById(rootView, id);
      if (rbSelectDependant == null) {
        break missingId;
      }

      id = R.id.tvDependantName;
      TextView tvDependantName = ViewBindings.findChildViewById(rootView, id);
      if (tvDependantName == null) {
        break missingId;
      }

      id = R.id.tvDependantRelationship;
      TextView tvDependantRelationship = ViewBindings.findChildViewById(rootView, id);
      if (tvDependantRelationship == null) {
        break missingId;
      }

      // rootView is cast a second time, so both of the first two arguments are the same
      // ConstraintLayout.
      return new ViewPolicySelectableItemHolderBinding((ConstraintLayout) rootView, clRootItem,
          rbSelectDependant, tvDependantName, tvDependantRelationship);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
