/*
 * Gives typed access to the views of the fragment_clinic_filter layout: a button, a switch, text
 * input layouts with their edit fields, titles and a HeaderView. inflate builds the tree and
 * passes its root to bind, which looks up each child by id in a fixed order and stops at the first
 * one missing. Only when every lookup succeeds does bind call the private constructor, so the
 * public fields are never null. Otherwise it throws a NullPointerException naming the missing id.
 */
package com.welvizo.feature.clinics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvizo.feature.clinics.R;
import com.welvizo.lib.core.ui.HeaderView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentClinicFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnApply;

  /**
   * Unlike clRoot, this is a ConstraintLayout found among the root's descendants by id.
   */
  @NonNull
  public final ConstraintLayout clFilter;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final TextInputEditText edDoctorName;

  /**
   * Typed to the project's HeaderView class. The view with this id must be that class or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final HeaderView headerView;

  @NonNull
  public final SwitchCompat swShowOpenClinic;

  @NonNull
  public final TextInputLayout textLayoutDoctorName;

  @NonNull
  public final TextInputLayout textLayoutPanelType;

  @NonNull
  public final TextInputLayout textLayoutSpeciality;

  @NonNull
  public final TextInputLayout textLayoutZone;

  @NonNull
  public final TextView tvDoctorNameTitle;

  /**
   * Typed as TextInputEditText, like edDoctorName, tvSpeciality and tvZone, and not as TextView
   * like the title fields.
   */
  @NonNull
  public final TextInputEditText tvPanelType;

  @NonNull
  public final TextView tvPanelTypeTitle;

  @NonNull
  public final TextInputEditText tvSpeciality;

  @NonNull
  public final TextView tvSpecialityTitle;

  @NonNull
  public final TextInputEditText tvZone;

  @NonNull
  public final TextView tvZoneTitle;

  private FragmentClinicFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnApply, @NonNull ConstraintLayout clFilter,
      @NonNull ConstraintLayout clRoot, @NonNull TextInputEditText edDoctorName,
      @NonNull HeaderView headerView, @NonNull SwitchCompat swShowOpenClinic,
      @NonNull TextInputLayout textLayoutDoctorName, @NonNull TextInputLayout textLayoutPanelType,
      @NonNull TextInputLayout textLayoutSpeciality, @NonNull TextInputLayout textLayoutZone,
      @NonNull TextView tvDoctorNameTitle, @NonNull TextInputEditText tvPanelType,
      @NonNull TextView tvPanelTypeTitle, @NonNull TextInputEditText tvSpeciality,
      @NonNull TextView tvSpecialityTitle, @NonNull TextInputEditText tvZone,
      @NonNull TextView tvZoneTitle) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.clFilter = clFilter;
    this.clRoot = clRoot;
    this.edDoctorName = edDoctorName;
    this.headerView = headerView;
    this.swShowOpenClinic = swShowOpenClinic;
    this.textLayoutDoctorName = textLayoutDoctorName;
    this.textLayoutPanelType = textLayoutPanelType;
    this.textLayoutSpeciality = textLayoutSpeciality;
    this.textLayoutZone = textLayoutZone;
    this.tvDoctorNameTitle = tvDoctorNameTitle;
    this.tvPanelType = tvPanelType;
    this.tvPanelTypeTitle = tvPanelTypeTitle;
    this.tvSpeciality = tvSpeciality;
    this.tvSpecialityTitle = tvSpecialityTitle;
    this.tvZone = tvZone;
    this.tvZoneTitle = tvZoneTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClinicFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClinicFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false means parent only supplies layout params. The root is then added by
    // hand, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_clinic_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClinicFilterBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, and a null result breaks out of this block with id still
    // on the failed view. For example, a layout that has every view up to tvZone but not tvZone
    // ends with id equal to R.id.tvZone, and tvZoneTitle is never looked up.
    missingId: {
      id = R.id.btnApply;
      MaterialButton btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.clFilter;
      ConstraintLayout clFilter = ViewBindings.findChildViewById(rootView, id);
      if (clFilter == null) {
        break missingId;
      }

      // Assigned between lookups without changing id, so later failures still report the right
      // view. A root that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.edDoctorName;
      TextInputEditText edDoctorName = ViewBindings.findChildViewById(rootView, id);
      if (edDoctorName == null) {
        break missingId;
      }

      id = R.id.headerView;
      HeaderView headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.swShowOpenClinic;
      SwitchCompat swShowOpenClinic = ViewBindings.findChildViewById(rootView, id);
      if (swShowOpenClinic == null) {
        break missingId;
      }

      id = R.id.textLayoutDoctorName;
      TextInputLayout textLayoutDoctorName = ViewBindings.findChildViewById(rootView, id);
      if (textLayoutDoctorName == null) {
        break missingId;
      }

      id = R.id.textLayoutPanelType;
      TextInputLayout textLayoutPanelType = ViewBindings.findChildViewById(rootView, id);
      if (textLayoutPanelType == null) {
        break missingId;
      }

      id = R.id.textLayoutSpeciality;
      TextInputLayout textLayoutSpeciality = ViewBindings.findChildViewById(rootView, id);
      if (textLayoutSpeciality == null) {
        break missingId;
      }

      id = R.id.textLayoutZone;
      TextInputLayout textLayoutZone = ViewBindings.findChildViewById(rootView, id);
      if (textLayoutZone == null) {
        break missingId;
      }

      id = R.id.tvDoctorNameTitle;
      TextView tvDoctorNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDoctorNameTitle == null) {
        break missingId;
      }

      id = R.id.tvPanelType;
      TextInputEditText tvPanelType = ViewBindings.findChildViewById(rootView, id);
      if (tvPanelType == null) {
        break missingId;
      }

      id = R.id.tvPanelTypeTitle;
      TextView tvPanelTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPanelTypeTitle == null) {
        break missingId;
      }

      id = R.id.tvSpeciality;
      TextInputEditText tvSpeciality = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeciality == null) {
        break missingId;
      }

      id = R.id.tvSpecialityTitle;
      TextView tvSpecialityTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecialityTitle == null) {
        break missingId;
      }

      id = R.id.tvZone;
      TextInputEditText tvZone = ViewBindings.findChildViewById(rootView, id);
      if (tvZone == null) {
        break missingId;
      }

      id = R.id.tvZoneTitle;
      TextView tvZoneTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvZoneTitle == null) {
        break missingId;
      }

      // rootView is cast again here, so the constructor receives the root twice, as rootView and
      // as clRoot.
      return new FragmentClinicFilterBinding((ConstraintLayout) rootView, btnApply, clFilter,
          clRoot, edDoctorName, headerView, swShowOpenClinic, textLayoutDoctorName,
          textLayoutPanelType, textLayoutSpeciality, textLayoutZone, tvDoctorNameTitle, tvPanelType,
          tvPanelTypeTitle, tvSpeciality, tvSpecialityTitle, tvZone, tvZoneTitle);
    }
    // Builds the message from the package:type/entry name of the failed id, such as one ending in
    // :id/tvZone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
