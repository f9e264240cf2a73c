/*
 * Holds typed references to the header and web view of the claim notification layout. inflate()
 * builds R.layout.activity_claim_notification and hands the root to bind(). bind() finds both
 * children by ID, casts the root to FrameLayout and constructs the binding. If it cannot find a
 * child, bind() throws a NullPointerException naming the first missing ID.
 */
package com.welvizo.feature.claim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvizo.feature.claim.R;
import com.welvizo.lib.core.ui.HeaderView;

public final class ActivityClaimNotificationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final HeaderView headerView;

  @NonNull
  public final WebView webView;

  private ActivityClaimNotificationBinding(@NonNull FrameLayout rootView,
      @NonNull HeaderView headerView, @NonNull WebView webView) {
    this.rootView = rootView;
    this.headerView = headerView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClaimNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout_* attributes on the root element are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClaimNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind() receives the inflated root. The manual addView then attaches
    // it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_claim_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClaimNotificationBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so the throw after the block names the missing view. With
    // headerView present but webView absent, the message names R.id.webView.
    missingId: {
      id = R.id.headerView;
      HeaderView headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root is cast only after both children are found, so a non-FrameLayout root surfaces as
      // ClassCastException rather than the missing-view error.
      return new ActivityClaimNotificationBinding((FrameLayout) rootView, headerView, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
