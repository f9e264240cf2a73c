/*
 * Wraps the view_broadcast_message_holder_v4 layout, which has a title TextView and a WebView
 * under a LinearLayout root. inflate builds the tree and passes it to bind. bind looks up the two
 * children by id and builds the holder only if both are found.
 */
package com.welvizo.feature.policy.databinding;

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

import com.welvizo.feature.policy.R;

public final class ViewBroadcastMessageHolderV4Binding implements ViewBinding {
  /**
   * The same object as llRootMessage.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not looked up by id; bind casts the root into this field.
   */
  @NonNull
  public final LinearLayout llRootMessage;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final WebView webViewMessage;

  private ViewBroadcastMessageHolderV4Binding(@NonNull LinearLayout rootView,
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
  public static ViewBroadcastMessageHolderV4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBroadcastMessageHolderV4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for LayoutParams because attachToRoot is false; attaching happens in the
    // next step when requested.
    View root = inflater.inflate(R.layout.view_broadcast_message_holder_v4, parent, false);
    // A true flag with a null parent leads to addView on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBroadcastMessageHolderV4Binding bind(@NonNull View rootView) {
    // On a missing view, breaks out with id holding that view's resource id.
    int id;
    // Only two lookups: if tvTitle is missing, id is R.id.tvTitle at the break and webViewMessage
    // is never searched for.
    missingId: {
      // Throws ClassCastException if the root is not a LinearLayout.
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

      return new ViewBroadcastMessageHolderV4Binding((LinearLayout) rootView, llRootMessage, tvTitle,
          webViewMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
