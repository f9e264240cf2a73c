/*
 * Holds typed references into the view_broadcast_message_holder layout: its LinearLayout root, a
 * title TextView and a WebView. inflate builds the tree and delegates to bind, which resolves both
 * children once. bind throws a NullPointerException naming the first absent id, so an instance
 * never carries a null field. The root is exposed twice, as getRoot and as llRootMessage.
 */
package com.welvizo.feature.dashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvizo.feature.dashboard.R;

public final class ViewBroadcastMessageHolderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llRootMessage;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final WebView webViewMessage;

  private ViewBroadcastMessageHolderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llRootMessage, @NonNull TextView tvTitle,
      @NonNull WebView webViewMessage) {
    this.rootView = rootView;
    this.llRootMessage = llRootMessage;
    this.tvTitle = tvTitle;
    this.webViewMessage = webViewMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBroadcastMessageHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBroadcastMessageHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, and attaching is done below; requesting attachment
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.view_broadcast_message_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBroadcastMessageHolderBinding bind(@NonNull View rootView) {
    // On a missing child view, break out and report the last looked-up id.
    int id;
    // tvTitle is checked before webViewMessage, so if both are absent only tvTitle is reported and
    // the WebView is never searched.
    missingId: {
      // The root itself becomes llRootMessage; a root that is not a LinearLayout raises
      // ClassCastException before any lookup.
      LinearLayout llRootMessage = (LinearLayout) rootView;

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.webViewMessage;
      WebView webViewMessage = ViewBindings.findChildViewById(rootView, id);
      if (webViewMessage == null) {
        break missingId;
      }

      return new ViewBroadcastMessageHolderBinding((LinearLayout) rootView, llRootMessage, tvTitle,
          webViewMessage);
    }
    // id still holds the failing lookup's value, because each break leaves the block right after
    // the assignment for that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
