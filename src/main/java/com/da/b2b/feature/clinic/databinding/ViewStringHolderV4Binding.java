/*
 * Binds the view_string_holder_v4 layout, whose root is itself a TextView with no children. bind
 * does no id lookup: the root object serves as both getRoot() and tvMessageContent.
 */
package com.da.b2b.feature.clinic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.da.b2b.feature.clinic.R;

public final class ViewStringHolderV4Binding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvMessageContent;

  private ViewStringHolderV4Binding(@NonNull TextView rootView,
      @NonNull TextView tvMessageContent) {
    this.rootView = rootView;
    this.tvMessageContent = tvMessageContent;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewStringHolderV4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewStringHolderV4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_string_holder_v4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewStringHolderV4Binding bind(@NonNull View rootView) {
    // Explicit null check, since no child lookup exists that would otherwise fail first. A null
    // root yields a NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both constructor arguments are the same TextView, so text set through tvMessageContent
    // changes the root view. A root that is not a TextView throws ClassCastException.
    return new ViewStringHolderV4Binding((TextView) rootView, (TextView) rootView);
  }
}
