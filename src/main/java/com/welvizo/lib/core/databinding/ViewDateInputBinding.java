/*
 * Gives typed access to the date input layout: a LinearLayoutCompat root holding a clear icon, a
 * calendar icon, an inner input layout and two text views for input and error. inflate creates the
 * tree and calls bind, which fetches all five children by id in a fixed order. bind returns a
 * binding only when every child is present; otherwise it throws a NullPointerException with the
 * first missing resource name.
 */
package com.welvizo.lib.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvizo.lib.core.R;

public final class ViewDateInputBinding implements ViewBinding {
  private final LinearLayoutCompat rootView;

  public final AppCompatImageView clear;

  public final AppCompatImageView iconCalendar;

  /**
   * Found by id under the root, so it is a separate view from the one returned by getRoot.
   */
  public final LinearLayoutCompat layoutInput;

  public final AppCompatTextView textError;

  public final AppCompatTextView textInput;

  private ViewDateInputBinding(LinearLayoutCompat rootView, AppCompatImageView clear,
      AppCompatImageView iconCalendar, LinearLayoutCompat layoutInput, AppCompatTextView textError,
      AppCompatTextView textInput) {
    this.rootView = rootView;
    this.clear = clear;
    this.iconCalendar = iconCalendar;
    this.layoutInput = layoutInput;
    this.textError = textError;
    this.textInput = textInput;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDateInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent: the root is detached and has no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDateInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value as the inflated root. Attaching is done by hand
    // afterwards and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_date_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDateInputBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error below can name it.
    int id;
    missingId: {
      id = R.id.clear;
      AppCompatImageView clear = ViewBindings.findChildViewById(rootView, id);
      if (clear == null) {
        break missingId;
      }

      // Lookups follow the order of the fields, so if clear and text_error were both absent, the
      // exception would name clear.
      id = R.id.icon_calendar;
      AppCompatImageView iconCalendar = ViewBindings.findChildViewById(rootView, id);
      if (iconCalendar == null) {
        break missingId;
      }

      id = R.id.layout_input;
      LinearLayoutCompat layoutInput = ViewBindings.findChildViewById(rootView, id);
      if (layoutInput == null) {
        break missingId;
      }

      id = R.id.text_error;
      AppCompatTextView textError = ViewBindings.findChildViewById(rootView, id);
      if (textError == null) {
        break missingId;
      }

      id = R.id.text_input;
      AppCompatTextView textInput = ViewBindings.findChildViewById(rootView, id);
      if (textInput == null) {
        break missingId;
      }

      return new ViewDateInputBinding((LinearLayoutCompat) rootView, clear, iconCalendar,
          layoutInput, textError, textInput);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
