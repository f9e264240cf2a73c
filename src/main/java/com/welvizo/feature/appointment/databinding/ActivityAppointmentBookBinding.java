/*
 * Holds typed references to the views of the activity_appointment_book layout, so callers reach
 * them as fields instead of looking them up by id. Both inflate overloads inflate that layout and
 * pass the result to bind. bind looks up fourteen views by id under the root, in a fixed order,
 * and builds the object only when every one is found. The root must be a ConstraintLayout, because
 * bind casts it to one, and getRoot returns that same view. A missing view stops binding with a
 * NullPointerException naming the first id not found, so a partly filled binding never exists.
 */
package com.welvizo.feature.appointment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvizo.feature.appointment.R;
import com.welvizo.lib.core.ui.HeaderView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ActivityAppointmentBookBinding implements ViewBinding {
  /**
   * Root of the bound layout. It is private and exposed only through getRoot, and it is typed as
   * ConstraintLayout because bind casts the root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnSpecialityCloseSearch;

  @NonNull
  public final AppCompatImageView btnSpecialitySearch;

  @NonNull
  public final ConstraintLayout clSearchSpecialityInput;

  @NonNull
  public final ConstraintLayout clSpeciality;

  /**
   * Its declared type must match the class used in the layout. findChildViewById returns whatever
   * it finds, and assigning a view of another class to this type throws ClassCastException inside
   * bind. Here that class is TextInputEditText, while edtSearchSpeciality below is an
   * AppCompatEditText.
   */
  @NonNull
  public final TextInputEditText edtSearchDoctor;

  @NonNull
  public final AppCompatEditText edtSearchSpeciality;

  @NonNull
  public final HeaderView headerView;

  @NonNull
  public final AppCompatImageView imgSpecialityInputSearch;

  @NonNull
  public final RecyclerView rvDoctors;

  @NonNull
  public final RecyclerView rvSpecialities;

  @NonNull
  public final TextInputLayout tilSearchDoctor;

  @NonNull
  public final TextView tvEmptyDoctors;

  @NonNull
  public final TextView tvEmptySpecialities;

  @NonNull
  public final TextView tvSelectSpecialityLabel;

  /**
   * Private, so instances come only from bind, which passes nothing until every lookup has
   * returned a non-null view.
   */
  private ActivityAppointmentBookBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnSpecialityCloseSearch,
      @NonNull AppCompatImageView btnSpecialitySearch,
      @NonNull ConstraintLayout clSearchSpecialityInput, @NonNull ConstraintLayout clSpeciality,
      @NonNull TextInputEditText edtSearchDoctor, @NonNull AppCompatEditText edtSearchSpeciality,
      @NonNull HeaderView headerView, @NonNull AppCompatImageView imgSpecialityInputSearch,
      @NonNull RecyclerView rvDoctors, @NonNull RecyclerView rvSpecialities,
      @NonNull TextInputLayout tilSearchDoctor, @NonNull TextView tvEmptyDoctors,
      @NonNull TextView tvEmptySpecialities, @NonNull TextView tvSelectSpecialityLabel) {
    this.rootView = rootView;
    this.btnSpecialityCloseSearch = btnSpecialityCloseSearch;
    this.btnSpecialitySearch = btnSpecialitySearch;
    this.clSearchSpecialityInput = clSearchSpecialityInput;
    this.clSpeciality = clSpeciality;
    this.edtSearchDoctor = edtSearchDoctor;
    this.edtSearchSpeciality = edtSearchSpeciality;
    this.headerView = headerView;
    this.imgSpecialityInputSearch = imgSpecialityInputSearch;
    this.rvDoctors = rvDoctors;
    this.rvSpecialities = rvSpecialities;
    this.tilSearchDoctor = tilSearchDoctor;
    this.tvEmptyDoctors = tvEmptyDoctors;
    this.tvEmptySpecialities = tvEmptySpecialities;
    this.tvSelectSpecialityLabel = tvSelectSpecialityLabel;
  }

  /**
   * Returns the same view that bind received. After inflate with attachToParent false, nothing has
   * attached it yet, so the caller must place it in a window or container.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the inflated root gets no layout params from a parent and stays
   * detached.
   */
  @NonNull
  public static ActivityAppointmentBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppointmentBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here means the inflater uses parent only to build layout params. Attachment is
    // then done by hand below. attachToParent true needs a non-null parent, because addView is
    // called on it.
    View root = inflater.inflate(R.layout.activity_appointment_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Attachment happens before binding, so if the layout lacks a required view, the root is
    // already inside parent when bind throws.
    return bind(root);
  }

  /**
   * Accepts any view whose tree contains these ids, not only one from inflate. Ids are checked in
   * declaration order. For example, if rvDoctors and tvEmptyDoctors are both absent, the error
   * names rvDoctors because it is looked up first.
   */
  @NonNull
  public static ActivityAppointmentBookBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its id kept in `id`.
    int id;
    missingId: {
      id = R.id.btnSpecialityCloseSearch;
      AppCompatImageView btnSpecialityCloseSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSpecialityCloseSearch == null) {
        break missingId;
      }

      id = R.id.btnSpecialitySearch;
      AppCompatImageView btnSpecialitySearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSpecialitySearch == null) {
        break missingId;
      }

      id = R.id.clSearchSpecialityInput;
      ConstraintLayout clSearchSpecialityInput = ViewBindings.findChildViewById(rootView, id);
      if (clSearchSpecialityInput == null) {
        break missingId;
      }

      id = R.id.clSpeciality;
      ConstraintLayout clSpeciality = ViewBindings.findChildViewById(rootView, id);
      if (clSpeciality == null) {
        break missingId;
      }

      id = R.id.edtSearchDoctor;
      TextInputEditText edtSearchDoctor = ViewBindings.findChildViewById(rootView, id);
      if (edtSearchDoctor == null) {
        break missingId;
      }

      id = R.id.edtSearchSpeciality;
      AppCompatEditText edtSearchSpeciality = ViewBindings.findChildViewById(rootView, id);
      if (edtSearchSpeciality == null) {
        break missingId;
      }

      id = R.id.headerView;
      HeaderView headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.imgSpecialityInputSearch;
      AppCompatImageView imgSpecialityInputSearch = ViewBindings.findChildViewById(rootView, id);
      if (imgSpecialityInputSearch == null) {
        break missingId;
      }

      id = R.id.rvDoctors;
      RecyclerView rvDoctors = ViewBindings.findChildViewById(rootView, id);
      if (rvDoctors == null) {
        break missingId;
      }

      id = R.id.rvSpecialities;
      RecyclerView rvSpecialities = ViewBindings.findChildViewById(rootView, id);
      if (rvSpecialities == null) {
        break missingId;
      }

      id = R.id.tilSearchDoctor;
      TextInputLayout tilSearchDoctor = ViewBindings.findChildViewById(rootView, id);
      if (tilSearchDoctor == null) {
        break missingId;
      }

      id = R.id.tvEmptyDoctors;
      TextView tvEmptyDoctors = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyDoctors == null) {
        break missingId;
      }

      id = R.id.tvEmptySpecialities;
      TextView tvEmptySpecialities = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptySpecialities == null) {
        break missingId;
      }

      id = R.id.tvSelectSpecialityLabel;
      TextView tvSelectSpecialityLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectSpecialityLabel == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed. The cast throws ClassCastException if the
      // root is not a ConstraintLayout, even when every child was found.
      return new ActivityAppointmentBookBinding((ConstraintLayout) rootView,
          btnSpecialityCloseSearch, btnSpecialitySearch, clSearchSpecialityInput, clSpeciality,
          edtSearchDoctor, edtSearchSpeciality, headerView, imgSpecialityInputSearch, rvDoctors,
          rvSpecialities, tilSearchDoctor, tvEmptyDoctors, tvEmptySpecialities,
          tvSelectSpecialityLabel);
    }
    // getResourceName turns the int id into its full package:type/entry name, so the message names
    // the layout id instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
