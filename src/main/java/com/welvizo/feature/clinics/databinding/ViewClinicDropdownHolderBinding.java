/*
 * Gives typed access to the views of the view_clinic_dropdown_holder layout: four text views and a
 * divider under a ConstraintLayout root. inflate builds the tree and calls bind, which casts the
 * root and then looks up each child by id in order. bind builds the binding only if every lookup
 * succeeds; otherwise it throws a NullPointerException naming the first missing id.
 */
package com.welvizo.feature.clinics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvizo.feature.clinics.R;

public final class ViewClinicDropdownHolderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final TextView tvClinicName;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final View vDivider;

  /**
   * Private, so bind is the only source of instances. rootView and clRoot receive the same root
   * object.
   */
  private ViewClinicDropdownHolderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull TextView tvClinicName,
      @NonNull TextView tvContent, @NonNull TextView tvDistance, @NonNull TextView tvStatus,
      @NonNull View vDivider) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.tvClinicName = tvClinicName;
    this.tvContent = tvContent;
    this.tvDistance = tvDistance;
    this.tvStatus = tvStatus;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewClinicDropdownHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewClinicDropdownHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False leaves attaching to the code below, so parent only supplies layout params and must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_clinic_dropdown_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewClinicDropdownHolderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is reused rather than looked up, so a root that is not a ConstraintLayout throws
      // ClassCastException here.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      // id holds the view being looked up, so if tvDistance is absent the break leaves id at
      // R.id.tvDistance for the message.
      id = R.id.tvClinicName;
      TextView tvClinicName = ViewBindings.findChildViewById(rootView, id);
      if (tvClinicName == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvDistance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.vDivider;
      // Typed as plain View, so any view class carrying this id is accepted; only its absence
      // fails.
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      return new ViewClinicDropdownHolderBinding((ConstraintLayout) rootView, clRoot, tvClinicName,
          tvContent, tvDistance, tvStatus, vDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
