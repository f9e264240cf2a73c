/*
 * Binds a dropdown item layout whose root is a single TextView, exposed both as rootView and as
 * text1. inflate creates the layout and hands it to bind, which checks for null and casts; no
 * child lookup runs.
 */
package com.welvizo.feature.claim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welvizo.feature.claim.R;

public final class ViewSimpleClinicDropdownHolderBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView text1;

  private ViewSimpleClinicDropdownHolderBinding(@NonNull TextView rootView,
      @NonNull TextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSimpleClinicDropdownHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSimpleClinicDropdownHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only. When attachToParent is true, it must be non-null for
    // the addView call.
    View root = inflater.inflate(R.layout.view_simple_clinic_dropdown_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSimpleClinicDropdownHolderBinding bind(@NonNull View rootView) {
    // The cast below would pass null through without error, so this check is the only thing that
    // stops a binding with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // text1 and rootView end up as the same object. A root that is not a TextView fails here with
    // ClassCastException.
    TextView text1 = (TextView) rootView;

    return new ViewSimpleClinicDropdownHolderBinding((TextView) rootView, text1);
  }
}
