/*
 * Wraps the inflated activity_policy_selection layout, whose root must be a ViewSwitcher, and
 * exposes its save button, policy list and info text as typed fields. Either inflate overload
 * inflates the layout and hands the root to bind. bind looks up each child by id in a fixed order,
 * then builds the instance. A missing child raises a NullPointerException that names its resource
 * id.
 */
package com.welvizo.feature.membership.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvizo.feature.membership.R;
import com.google.android.material.button.MaterialButton;

public final class ActivityPolicySelectionBinding implements ViewBinding {
  @NonNull
  private final ViewSwitcher rootView;

  @NonNull
  public final MaterialButton btnSave;

  @NonNull
  public final RecyclerView rvPolicy;

  @NonNull
  public final TextView textProcessInfo;

  /**
   * This is not a child lookup: bind casts the root itself, so this field and getRoot return the
   * same ViewSwitcher.
   */
  @NonNull
  public final ViewSwitcher vsPolicySelection;

  private ActivityPolicySelectionBinding(@NonNull ViewSwitcher rootView,
      @NonNull MaterialButton btnSave, @NonNull RecyclerView rvPolicy,
      @NonNull TextView textProcessInfo, @NonNull ViewSwitcher vsPolicySelection) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.rvPolicy = rvPolicy;
    this.textProcessInfo = textProcessInfo;
    this.vsPolicySelection = vsPolicySelection;
  }

  @Override
  @NonNull
  public ViewSwitcher getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPolicySelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPolicySelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets it supply layout params while inflate still returns
    // the layout's own root, which bind needs; attaching, when asked, is a separate addView.
    View root = inflater.inflate(R.layout.activity_policy_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPolicySelectionBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with id holding that view's id.
    int id;
    missingId: {
      id = R.id.btnSave;
      // findChildViewById searches below rootView, so the root's own id is never matched here. The
      // checks run in this order, and only the first missing view is reported.
      MaterialButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.rvPolicy;
      RecyclerView rvPolicy = ViewBindings.findChildViewById(rootView, id);
      if (rvPolicy == null) {
        break missingId;
      }

      id = R.id.textProcessInfo;
      TextView textProcessInfo = ViewBindings.findChildViewById(rootView, id);
      if (textProcessInfo == null) {
        break missingId;
      }

      // A root that is not a ViewSwitcher throws ClassCastException here, after all three children
      // were found.
      ViewSwitcher vsPolicySelection = (ViewSwitcher) rootView;

      return new ActivityPolicySelectionBinding((ViewSwitcher) rootView, btnSave, rvPolicy,
          textProcessInfo, vsPolicySelection);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
