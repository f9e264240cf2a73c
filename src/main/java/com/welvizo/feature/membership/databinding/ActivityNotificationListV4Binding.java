/*
 * Binds the notification-list layout to typed references. inflate builds the view tree from
 * R.layout.activity_notification_list_v4 and passes its root to bind, which looks up the header,
 * load-more progress indicator, RecyclerView and empty-state text by id. bind then wraps them with
 * the root in one immutable holder. Callers may also call bind on a root they inflated themselves.
 * If any of the four children is absent, bind throws a NullPointerException naming its id, so a
 * caller gets every field filled or no object at all.
 */
package com.welvizo.feature.membership.databinding;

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

import com.welvizo.feature.membership.R;
import com.welvizo.lib.core.ui.HeaderView;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public final class ActivityNotificationListV4Binding implements ViewBinding {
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

  private ActivityNotificationListV4Binding(@NonNull ConstraintLayout rootView,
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
  public static ActivityNotificationListV4Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the new root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationListV4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent only shape layout params. Attaching is done by hand below, so the
    // result is always built on the layout's own root. A true attachToParent with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.activity_notification_list_v4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationListV4Binding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      // Lookups run in this order, and the first null decides the reported id. For example, if
      // headerView is found but progressLoadMore is not, id still holds R.id.progressLoadMore when
      // the break lands.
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

      // This cast throws ClassCastException if the root passed to bind is not a ConstraintLayout.
      // It is reached only after all four children were found.
      return new ActivityNotificationListV4Binding((ConstraintLayout) rootView, headerView,
          progressLoadMore, rvNotifications, tvNoNotifications);
    }
    // getResourceName turns the numeric id into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
