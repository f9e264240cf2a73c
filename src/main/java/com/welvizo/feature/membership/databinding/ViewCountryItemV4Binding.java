/*
 * Binds a layout consisting of a single AppCompatTextView, which is exposed both as the root and
 * as text1. Both inflate overloads end in bind, which does no id lookups and only null-checks and
 * casts the root.
 */
package com.welvizo.feature.membership.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.welvizo.feature.membership.R;

public final class ViewCountryItemV4Binding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView text1;

  private ViewCountryItemV4Binding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCountryItemV4Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, leaving placement of the returned root to the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCountryItemV4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated text view itself is returned; the parent, if any,
    // receives it through addView below.
    View root = inflater.inflate(R.layout.view_country_item_v4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCountryItemV4Binding bind(@NonNull View rootView) {
    // A null argument fails here with a NullPointerException carrying the text rootView, before
    // the cast is reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The same view is stored as both fields; the cast throws ClassCastException if the layout
    // root is not an AppCompatTextView.
    AppCompatTextView text1 = (AppCompatTextView) rootView;

    return new ViewCountryItemV4Binding((AppCompatTextView) rootView, text1);
  }
}
