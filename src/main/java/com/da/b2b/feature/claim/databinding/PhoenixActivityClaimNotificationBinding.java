/*
 * Binds the phoenix_activity_claim_notification layout, a FrameLayout root holding a HeaderView
 * and a WebView. inflate passes the inflated root to bind. bind checks headerView and then
 * webView, stops at the first absent one, and throws with its resource name.
 */
package com.da.b2b.feature.claim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvizo.lib.core.ui.HeaderView;
import com.da.b2b.feature.claim.R;

@SuppressWarnings("all")
public final class PhoenixActivityClaimNotificationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final HeaderView headerView;

  @NonNull
  public final WebView webView;

  private PhoenixActivityClaimNotificationBinding(@NonNull FrameLayout rootView,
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
  public static PhoenixActivityClaimNotificationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhoenixActivityClaimNotificationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters only; attaching is left to addView below, so the returned
    // view is the layout root and not parent.
    View root = inflater.inflate(R.layout.phoenix_activity_claim_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhoenixActivityClaimNotificationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.headerView;
      HeaderView headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      // Checked only after headerView is found, so when both are absent the error names
      // headerView.
      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed, so a root that is not a FrameLayout
      // throws ClassCastException rather than the missing-view error.
      return new PhoenixActivityClaimNotificationBinding((FrameLayout) rootView, headerView,
          webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
