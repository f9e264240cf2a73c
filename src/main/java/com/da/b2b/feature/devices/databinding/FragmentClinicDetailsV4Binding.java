/*
 * Gathers the root and 23 descendant views of the fragment_clinic_details_v4 layout into final,
 * typed public fields, so callers reach them without their own lookups. inflate builds the view
 * tree from the layout and hands its root to bind, and bind can also be used on a tree inflated
 * elsewhere. bind resolves each ID in a fixed order and constructs the object only when every one
 * is found. Otherwise it throws a NullPointerException naming the first missing resource. Once
 * built, the object holds no other state and never looks views up again.
 */
package com.da.b2b.feature.devices.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvizo.lib.core.ui.HeaderView;
import com.da.b2b.feature.devices.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public final class FragmentClinicDetailsV4Binding implements ViewBinding {
  /**
   * This field is private and reachable only through getRoot. bind stores the same object here and
   * in clRootDetail.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This view is not looked up by ID. bind uses the root view itself, so this field and getRoot
   * return one instance.
   */
  @NonNull
  public final ConstraintLayout clRootDetail;

  @NonNull
  public final TextView distance;

  @NonNull
  public final MaterialButton expandOpeningHrs;

  @NonNull
  public final LinearLayout expandOperatinghrs;

  @NonNull
  public final HeaderView headerView;

  @NonNull
  public final NestedScrollView llClinicInfo;

  @NonNull
  public final LinearLayout llOperatingHoursDetails;

  @NonNull
  public final FrameLayout loadingView;

  /**
   * This is the container view itself. The object keeps no reference to any fragment placed inside
   * it.
   */
  @NonNull
  public final FragmentContainerView map;

  @NonNull
  public final ExtendedFloatingActionButton navigationMap;

  @NonNull
  public final TextView openTimings;

  /**
   * Typed as a plain View, so bind accepts any view class under this ID; it only has to exist.
   */
  @NonNull
  public final View operatingSeparator;

  @NonNull
  public final MaterialButton phoneCall;

  @NonNull
  public final LinearLayout phoneLinear;

  @NonNull
  public final TextView phoneNo;

  /**
   * Like operatingSeparator, this is a plain View, so only the presence of the ID is checked,
   * never its class.
   */
  @NonNull
  public final View phoneSeparator;

  @NonNull
  public final CircularProgressIndicator progressCircularCenter;

  @NonNull
  public final RecyclerView rvOperatingHours;

  @NonNull
  public final Space spacerCenter;

  @NonNull
  public final TextView tvClinicDetails;

  @NonNull
  public final TextView tvClinicName;

  @NonNull
  public final TextView tvClinicRemarks;

  @NonNull
  public final TextView tvOperatingHoursDescription;

  @NonNull
  public final TextView tvRemarksTitle;

  /**
   * The constructor is private, so instances come only from bind, which has already checked that
   * every argument was found and is non-null.
   */
  private FragmentClinicDetailsV4Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRootDetail, @NonNull TextView distance,
      @NonNull MaterialButton expandOpeningHrs, @NonNull LinearLayout expandOperatinghrs,
      @NonNull HeaderView headerView, @NonNull NestedScrollView llClinicInfo,
      @NonNull LinearLayout llOperatingHoursDetails, @NonNull FrameLayout loadingView,
      @NonNull FragmentContainerView map, @NonNull ExtendedFloatingActionButton navigationMap,
      @NonNull TextView openTimings, @NonNull View operatingSeparator,
      @NonNull MaterialButton phoneCall, @NonNull LinearLayout phoneLinear,
      @NonNull TextView phoneNo, @NonNull View phoneSeparator,
      @NonNull CircularProgressIndicator progressCircularCenter,
      @NonNull RecyclerView rvOperatingHours, @NonNull Space spacerCenter,
      @NonNull TextView tvClinicDetails, @NonNull TextView tvClinicName,
      @NonNull TextView tvClinicRemarks, @NonNull TextView tvOperatingHoursDescription,
      @NonNull TextView tvRemarksTitle) {
    this.rootView = rootView;
    this.clRootDetail = clRootDetail;
    this.distance = distance;
    this.expandOpeningHrs = expandOpeningHrs;
    this.expandOperatinghrs = expandOperatinghrs;
    this.headerView = headerView;
    this.llClinicInfo = llClinicInfo;
    this.llOperatingHoursDetails = llOperatingHoursDetails;
    this.loadingView = loadingView;
    this.map = map;
    this.navigationMap = navigationMap;
    this.openTimings = openTimings;
    this.operatingSeparator = operatingSeparator;
    this.phoneCall = phoneCall;
    this.phoneLinear = phoneLinear;
    this.phoneNo = phoneNo;
    this.phoneSeparator = phoneSeparator;
    this.progressCircularCenter = progressCircularCenter;
    this.rvOperatingHours = rvOperatingHours;
    this.spacerCenter = spacerCenter;
    this.tvClinicDetails = tvClinicDetails;
    this.tvClinicName = tvClinicName;
    this.tvClinicRemarks = tvClinicRemarks;
    this.tvOperatingHoursDescription = tvOperatingHoursDescription;
    this.tvRemarksTitle = tvRemarksTitle;
  }

  /**
   * Satisfies ViewBinding. The result is the same object held in clRootDetail, so callers may use
   * either one.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Returns a detached tree. The caller must add getRoot to a hierarchy itself.
   */
  @NonNull
  public static FragmentClinicDetailsV4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClinicDetailsV4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent and attachToParent true, the root takes its layout params from the parent here
    // and is then added exactly once by addView. With attachToParent false, it keeps those params
    // but stays detached.
    View root = inflater.inflate(R.layout.fragment_clinic_details_v4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClinicDetailsV4Binding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to report its resource name.
    int id;
    missingId: {
      // Done before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException before any ID is checked.
      ConstraintLayout clRootDetail = (ConstraintLayout) rootView;

      // Lookups run in declaration order and stop at the first miss. For example, if both distance
      // and phone_no are absent, the exception names only distance.
      id = R.id.distance;
      // findChildViewById searches the root's descendants, so a view matching only on the root
      // itself would not count as found.
      TextView distance = ViewBindings.findChildViewById(rootView, id);
      if (distance == null) {
        break missingId;
      }

      id = R.id.expand_opening_hrs;
      // If a view with this ID exists but has a different class, it is not reported as missing;
      // instead the typed assignment throws ClassCastException.
      MaterialButton expandOpeningHrs = ViewBindings.findChildViewById(rootView, id);
      if (expandOpeningHrs == null) {
        break missingId;
      }

      id = R.id.expand_operatinghrs;
      LinearLayout expandOperatinghrs = ViewBindings.findChildViewById(rootView, id);
      if (expandOperatinghrs == null) {
        break missingId;
      }

      id = R.id.headerView;
      HeaderView headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.llClinicInfo;
      NestedScrollView llClinicInfo = ViewBindings.findChildViewById(rootView, id);
      if (llClinicInfo == null) {
        break missingId;
      }

      id = R.id.llOperatingHoursDetails;
      LinearLayout llOperatingHoursDetails = ViewBindings.findChildViewById(rootView, id);
      if (llOperatingHoursDetails == null) {
        break missingId;
      }

      id = R.id.loadingView;
      FrameLayout loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.map;
      // A null here means the layout lacks the container. Nothing about its fragment content is
      // checked.
      FragmentContainerView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.navigationMap;
      ExtendedFloatingActionButton navigationMap = ViewBindings.findChildViewById(rootView, id);
      if (navigationMap == null) {
        break missingId;
      }

      id = R.id.openTimings;
      TextView openTimings = ViewBindings.findChildViewById(rootView, id);
      if (openTimings == null) {
        break missingId;
      }

      id = R.id.operatingSeparator;
      View operatingSeparator = ViewBindings.findChildViewById(rootView, id);
      if (operatingSeparator == null) {
        break missingId;
      }

      id = R.id.phone_call;
      MaterialButton phoneCall = ViewBindings.findChildViewById(rootView, id);
      if (phoneCall == null) {
        break missingId;
      }

      id = R.id.phone_linear;
      LinearLayout phoneLinear = ViewBindings.findChildViewById(rootView, id);
      if (phoneLinear == null) {
        break missingId;
      }

      id = R.id.phone_no;
      TextView phoneNo = ViewBindings.findChildViewById(rootView, id);
      if (phoneNo == null) {
        break missingId;
      }

      id = R.id.phoneSeparator;
      View phoneSeparator = ViewBindings.findChildViewById(rootView, id);
      if (phoneSeparator == null) {
        break missingId;
      }

      id = R.id.progressCircularCenter;
      // This indicator is required like every other lookup; bind makes no optional views.
      CircularProgressIndicator progressCircularCenter = ViewBindings.findChildViewById(rootView, id);
      if (progressCircularCenter == null) {
        break missingId;
      }

      id = R.id.rvOperatingHours;
      RecyclerView rvOperatingHours = ViewBindings.findChildViewById(rootView, id);
      if (rvOperatingHours == null) {
        break missingId;
      }

      id = R.id.spacerCenter;
      Space spacerCenter = ViewBindings.findChildViewById(rootView, id);
      if (spacerCenter == null) {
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

      id = R.id.tvClinicRemarks;
      TextView tvClinicRemarks = ViewBindings.findChildViewById(rootView, id);
      if (tvClinicRemarks == null) {
        break missingId;
      }

      id = R.id.tvOperatingHoursDescription;
      TextView tvOperatingHoursDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvOperatingHoursDescription == null) {
        break missingId;
      }

      id = R.id.tvRemarksTitle;
      // This is the last check, and passing it means all 23 lookups succeeded.
      TextView tvRemarksTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarksTitle == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter list, because several neighbours
      // share a type and a swap would still compile.
      return new FragmentClinicDetailsV4Binding((ConstraintLayout) rootView, clRootDetail, distance,
          expandOpeningHrs, expandOperatinghrs, headerView, llClinicInfo, llOperatingHoursDetails,
          loadingView, map, navigationMap, openTimings, operatingSeparator, phoneCall, phoneLinear,
          phoneNo, phoneSeparator, progressCircularCenter, rvOperatingHours, spacerCenter,
          tvClinicDetails, tvClinicName, tvClinicRemarks, tvOperatingHoursDescription,
          tvRemarksTitle);
    }
    // Reached only through a break. id still holds the failed lookup's ID, and getResourceName
    // turns it into the package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a missing tvRemarksTitle gives a message ending in id/tvRemarksTitle. No
    // partially filled binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
