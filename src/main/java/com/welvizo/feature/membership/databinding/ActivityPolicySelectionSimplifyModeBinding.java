/*
 * Binds the activity_policy_selection_simplify_mode layout, whose root is a LinearLayoutCompat, to
 * typed fields for its header, policy list and view switcher. The inflate overloads inflate the
 * layout and pass the root to bind. bind finds each child by id in a fixed order and throws a
 * NullPointerException naming the first id it cannot find.
 */
package com.welvizo.feature.membership.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvizo.feature.membership.R;
import com.welvizo.lib.core.ui.HeaderView;

public final class ActivityPolicySelectionSimplifyModeBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final HeaderView headerView;

  @NonNull
  public final RecyclerView rvPolicy;

  /**
   * Unlike in ActivityPolicySelectionBinding, this switcher is looked up as a child, so it is a
   * separate view from the root.
   */
  @NonNull
  public final ViewSwitcher vsPolicySelection;

  private ActivityPolicySelectionSimplifyModeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull HeaderView headerView, @NonNull RecyclerView rvPolicy,
      @NonNull ViewSwitcher vsPolicySelection) {
    this.rootView = rootView;
    this.headerView = headerView;
    this.rvPolicy = rvPolicy;
    this.vsPolicySelection = vsPolicySelection;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPolicySelectionSimplifyModeBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPolicySelectionSimplifyModeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here. Attachment, when asked, is a plain addView, so
    // bind gets the layout root rather than the parent.
    View root = inflater.inflate(R.layout.activity_policy_selection_simplify_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPolicySelectionSimplifyModeBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with id holding that view's id.
    int id;
    missingId: {
      id = R.id.headerView;
      HeaderView headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.rvPolicy;
      RecyclerView rvPolicy = ViewBindings.findChildViewById(rootView, id);
      if (rvPolicy == null) {
        break missingId;
      }

      // This is the last lookup. The root is cast to LinearLayoutCompat only after it succeeds, so
      // a missing child is reported before any ClassCastException.
      id = R.id.vsPolicySelection;
      ViewSwitcher vsPolicySelection = ViewBindings.findChildViewById(rootView, id);
      if (vsPolicySelection == null) {
        break missingId;
      }

      return new ActivityPolicySelectionSimplifyModeBinding((LinearLayoutCompat) rootView,
          headerView, rvPolicy, vsPolicySelection);
    }
    // At this point id holds the first missing id, and getResourceName turns it into the full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
