/*
 * Holds typed references to the views of the activity_appointment_search layout: seven children
 * plus the ConstraintLayout root. The inflate overloads inflate that layout and pass it to bind.
 * bind finds each view by id in a fixed order, then builds the binding or throws a
 * NullPointerException naming the first missing id. Getting an instance back therefore means every
 * field is set.
 */
package com.welvizo.feature.appointment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.welvizo.feature.appointment.R;
import com.welvizo.lib.core.ui.DependantView;
import com.welvizo.lib.core.ui.DoubleFilterView;
import com.welvizo.lib.core.ui.HeaderView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ActivityAppointmentSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed DoubleFilterView, not a tab widget, so the view at this id in the layout must be that
   * class.
   */
  @NonNull
  public final DoubleFilterView appointmentTabLayout;

  @NonNull
  public final ViewPager2 appointmentViewPager;

  /**
   * Bound to R.id.btn_create_appointment; the snake_case id maps to this camelCase field, as
   * R.id.edt_search maps to edtSearch.
   */
  @NonNull
  public final FloatingActionButton btnCreateAppointment;

  @NonNull
  public final DependantView dependantView;

  @NonNull
  public final TextInputEditText edtSearch;

  @NonNull
  public final HeaderView headerView;

  @NonNull
  public final TextInputLayout tilSearchAppointment;

  /**
   * Private, so instances come only from bind once all seven views are found.
   */
  private ActivityAppointmentSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull DoubleFilterView appointmentTabLayout, @NonNull ViewPager2 appointmentViewPager,
      @NonNull FloatingActionButton btnCreateAppointment, @NonNull DependantView dependantView,
      @NonNull TextInputEditText edtSearch, @NonNull HeaderView headerView,
      @NonNull TextInputLayout tilSearchAppointment) {
    this.rootView = rootView;
    this.appointmentTabLayout = appointmentTabLayout;
    this.appointmentViewPager = appointmentViewPager;
    this.btnCreateAppointment = btnCreateAppointment;
    this.dependantView = dependantView;
    this.edtSearch = edtSearch;
    this.headerView = headerView;
    this.tilSearchAppointment = tilSearchAppointment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppointmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToParent false and adds the root by hand only when asked. A null parent is
   * allowed only when attachToParent is false, because addView is called on parent.
   */
  @NonNull
  public static ActivityAppointmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_appointment_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks ids in declaration order. If appointmentViewPager and headerView are both absent, the
   * message names appointmentViewPager.
   */
  @NonNull
  public static ActivityAppointmentSearchBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its id kept in `id`.
    int id;
    missingId: {
      id = R.id.appointmentTabLayout;
      DoubleFilterView appointmentTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (appointmentTabLayout == null) {
        break missingId;
      }

      id = R.id.appointmentViewPager;
      ViewPager2 appointmentViewPager = ViewBindings.findChildViewById(rootView, id);
      if (appointmentViewPager == null) {
        break missingId;
      }

      id = R.id.btn_create_appointment;
      FloatingActionButton btnCreateAppointment = ViewBindings.findChildViewById(rootView, id);
      if (btnCreateAppointment == null) {
        break missingId;
      }

      id = R.id.dependantView;
      DependantView dependantView = ViewBindings.findChildViewById(rootView, id);
      if (dependantView == null) {
        break missingId;
      }

      id = R.id.edt_search;
      TextInputEditText edtSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.headerView;
      HeaderView headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.tilSearchAppointment;
      TextInputLayout tilSearchAppointment = ViewBindings.findChildViewById(rootView, id);
      if (tilSearchAppointment == null) {
        break missingId;
      }

      // Reached only after every lookup succeeds. Casting the root throws ClassCastException if it
      // is not a ConstraintLayout.
      return new ActivityAppointmentSearchBinding((ConstraintLayout) rootView,
          appointmentTabLayout, appointmentViewPager, btnCreateAppointment, dependantView,
          edtSearch, headerView, tilSearchAppointment);
    }
    // Turns the failing id into its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
