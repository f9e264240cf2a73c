/*
 * Binds the views of the fragment_clinic_details layout to typed fields marked non-null. inflate
 * builds the view tree from the layout, optionally adds it to a parent, and hands the root to
 * bind. bind treats the root as a ConstraintLayout and looks up twenty-three child views in a
 * fixed order, building the binding only when every one is found. The first missing view ends the
 * lookups and raises a NullPointerException whose message carries that view's resource name.
 * getRoot returns the root, which is also exposed as clRootDetail.
 */
package com.welvizo.feature.devices.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvizo.feature.devices.R;
import com.welvizo.lib.core.ui.HeaderView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public final class FragmentClinicDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clRootDetail;

  @NonNull
  public final TextView distance;

  @NonNull
  public final MaterialButton expandOpeningHrs;

  /**
   * This is distinct from expandOpeningHrs: this one is the LinearLayout with id
   * expand_operatinghrs, while the other is a MaterialButton with id expand_opening_hrs.
   */
  @NonNull
  public final LinearLayout expandOperatinghrs;

  @NonNull
  public final HeaderView headerView;

  @NonNull
  public final LinearLayout llClinicInfo;

  @NonNull
  public final FrameLayout loadingView;

  @NonNull
  public final FragmentContainerView map;

  @NonNull
  public final ExtendedFloatingActionButton navigationMap;

  @NonNull
  public final TextView openTimings;

  @NonNull
  public final MaterialButton phoneCall;

  @NonNull
  public final LinearLayout phoneLinear;

  @NonNull
  public final TextView phoneNo;

  @NonNull
  public final View phoneView;

  @NonNull
  public final CircularProgressIndicator progressCircularCenter;

  @NonNull
  public final Space spacerCenter;

  @NonNull
  public final TextView textView24HrsOpen;

  @NonNull
  public final TextView tvClinicDetails;

  @NonNull
  public final TextView tvClinicName;

  @NonNull
  public final TextView tvClinicRemarks;

  @NonNull
  public final LinearLayout webLinear;

  @NonNull
  public final View webViewLine;

  @NonNull
  public final TextView weblink;

  @NonNull
  public final AppCompatTextView website;

  /**
   * The constructor is private, so instances come only from bind, which has already checked every
   * looked-up argument for null.
   */
  private FragmentClinicDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRootDetail, @NonNull TextView distance,
      @NonNull MaterialButton expandOpeningHrs, @NonNull LinearLayout expandOperatinghrs,
      @NonNull HeaderView headerView, @NonNull LinearLayout llClinicInfo,
      @NonNull FrameLayout loadingView, @NonNull FragmentContainerView map,
      @NonNull ExtendedFloatingActionButton navigationMap, @NonNull TextView openTimings,
      @NonNull MaterialButton phoneCall, @NonNull LinearLayout phoneLinear,
      @NonNull TextView phoneNo, @NonNull View phoneView,
      @NonNull CircularProgressIndicator progressCircularCenter, @NonNull Space spacerCenter,
      @NonNull TextView textView24HrsOpen, @NonNull TextView tvClinicDetails,
      @NonNull TextView tvClinicName, @NonNull TextView tvClinicRemarks,
      @NonNull LinearLayout webLinear, @NonNull View webViewLine, @NonNull TextView weblink,
      @NonNull AppCompatTextView website) {
    this.rootView = rootView;
    this.clRootDetail = clRootDetail;
    this.distance = distance;
    this.expandOpeningHrs = expandOpeningHrs;
    this.expandOperatinghrs = expandOperatinghrs;
    this.headerView = headerView;
    this.llClinicInfo = llClinicInfo;
    this.loadingView = loadingView;
    this.map = map;
    this.navigationMap = navigationMap;
    this.openTimings = openTimings;
    this.phoneCall = phoneCall;
    this.phoneLinear = phoneLinear;
    this.phoneNo = phoneNo;
    this.phoneView = phoneView;
    this.progressCircularCenter = progressCircularCenter;
    this.spacerCenter = spacerCenter;
    this.textView24HrsOpen = textView24HrsOpen;
    this.tvClinicDetails = tvClinicDetails;
    this.tvClinicName = tvClinicName;
    this.tvClinicRemarks = tvClinicRemarks;
    this.webLinear = webLinear;
    this.webViewLine = webViewLine;
    this.weblink = weblink;
    this.website = website;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClinicDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClinicDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that bind gets the layout's root rather than parent. The parent is
    // still passed so that the root's layout params are computed from it.
    View root = inflater.inflate(R.layout.fragment_clinic_details, parent, false);
    // With attachToParent true the caller must supply a parent, since a null parent makes addView
    // throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClinicDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup that fails breaks out of this labeled block to the error path below, with id
    // still set to the id just searched.
    missingId: {
      // The root is cast rather than looked up, so it must be a ConstraintLayout or this throws
      // ClassCastException.
      ConstraintLayout clRootDetail = (ConstraintLayout) rootView;

      id = R.id.distance;
      // findChildViewById searches the root's descendants and returns null when no view has the
      // id. Its result is cast to the declared type, so a view of another class with this id
      // throws ClassCastException instead of breaking.
      TextView distance = ViewBindings.findChildViewById(rootView, id);
      if (distance == null) {
        break missingId;
      }

      id = R.id.expand_opening_hrs;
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
      LinearLayout llClinicInfo = ViewBindings.findChildViewById(rootView, id);
      if (llClinicInfo == null) {
        break missingId;
      }

      id = R.id.loadingView;
      FrameLayout loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.map;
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

      // Lookups run in a fixed order and stop at the first gap. If phone_no is absent, id holds
      // R.id.phone_no at the break, and the message names phone_no even if later views such as
      // website are missing too.
      id = R.id.phone_no;
      TextView phoneNo = ViewBindings.findChildViewById(rootView, id);
      if (phoneNo == null) {
        break missingId;
      }

      id = R.id.phone_view;
      View phoneView = ViewBindings.findChildViewById(rootView, id);
      if (phoneView == null) {
        break missingId;
      }

      id = R.id.progressCircularCenter;
      CircularProgressIndicator progressCircularCenter = ViewBindings.findChildViewById(rootView, id);
      if (progressCircularCenter == null) {
        break missingId;
      }

      id = R.id.spacerCenter;
      Space spacerCenter = ViewBindings.findChildViewById(rootView, id);
      if (spacerCenter == null) {
        break missingId;
      }

      id = R.id.textView_24_hrs_open;
      TextView textView24HrsOpen = ViewBindings.findChildViewById(rootView, id);
      if (textView24HrsOpen == null) {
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

      id = R.id.web_linear;
      LinearLayout webLinear = ViewBindings.findChildViewById(rootView, id);
      if (webLinear == null) {
        break missingId;
      }

      id = R.id.web_view_line;
      View webViewLine = ViewBindings.findChildViewById(rootView, id);
      if (webViewLine == null) {
        break missingId;
      }

      id = R.id.weblink;
      TextView weblink = ViewBindings.findChildViewById(rootView, id);
      if (weblink == null) {
        break missingId;
      }

      id = R.id.website;
      // Declared as AppCompatTextView, so the view with the website id must be that class or a
      // subclass.
      AppCompatTextView website = ViewBindings.findChildViewById(rootView, id);
      if (website == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Many share the TextView type, so
      // swapping two of them would still compile but bind the wrong views.
      return new FragmentClinicDetailsBinding((ConstraintLayout) rootView, clRootDetail, distance,
          expandOpeningHrs, expandOperatinghrs, headerView, llClinicInfo, loadingView, map,
          navigationMap, openTimings, phoneCall, phoneLinear, phoneNo, phoneView,
          progressCircularCenter, spacerCenter, textView24HrsOpen, tvClinicDetails, tvClinicName,
          tvClinicRemarks, webLinear, webViewLine, weblink, website);
    }
    // Converts the numeric id into its resource name for the message. This runs only after a
    // break, never after a successful return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
