/*
 * Holds typed references to the views of the view_plan_item_holder layout. Its root is a
 * ConstraintLayout, exposed both by getRoot and as clRootItem. inflate creates the layout without
 * attaching it, adds it to the parent only on request, and passes the root to bind. bind finds the
 * four child views by id and either returns the binding or throws an exception naming the first
 * missing id.
 */
package com.welvizo.feature.balance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvizo.feature.balance.R;
import com.google.android.material.radiobutton.MaterialRadioButton;

public final class ViewPlanItemHolderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind casts the root instead of searching for it by id.
   */
  @NonNull
  public final ConstraintLayout clRootItem;

  @NonNull
  public final MaterialRadioButton rbSelectPlan;

  @NonNull
  public final TextView tvPeriod;

  @NonNull
  public final TextView tvPlanName;

  /**
   * Typed as a plain View, so any view class carrying this id satisfies the lookup.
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
    // Inflation never attaches, so the returned view is the item root itself. A true
    // attachToParent adds it afterwards and then needs a non-null parent.
    View root = inflater.inflate(R.layout.view_plan_item_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPlanItemHolderBinding bind(@NonNull View rootView) {
    // On the first missing child view, leave the block and report its id.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of another type fails with ClassCastException
      // rather than with the missing-view exception.
      ConstraintLayout clRootItem = (ConstraintLayout) rootView;

      id = R.id.rbSelectPlan;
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

      return new ViewPlanItemHolderBinding((ConstraintLayout) rootView, clRootItem, rbSelectPlan,
          tvPeriod, tvPlanName, vSeparator);
    }
    // id still holds the value set just before the failed lookup, and its resource name goes into
    // the message. For example, if rbSelectPlan was found but tvPeriod was not, id is
    // R.id.tvPeriod.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
