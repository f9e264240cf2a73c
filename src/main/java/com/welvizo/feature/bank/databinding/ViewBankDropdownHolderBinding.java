/*
 * Binds the view_bank_dropdown_holder layout, whose root is a single TextView exposed both as the
 * root and as text1. inflate creates the layout and passes it to bind, which only checks for null
 * and casts.
 */
package com.welvizo.feature.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welvizo.feature.bank.R;

public final class ViewBankDropdownHolderBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView text1;

  private ViewBankDropdownHolderBinding(@NonNull TextView rootView, @NonNull TextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBankDropdownHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBankDropdownHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the TextView itself; attaching to a non-null
    // parent is done below.
    View root = inflater.inflate(R.layout.view_bank_dropdown_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBankDropdownHolderBinding bind(@NonNull View rootView) {
    // The explicit null check fails with a named message, and the cast below then requires the
    // view to be a TextView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root view is itself the text view.
    TextView text1 = (TextView) rootView;

    // The same object is passed twice, so getRoot() and text1 refer to one view.
    return new ViewBankDropdownHolderBinding(text1, text1);
  }
}
