/*
 * Binds a plan list item: a `ConstraintLayout` root with a selection radio button, plan name,
 * period text and a separator view. `inflate` builds the item and `bind` resolves the four
 * children in order, reusing the root as `clRootItem`. Any missing child produces a
 * `NullPointerException` naming its id.
 */
package com.welvizo.feature.policy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvizo.feature.policy.R;
import com.google.android.material.radiobutton.MaterialRadioButton;

public final class ViewPlanItemHolderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clRootItem;

  @NonNull
  public final MaterialRadioButton rbSelectPlan;

  @NonNull
  public final TextView tvPeriod;

  @NonNull
  public final TextView tvPlanName;

  /**
   * Typed as a plain `View`, so the layout may use any view class for the separator without
   * breaking the lookup below.
   */
  @NonNull
  public final View vSeparator;

  private ViewPlanItemHolderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRootItem, @NonNull MaterialRadioButton rbSelectPlan,
      @NonNull TextView tvPeriod, @NonNull TextView tvPlanName, @NonNull View vSeparator) {
    this.rootView = rootView;
    this.clRootItem = clRootItem;
    this.rbSelectPlan = rbSelectPlan;
    this.tvPeriod = tvPeriod;
    this.tvPlanName = tvPlanName;
    this.vSeparator = vSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPlanItemHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPlanItemHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout parameters come from the parent while attachment is left to the caller's flag, so the
    // binding always wraps the item root.
    View root = inflater.inflate(R.layout.view_plan_item_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPlanItemHolderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Bound by cast before any lookup: `findChildViewById` skips the root, and a root of another
      // type fails here with `ClassCastException`.
      ConstraintLayout clRootItem = (ConstraintLayout) rootView;

      id = R.id.rbSelectPlan;
      // The result is cast to the declared type on assignment, so a view with this id but another
      // class throws `ClassCastException` instead of the missing-view error.
      MaterialRadioButton rbSelectPlan = ViewBindings.findChildViewById(rootView, id);
      if (rbSelectPlan == null) {
        break missingId;
      }

      id = R.id.tvPeriod;
      TextView tvPeriod = ViewBindings.findChildViewById(rootView, id);
      if (tvPeriod == null) {
        break missingId;
      }

      id = R.id.tvPlanName;
      TextView tvPlanName = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanName == null) {
        break missingId;
      }

      id = R.id.vSeparator;
      View vSeparator = ViewBindings.findChildViewById(rootView, id);
      if (vSeparator == null) {
        break missingId;
      }

      // `clRootItem` and `rootView` are the same item root.
      return new ViewPlanItemHolderBinding((ConstraintLayout) rootView, clRootItem, rbSelectPlan,
          tvPeriod, tvPlanName, vSeparator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
