/*
 * Binds the notification list item layout: a title box, a dot text view, and message, time and
 * title texts inside a ConstraintLayout root. bind resolves the five children by id in field order
 * and constructs the holder once all lookups succeed. The root itself doubles as
 * notificationItemView. Both inflate overloads end in bind, and a missing child produces a
 * NullPointerException naming its resource id.
 */
package com.welvizo.feature.membership.databinding;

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

import com.welvizo.feature.membership.R;

public final class LayoutNotificationItemV4Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout boxTitle;

  @NonNull
  public final TextView dotCircle;

  @NonNull
  public final AppCompatTextView message;

  /**
   * Holds the same object as the root, so anything set through it affects the view returned by
   * getRoot.
   */
  @NonNull
  public final ConstraintLayout notificationItemView;

  @NonNull
  public final AppCompatTextView times;

  @NonNull
  public final AppCompatTextView title;

  private LayoutNotificationItemV4Binding(@NonNull ConstraintLayout rootView,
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
  public static LayoutNotificationItemV4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNotificationItemV4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the item root. When attachToParent is true,
    // the root is then added with addView.
    View root = inflater.inflate(R.layout.layout_notification_item_v4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNotificationItemV4Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is updated before every lookup, and the checks stop at the first failure, so later
    // children are not searched once one is missing.
    missingId: {
      // The id names differ from the field names: box_title feeds boxTitle, dot_circle feeds
      // dotCircle and times_ feeds times.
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

      // Taken from the root without lookup, so it cannot trigger the missing-view error; the cast
      // needs the layout root to be a ConstraintLayout.
      ConstraintLayout notificationItemView = (ConstraintLayout) rootView;

      // The trailing underscore is part of the id name, so renaming this id in the layout means
      // changing this line too.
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

      return new LayoutNotificationItemV4Binding((ConstraintLayout) rootView, boxTitle, dotCircle,
          message, notificationItemView, times, title);
    }
    // Example: if dot_circle is absent, box_title passes, id becomes R.id.dot_circle, and the
    // message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
