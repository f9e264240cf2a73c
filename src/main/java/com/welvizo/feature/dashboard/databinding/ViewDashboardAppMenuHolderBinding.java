/*
 * Gives typed access to the view_dashboard_app_menu_holder layout: two MaterialButtons, a
 * separator View and the LinearLayout root. Both inflate overloads converge on bind, which checks
 * btnMenuName, btnMenuNameLegacy and vSeparator in that order. It stops at the first absent one
 * with a NullPointerException naming its resource. getRoot and llRoot return the same object.
 */
package com.welvizo.feature.dashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvizo.feature.dashboard.R;
import com.google.android.material.button.MaterialButton;

public final class ViewDashboardAppMenuHolderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnMenuName;

  /**
   * bind requires this button as well as btnMenuName; a layout lacking either one is rejected.
   */
  @NonNull
  public final MaterialButton btnMenuNameLegacy;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final View vSeparator;

  private ViewDashboardAppMenuHolderBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnMenuName, @NonNull MaterialButton btnMenuNameLegacy,
      @NonNull LinearLayout llRoot, @NonNull View vSeparator) {
    this.rootView = rootView;
    this.btnMenuName = btnMenuName;
    this.btnMenuNameLegacy = btnMenuNameLegacy;
    this.llRoot = llRoot;
    this.vSeparator = vSeparator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDashboardAppMenuHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDashboardAppMenuHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent only supplies layout params; attachToParent true
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.view_dashboard_app_menu_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDashboardAppMenuHolderBinding bind(@NonNull View rootView) {
    // On a missing child view, break out and report the last looked-up id.
    int id;
    // Trace: if both buttons resolve but vSeparator is absent, id was last set to R.id.vSeparator,
    // the break skips the constructor, and the message names vSeparator.
    missingId: {
      id = R.id.btnMenuName;
      MaterialButton btnMenuName = ViewBindings.findChildViewById(rootView, id);
      if (btnMenuName == null) {
        break missingId;
      }

      id = R.id.btnMenuNameLegacy;
      MaterialButton btnMenuNameLegacy = ViewBindings.findChildViewById(rootView, id);
      if (btnMenuNameLegacy == null) {
        break missingId;
      }

      // The root cast sits between lookups, so a root of the wrong type surfaces as
      // ClassCastException only after both buttons are found.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.vSeparator;
      View vSeparator = ViewBindings.findChildViewById(rootView, id);
      if (vSeparator == null) {
        break missingId;
      }

      return new ViewDashboardAppMenuHolderBinding((LinearLayout) rootView, btnMenuName,
          btnMenuNameLegacy, llRoot, vSeparator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
