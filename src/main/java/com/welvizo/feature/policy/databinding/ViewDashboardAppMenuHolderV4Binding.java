/*
 * Wraps the view_dashboard_app_menu_holder_v4 layout: a LinearLayout root holding two
 * MaterialButtons and a separator view. inflate builds the tree and hands it to bind, which looks
 * up the three children by id in order. bind stops with an error naming the first missing child,
 * so a returned holder has all fields set.
 */
package com.welvizo.feature.policy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvizo.feature.policy.R;
import com.google.android.material.button.MaterialButton;

public final class ViewDashboardAppMenuHolderV4Binding implements ViewBinding {
  /**
   * The same object as llRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnMenuName;

  /**
   * Required just like btnMenuName; bind fails if the layout lacks either button.
   */
  @NonNull
  public final MaterialButton btnMenuNameLegacy;

  /**
   * Taken from the root by a cast, not found by id.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final View vSeparator;

  private ViewDashboardAppMenuHolderV4Binding(@NonNull LinearLayout rootView,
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
  public static ViewDashboardAppMenuHolderV4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDashboardAppMenuHolderV4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies LayoutParams only; attachToRoot is false, so any attaching happens in the
    // next step.
    View root = inflater.inflate(R.layout.view_dashboard_app_menu_holder_v4, parent, false);
    // Attaching needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDashboardAppMenuHolderV4Binding bind(@NonNull View rootView) {
    // On a missing view, breaks out with id holding that view's resource id.
    int id;
    // id tracks the lookup in progress. If btnMenuName is found but btnMenuNameLegacy is not, id
    // is R.id.btnMenuNameLegacy at the break, and vSeparator is never checked.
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

      // Runs after both button lookups, so a missing button is reported before a wrong root type
      // would throw ClassCastException here.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.vSeparator;
      View vSeparator = ViewBindings.findChildViewById(rootView, id);
      if (vSeparator == null) {
        break missingId;
      }

      return new ViewDashboardAppMenuHolderV4Binding((LinearLayout) rootView, btnMenuName,
          btnMenuNameLegacy, llRoot, vSeparator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
