/*
 * Exposes the two option buttons of the double filter layout and its LinearLayout root, which
 * doubles as llButtonFilter. inflate parses the layout and calls bind. bind finds the first and
 * last option buttons by id, then reuses the root for the container field. A missing button ends
 * in a NullPointerException naming its resource.
 */
package com.welvizo.lib.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvizo.lib.core.R;
import com.google.android.material.button.MaterialButton;

public final class ViewDoubleFilterBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final MaterialButton btnFirstOption;

  public final MaterialButton btnLastOption;

  /**
   * Same object as the one getRoot returns.
   */
  public final LinearLayout llButtonFilter;

  private ViewDoubleFilterBinding(LinearLayout rootView, MaterialButton btnFirstOption,
      MaterialButton btnLastOption, LinearLayout llButtonFilter) {
    this.rootView = rootView;
    this.btnFirstOption = btnFirstOption;
    this.btnLastOption = btnLastOption;
    this.llButtonFilter = llButtonFilter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDoubleFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the view with no parent and leaves it detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDoubleFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated root, not parent, is returned. parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_double_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDoubleFilterBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error below can name it.
    int id;
    missingId: {
      id = R.id.btnFirstOption;
      MaterialButton btnFirstOption = ViewBindings.findChildViewById(rootView, id);
      if (btnFirstOption == null) {
        break missingId;
      }

      id = R.id.btnLastOption;
      MaterialButton btnLastOption = ViewBindings.findChildViewById(rootView, id);
      if (btnLastOption == null) {
        break missingId;
      }

      // Taken from the root without a lookup, so it can never be missing. The cast fails only if
      // the root is not a LinearLayout.
      LinearLayout llButtonFilter = (LinearLayout) rootView;

      return new ViewDoubleFilterBinding((LinearLayout) rootView, btnFirstOption, btnLastOption,
          llButtonFilter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
