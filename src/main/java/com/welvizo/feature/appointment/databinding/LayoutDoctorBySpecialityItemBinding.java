/*
 * Holds typed references to the views of the doctor-by-speciality list item layout, so callers
 * read them without repeated lookups. Both inflate overloads build the view tree from
 * R.layout.layout_doctor_by_speciality_item and end in bind. bind looks up each required child by
 * id in a fixed order and passes them to the private constructor. Once built, the fields never
 * change, and getRoot returns the ConstraintLayout that was inflated or passed to bind.
 */
package com.welvizo.feature.appointment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvizo.feature.appointment.R;
import com.google.android.material.button.MaterialButton;

public final class LayoutDoctorBySpecialityItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnBook;

  @NonNull
  public final TextView tvClinicNameLabel;

  @NonNull
  public final TextView tvClinicNameValue;

  @NonNull
  public final TextView tvDoctorName;

  @NonNull
  public final TextView tvMCRNoLabel;

  @NonNull
  public final TextView tvMCRNoValue;

  @NonNull
  public final TextView tvSpeciality;

  /**
   * Private, so the only way to get an instance is through bind, which has already found every
   * argument and checked it is non-null.
   */
  private LayoutDoctorBySpecialityItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnBook, @NonNull TextView tvClinicNameLabel,
      @NonNull TextView tvClinicNameValue, @NonNull TextView tvDoctorName,
      @NonNull TextView tvMCRNoLabel, @NonNull TextView tvMCRNoValue,
      @NonNull TextView tvSpeciality) {
    this.rootView = rootView;
    this.btnBook = btnBook;
    this.tvClinicNameLabel = tvClinicNameLabel;
    this.tvClinicNameValue = tvClinicNameValue;
    this.tvDoctorName = tvDoctorName;
    this.tvMCRNoLabel = tvMCRNoLabel;
    this.tvMCRNoValue = tvMCRNoValue;
    this.tvSpeciality = tvSpeciality;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDoctorBySpecialityItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have nothing to build layout parameters from,
    // and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDoctorBySpecialityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, because that overload then returns the
    // item root, which bind needs, instead of the parent; the parent is still used to build layout
    // parameters. Passing attachToParent true with a null parent throws on addView.
    View root = inflater.inflate(R.layout.layout_doctor_by_speciality_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDoctorBySpecialityItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.btnBook;
      MaterialButton btnBook = ViewBindings.findChildViewById(rootView, id);
      if (btnBook == null) {
        break missingId;
      }

      id = R.id.tvClinicNameLabel;
      TextView tvClinicNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvClinicNameLabel == null) {
        break missingId;
      }

      id = R.id.tvClinicNameValue;
      TextView tvClinicNameValue = ViewBindings.findChildViewById(rootView, id);
      if (tvClinicNameValue == null) {
        break missingId;
      }

      id = R.id.tvDoctorName;
      TextView tvDoctorName = ViewBindings.findChildViewById(rootView, id);
      if (tvDoctorName == null) {
        break missingId;
      }

      id = R.id.tvMCRNoLabel;
      TextView tvMCRNoLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvMCRNoLabel == null) {
        break missingId;
      }

      id = R.id.tvMCRNoValue;
      TextView tvMCRNoValue = ViewBindings.findChildViewById(rootView, id);
      if (tvMCRNoValue == null) {
        break missingId;
      }

      id = R.id.tvSpeciality;
      TextView tvSpeciality = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeciality == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a ConstraintLayout; any other root type fails
      // here with ClassCastException, after all seven lookups have succeeded.
      return new LayoutDoctorBySpecialityItemBinding((ConstraintLayout) rootView, btnBook,
          tvClinicNameLabel, tvClinicNameValue, tvDoctorName, tvMCRNoLabel, tvMCRNoValue,
          tvSpeciality);
    }
    // Reached only through break, with id holding the first missing view's id; if tvDoctorName is
    // absent, the message names that entry and the later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
