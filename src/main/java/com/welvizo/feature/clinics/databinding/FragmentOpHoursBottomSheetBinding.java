/*
 * Gives typed access to the views of the fragment_op_hours_bottom_sheet layout, whose root is a
 * LinearLayout. inflate builds the tree and calls bind, which casts the root and looks up four
 * children by id. The binding is built only when every one is found; otherwise bind throws a
 * NullPointerException naming the first missing id.
 */
package com.welvizo.feature.clinics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvizo.feature.clinics.R;

public final class FragmentOpHoursBottomSheetBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind also stores this same object in llRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView openTimings;

  @NonNull
  public final RecyclerView rvOperatingHours;

  @NonNull
  public final TextView tvClinicDetails;

  @NonNull
  public final TextView tvClinicName;

  private FragmentOpHoursBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llRoot, @NonNull TextView openTimings,
      @NonNull RecyclerView rvOperatingHours, @NonNull TextView tvClinicDetails,
      @NonNull TextView tvClinicName) {
    this.rootView = rootView;
    this.llRoot = llRoot;
    this.openTimings = openTimings;
    this.rvOperatingHours = rvOperatingHours;
    this.tvClinicDetails = tvClinicDetails;
    this.tvClinicName = tvClinicName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOpHoursBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOpHoursBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, parent only supplies layout params. Attaching is done by hand below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_op_hours_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOpHoursBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Runs before any id is set, so a root that is not a LinearLayout fails with
      // ClassCastException and never reaches the missing-id message.
      LinearLayout llRoot = (LinearLayout) rootView;

      // Lookups run in this order, with id tracking the current one, so a layout lacking both
      // openTimings and tvClinicName reports only openTimings.
      id = R.id.openTimings;
      TextView openTimings = ViewBindings.findChildViewById(rootView, id);
      if (openTimings == null) {
        break missingId;
      }

      id = R.id.rvOperatingHours;
      RecyclerView rvOperatingHours = ViewBindings.findChildViewById(rootView, id);
      if (rvOperatingHours == null) {
        break missingId;
      }

      id = R.id.tvClinicDetails;
      TextView tvClinicDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvClinicDetails == null) {
        break missingId;
      }

      id = R.id.tvClinicName;
      TextView tvClinicName = ViewBindings.findChildViewById(rootView, id);
      if (tvClinicName == null) {
        break missingId;
      }

      return new FragmentOpHoursBottomSheetBinding((LinearLayout) rootView, llRoot, openTimings,
          rvOperatingHours, tvClinicDetails, tvClinicName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
