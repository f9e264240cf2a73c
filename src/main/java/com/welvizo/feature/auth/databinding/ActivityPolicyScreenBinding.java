/*
 * Gives typed, non-null access to the views of the activity_policy_screen layout, whose root is a
 * FrameLayout. Either inflate overload passes the inflated root to bind. bind finds the button,
 * container, header and RecyclerView by id, reuses the root as clRoot, and throws naming the first
 * missing id.
 */
package com.welvizo.feature.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvizo.feature.auth.R;
import com.welvizo.lib.core.ui.HeaderView;
import com.google.android.material.button.MaterialButton;

public final class ActivityPolicyScreenBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton btnContinue;

  /**
   * The same FrameLayout as rootView; bind takes it from the root by cast, because lookups by id
   * skip the root.
   */
  @NonNull
  public final FrameLayout clRoot;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final HeaderView headerView;

  @NonNull
  public final RecyclerView rvPolicies;

  private ActivityPolicyScreenBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton btnContinue, @NonNull FrameLayout clRoot,
      @NonNull FrameLayout flContainer, @NonNull HeaderView headerView,
      @NonNull RecyclerView rvPolicies) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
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
  public static ActivityPolicyScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPolicyScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that bind receives the layout root rather than the parent. Calling
    // with attachToParent true and a null parent fails in addView.
    View root = inflater.inflate(R.layout.activity_policy_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPolicyScreenBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Only the four id lookups can break out. For example, a missing headerView leaves id at
    // R.id.headerView after btnContinue and flContainer were found, and rvPolicies is never tried.
    missingId: {
      id = R.id.btnContinue;
      MaterialButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      FrameLayout clRoot = (FrameLayout) rootView;

      id = R.id.flContainer;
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

      // rootView is passed twice, once as the root and once as clRoot.
      return new ActivityPolicyScreenBinding((FrameLayout) rootView, btnContinue, clRoot,
          flContainer, headerView, rvPolicies);
    }
    // Runs only after a break; getResourceName turns the int id into its full resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
