/*
 * Binds the activity_policy_screen_v4 layout to typed fields. inflate builds the tree, bind looks
 * up flContainer, headerView and rvPolicies beneath the root, and the private constructor stores
 * them. A missing child makes bind throw, so no instance holds a null field. The FrameLayout root
 * is reachable both through getRoot and through clRoot, which is typed FrameLayout here.
 */
package com.welvizo.feature.policy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvizo.feature.policy.R;
import com.welvizo.lib.core.ui.HeaderView;

public final class ActivityPolicyScreenV4Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as the private root; bind assigns it from the root cast, not from a lookup.
   */
  @NonNull
  public final FrameLayout clRoot;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final HeaderView headerView;

  @NonNull
  public final RecyclerView rvPolicies;

  private ActivityPolicyScreenV4Binding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout clRoot, @NonNull FrameLayout flContainer,
      @NonNull HeaderView headerView, @NonNull RecyclerView rvPolicies) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.flContainer = flContainer;
    this.headerView = headerView;
    this.rvPolicies = rvPolicies;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPolicyScreenV4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPolicyScreenV4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the root by hand returns the layout root in both
    // modes, which is the view bind requires.
    View root = inflater.inflate(R.layout.activity_policy_screen_v4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPolicyScreenV4Binding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      FrameLayout clRoot = (FrameLayout) rootView;

      id = R.id.flContainer;
      // flContainer is a FrameLayout found below the root and is distinct from the root
      // FrameLayout held in clRoot.
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.headerView;
      HeaderView headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.rvPolicies;
      RecyclerView rvPolicies = ViewBindings.findChildViewById(rootView, id);
      if (rvPolicies == null) {
        break missingId;
      }

      return new ActivityPolicyScreenV4Binding((FrameLayout) rootView, clRoot, flContainer,
          headerView, rvPolicies);
    }
    // Resolves the failing id to its resource name so the exception names the view instead of a
    // raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
