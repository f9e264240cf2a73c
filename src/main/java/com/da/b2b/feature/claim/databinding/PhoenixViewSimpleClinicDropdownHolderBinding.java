/*
 * Wraps a layout whose root is a single TextView, exposed both through getRoot and as text1, with
 * no child lookups. inflate builds it detached and then calls bind, which only checks for null and
 * casts.
 */
package com.da.b2b.feature.claim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.da.b2b.feature.claim.R;

@SuppressWarnings("all")
public final class PhoenixViewSimpleClinicDropdownHolderBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView text1;

  private PhoenixViewSimpleClinicDropdownHolderBinding(@NonNull TextView rootView,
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
  public static PhoenixViewSimpleClinicDropdownHolderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhoenixViewSimpleClinicDropdownHolderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.phoenix_view_simple_clinic_dropdown_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhoenixViewSimpleClinicDropdownHolderBinding bind(@NonNull View rootView) {
    // This is the only check, since there are no child views to resolve and so no missing-ID path.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // text1 and the root are the same TextView; a root of another type fails this cast with
    // ClassCastException.
    TextView text1 = (TextView) rootView;

    return new PhoenixViewSimpleClinicDropdownHolderBinding((TextView) rootView, text1);
  }
}
