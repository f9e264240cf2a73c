/*
 * Binds the notification list screen's layout to typed fields: a header, a load-more progress
 * indicator, the notifications list and a no-notifications text. inflate() inflates the layout and
 * hands its root to bind(). bind() looks up each child by id in a fixed order and builds the
 * binding only if all four are found. If any is missing, it throws, naming the first missing id.
 * getRoot() returns the layout root, which is cast to ConstraintLayout.
 */
package com.welvizo.feature.notification.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvizo.feature.notification.R;
import com.welvizo.lib.core.ui.HeaderView;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public final class ActivityNotificationListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HeaderView headerView;

  @NonNull
  public final CircularProgressIndicator progressLoadMore;

  @NonNull
  public final RecyclerView rvNotifications;

  @NonNull
  public final TextView tvNoNotifications;

  private ActivityNotificationListBinding(@NonNull ConstraintLayout rootView,
      @NonNull HeaderView headerView, @NonNull CircularProgressIndicator progressLoadMore,
      @NonNull RecyclerView rvNotifications, @NonNull TextView tvNoNotifications) {
    this.rootView = rootView;
    this.headerView = headerView;
    this.progressLoadMore = progressLoadMore;
    this.rvNotifications = rvNotifications;
    this.tvNoNotifications = tvNoNotifications;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false, so parent only supplies layout parameters. Attaching is
    // done below by hand, so the inflated root is returned rather than the parent.
    View root = inflater.inflate(R.layout.activity_notification_list, parent, false);
    // When attachToParent is true, parent must not be null or addView throws. The one-argument
    // inflate always passes null and false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationListBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the view being looked up, and a break leaves it on the first one that is missing.
    // For example, with the header present but the progress indicator absent, id is
    // R.id.progressLoadMore when the block exits, and the exception names that resource.
    missingId: {
      id = R.id.headerView;
      HeaderView headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.progressLoadMore;
      CircularProgressIndicator progressLoadMore = ViewBindings.findChildViewById(rootView, id);
      if (progressLoadMore == null) {
        break missingId;
      }

      id = R.id.rvNotifications;
      RecyclerView rvNotifications = ViewBindings.findChildViewById(rootView, id);
      if (rvNotifications == null) {
        break missingId;
      }

      id = R.id.tvNoNotifications;
      TextView tvNoNotifications = ViewBindings.findChildViewById(rootView, id);
      if (tvNoNotifications == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ActivityNotificationListBinding((ConstraintLayout) rootView, headerView,
          progressLoadMore, rvNotifications, tvNoNotifications);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
