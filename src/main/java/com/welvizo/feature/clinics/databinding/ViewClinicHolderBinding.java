/*
 * Gives typed access to the views of the view_clinic_holder layout, a ConstraintLayout root with
 * four text views. inflate builds the tree and passes the root to bind, which looks up each text
 * view by id in order. The binding is built only when all four are found; the first missing one
 * ends in a NullPointerException naming its id.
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

public final class ViewClinicHolderBinding implements ViewBinding {
  /**
   * Returned by getRoot and also stored as clRoot, since bind passes the root for both.
   */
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

  private ViewClinicHolderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull TextView tvClinicName,
      @NonNull TextView tvContent, @NonNull TextView tvDistance, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.tvClinicName = tvClinicName;
    this.tvContent = tvContent;
    this.tvDistance = tvDistance;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewClinicHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewClinicHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. The root is attached by hand below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_clinic_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewClinicHolderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // clRoot is the root itself, cast rather than found, so a root of another class throws
      // ClassCastException.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      // Each id is stored before its lookup, so the break leaves it pointing at the failed view.
      // After the first failure no further views are checked.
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

      return new ViewClinicHolderBinding((ConstraintLayout) rootView, clRoot, tvClinicName,
          tvContent, tvDistance, tvStatus);
    }
    // The message carries the package:type/entry name, for instance ending in :id/tvStatus when
    // tvStatus is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
