/*
 * Inflates view_popup_window_item and finds its icon and name views by id. bind() builds the
 * holder only if both are present. Otherwise it throws a NullPointerException naming the first id
 * it could not find.
 */
package com.welvizo.lib.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvizo.lib.core.R;

/**
 * Binding for view_popup_window_item: one popup row with an optional icon and its name.
 */
public final class ViewPopupWindowItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imgItemIcon;

  @NonNull
  public final TextView tvItemName;

  private ViewPopupWindowItemBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imgItemIcon, @NonNull TextView tvItemName) {
    this.rootView = rootView;
    this.imgItemIcon = imgItemIcon;
    this.tvItemName = tvItemName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPopupWindowItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPopupWindowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false still lets the inflater create layout params that suit
    // the parent, without adding the view yet.
    View root = inflater.inflate(R.layout.view_popup_window_item, parent, false);
    // attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPopupWindowItemBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the id that
    // failed. The code after the block turns it into a resource name.
    missingId: {
      // The icon is checked before the name, so if both are missing the message names imgItemIcon.
      id = R.id.imgItemIcon;
      AppCompatImageView imgItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgItemIcon == null) {
        break missingId;
      }

      id = R.id.tvItemName;
      TextView tvItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemName == null) {
        break missingId;
      }

      // Casts the root, so the layout's root must be a LinearLayout; any other root type throws
      // ClassCastException.
      return new ViewPopupWindowItemBinding((LinearLayout) rootView, imgItemIcon, tvItemName);
    }
    // Reports the full resource name, not the bare integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
