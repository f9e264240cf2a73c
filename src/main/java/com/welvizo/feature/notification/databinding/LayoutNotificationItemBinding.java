/*
 * Binds the notification item layout to typed fields: a title box, a dot, the message, the time
 * and the title text, plus the root itself as notificationItemView. inflate() inflates the layout
 * unattached and passes the root to bind(). bind() looks up five children by id in a fixed order.
 * If any is absent, it throws with the resource name of the first missing id.
 */
package com.welvizo.feature.notification.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvizo.feature.notification.R;

public final class LayoutNotificationItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout boxTitle;

  @NonNull
  public final TextView dotCircle;

  @NonNull
  public final AppCompatTextView message;

  @NonNull
  public final ConstraintLayout notificationItemView;

  @NonNull
  public final AppCompatTextView times;

  @NonNull
  public final AppCompatTextView title;

  private LayoutNotificationItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout boxTitle, @NonNull TextView dotCircle,
      @NonNull AppCompatTextView message, @NonNull ConstraintLayout notificationItemView,
      @NonNull AppCompatTextView times, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.boxTitle = boxTitle;
    this.dotCircle = dotCircle;
    this.message = message;
    this.notificationItemView = notificationItemView;
    this.times = times;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNotificationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNotificationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent, if given, only supplies layout parameters here. When attachToParent is true the
    // root is added by hand, and a null parent then throws.
    View root = inflater.inflate(R.layout.layout_notification_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNotificationItemBinding bind(@NonNull View rootView) {
    int id;
    // A break from this block leaves id on the lookup that failed. For example, if dot_circle is
    // missing, id holds R.id.dot_circle and the error names that resource.
    missingId: {
      id = R.id.box_title;
      LinearLayout boxTitle = ViewBindings.findChildViewById(rootView, id);
      if (boxTitle == null) {
        break missingId;
      }

      id = R.id.dot_circle;
      TextView dotCircle = ViewBindings.findChildViewById(rootView, id);
      if (dotCircle == null) {
        break missingId;
      }

      id = R.id.message;
      AppCompatTextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      // The root serves as notificationItemView itself and is not looked up, so it needs no id
      // check. getRoot() and notificationItemView therefore return the same view.
      ConstraintLayout notificationItemView = (ConstraintLayout) rootView;

      id = R.id.times_;
      AppCompatTextView times = ViewBindings.findChildViewById(rootView, id);
      if (times == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Both casts of rootView throw ClassCastException if the item layout's root is not a
      // ConstraintLayout; the earlier cast fails first.
      return new LayoutNotificationItemBinding((ConstraintLayout) rootView, boxTitle, dotCircle,
          message, notificationItemView, times, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
