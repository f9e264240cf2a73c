/*
 * Binds the plan name holder, a `LinearLayoutCompat` root holding one `MaterialTextView`.
 * `inflate` creates it and `bind` requires that text view by id. If the text view is absent, its
 * id's resource name goes into a `NullPointerException`.
 */
package com.welvizo.feature.policy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvizo.feature.policy.R;
import com.google.android.material.textview.MaterialTextView;

public final class ViewPlanNameHolderBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialTextView tvPlanName;

  private ViewPlanNameHolderBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialTextView tvPlanName) {
    this.rootView = rootView;
    this.tvPlanName = tvPlanName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPlanNameHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPlanNameHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes layout parameters only; adding the root happens below and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.view_plan_name_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPlanNameHolderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tvPlanName;
      // `tvPlanName` must be a descendant, since the search does not test the root itself.
      MaterialTextView tvPlanName = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanName == null) {
        break missingId;
      }

      // The root cast runs only after the text view is found, so a wrong root type is seen only
      // when the child exists.
      return new ViewPlanNameHolderBinding((LinearLayoutCompat) rootView, tvPlanName);
    }
    // With a single lookup, `id` here is always `R.id.tvPlanName`.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
