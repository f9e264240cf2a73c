/*
 * Binds the phoenix_activity_request_log_acknowledgment layout: a ConstraintLayout root, also
 * exposed as clRoot, holding a submit button, a footer ConstraintLayout, a HeaderView and a
 * NestedScrollView. bind looks up btSubmit, footerView, headerView and scrollView in that order.
 * It builds the binding only when all four exist; otherwise it throws, naming the first missing
 * ID.
 */
package com.da.b2b.feature.claim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvizo.lib.core.ui.HeaderView;
import com.da.b2b.feature.claim.R;
import com.google.android.material.button.MaterialButton;

@SuppressWarnings("all")
public final class PhoenixActivityRequestLogAcknowledgmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btSubmit;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ConstraintLayout footerView;

  @NonNull
  public final HeaderView headerView;

  @NonNull
  public final NestedScrollView scrollView;

  private PhoenixActivityRequestLogAcknowledgmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btSubmit, @NonNull ConstraintLayout clRoot,
      @NonNull ConstraintLayout footerView, @NonNull HeaderView headerView,
      @NonNull NestedScrollView scrollView) {
    this.rootView = rootView;
    this.btSubmit = btSubmit;
    this.clRoot = clRoot;
    this.footerView = footerView;
    this.headerView = headerView;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhoenixActivityRequestLogAcknowledgmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhoenixActivityRequestLogAcknowledgmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached so the returned view is its root; attachment, when asked
    // for, happens through addView.
    View root = inflater.inflate(R.layout.phoenix_activity_request_log_acknowledgment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhoenixActivityRequestLogAcknowledgmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // btSubmit is checked before the root is cast, so a missing button is reported even when the
      // root has the wrong type.
      id = R.id.btSubmit;
      MaterialButton btSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btSubmit == null) {
        break missingId;
      }

      // The cast root becomes clRoot; a root of another type throws ClassCastException here.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      // footerView is a separate ConstraintLayout inside the root, not the root itself.
      id = R.id.footerView;
      ConstraintLayout footerView = ViewBindings.findChildViewById(rootView, id);
      if (footerView == null) {
        break missingId;
      }

      id = R.id.headerView;
      HeaderView headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // rootView is passed twice, as the private root and as clRoot.
      return new PhoenixActivityRequestLogAcknowledgmentBinding((ConstraintLayout) rootView,
          btSubmit, clRoot, footerView, headerView, scrollView);
    }
    // Reached only through a break, with id naming the first lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
