/*
 * Binds the appointment list layout. inflate builds that layout and hands it to bind, which looks
 * up the load-more progress indicator, the appointments RecyclerView and the empty-state TextView,
 * throwing if any of them is absent, and the resulting final fields point into the tree returned
 * by getRoot().
 */
package com.welvizo.feature.appointment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvizo.feature.appointment.R;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public final class FragmentAppointmentListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircularProgressIndicator progressLoadMore;

  @NonNull
  public final RecyclerView rvAppointments;

  @NonNull
  public final TextView tvEmptyAppointments;

  /**
   * Private; only bind calls it, and only after all three lookups have succeeded.
   */
  private FragmentAppointmentListBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircularProgressIndicator progressLoadMore, @NonNull RecyclerView rvAppointments,
      @NonNull TextView tvEmptyAppointments) {
    this.rootView = rootView;
    this.progressLoadMore = progressLoadMore;
    this.rvAppointments = rvAppointments;
    this.tvEmptyAppointments = tvEmptyAppointments;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAppointmentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAppointmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching happens below so that bind gets the
    // inflated root rather than the parent, and parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_appointment_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAppointmentListBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // Checks run in the order progressLoadMore, rvAppointments, tvEmptyAppointments. If the last
    // two are both missing, only rvAppointments is reported.
    missingId: {
      id = R.id.progressLoadMore;
      CircularProgressIndicator progressLoadMore = ViewBindings.findChildViewById(rootView, id);
      if (progressLoadMore == null) {
        break missingId;
      }

      id = R.id.rvAppointments;
      RecyclerView rvAppointments = ViewBindings.findChildViewById(rootView, id);
      if (rvAppointments == null) {
        break missingId;
      }

      id = R.id.tvEmptyAppointments;
      TextView tvEmptyAppointments = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyAppointments == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. Any other root class fails here with
      // ClassCastException, even after all three lookups have passed.
      return new FragmentAppointmentListBinding((ConstraintLayout) rootView, progressLoadMore,
          rvAppointments, tvEmptyAppointments);
    }
    // Example: a tree without the empty-state text leaves id at R.id.tvEmptyAppointments, and the
    // message names that view in package:id/tvEmptyAppointments form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
