/*
 * Binds a layout whose only view is a TextView, exposing that one view both as the root and as
 * text1. Both inflate overloads end in bind, which needs no id lookups and only null-checks and
 * casts the root.
 */
package com.welvizo.feature.membership.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welvizo.feature.membership.R;

public final class ViewBankDropdownHolderV4Binding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView text1;

  private ViewBankDropdownHolderV4Binding(@NonNull TextView rootView, @NonNull TextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBankDropdownHolderV4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBankDropdownHolderV4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params, but attachToRoot is false; the root is added to the
    // parent below only when attachToParent is true.
    View root = inflater.inflate(R.layout.view_bank_dropdown_holder_v4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBankDropdownHolderV4Binding bind(@NonNull View rootView) {
    // A null root is rejected with a NullPointerException carrying the text rootView before any
    // cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // text1 and rootView end up as the same view; this cast throws ClassCastException if the
    // layout root is not a TextView.
    TextView text1 = (TextView) rootView;

    return new ViewBankDropdownHolderV4Binding((TextView) rootView, text1);
  }
}
