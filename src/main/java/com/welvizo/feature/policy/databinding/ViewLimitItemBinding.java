/*
 * Binds a limit row: a `LinearLayout` root holding a title text and a value text. `inflate` builds
 * the row and `bind` checks both texts by id, with the root doubling as `llLimitItem`. A missing
 * text view is reported by resource name through a `NullPointerException`.
 */
package com.welvizo.feature.policy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvizo.feature.policy.R;

public final class ViewLimitItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llLimitItem;

  @NonNull
  public final TextView tvLimitTitle;

  @NonNull
  public final TextView tvLimitValue;

  private ViewLimitItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llLimitItem,
      @NonNull TextView tvLimitTitle, @NonNull TextView tvLimitValue) {
    this.rootView = rootView;
    this.llLimitItem = llLimitItem;
    this.tvLimitTitle = tvLimitTitle;
    this.tvLimitValue = tvLimitValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLimitItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLimitItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is decided after inflation so the returned binding wraps the row, not the parent.
    View root = inflater.inflate(R.layout.view_limit_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLimitItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root of another type throws `ClassCastException`
      // before a missing id can be reported; `id` is unassigned here, and the break paths below
      // always set it first.
      LinearLayout llLimitItem = (LinearLayout) rootView;

      id = R.id.tvLimitTitle;
      TextView tvLimitTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLimitTitle == null) {
        break missingId;
      }

      id = R.id.tvLimitValue;
      TextView tvLimitValue = ViewBindings.findChildViewById(rootView, id);
      if (tvLimitValue == null) {
        break missingId;
      }

      // `llLimitItem` and `rootView` refer to the same row view.
      return new ViewLimitItemBinding((LinearLayout) rootView, llLimitItem, tvLimitTitle,
          tvLimitValue);
    }
    // Example: a row without `tvLimitValue` passes the title check, breaks with `id` equal to
    // `R.id.tvLimitValue`, and names that id in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
