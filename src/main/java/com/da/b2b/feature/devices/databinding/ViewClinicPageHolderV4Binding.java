/*
 * Holds typed references to the views of the view_clinic_page_holder_v4 layout: a ConstraintLayout
 * root and four TextViews. Both inflate overloads inflate the layout and pass the result to bind.
 * bind resolves every child by id and only then calls the private constructor, so a caller never
 * receives an instance with a missing view. All fields are final and set once in the constructor.
 */
package com.da.b2b.feature.devices.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.da.b2b.feature.devices.R;

public final class ViewClinicPageHolderV4Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView, because bind casts the one root view for both, so clRoot
   * and getRoot() return the same ConstraintLayout.
   */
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

  private ViewClinicPageHolderV4Binding(@NonNull ConstraintLayout rootView,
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

  /**
   * Inflates with no parent, so the root is attached nowhere and gets no layout params from a
   * container.
   */
  @NonNull
  public static ViewClinicPageHolderV4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewClinicPageHolderV4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached even when attachment is requested, so the parent still
    // supplies layout params and the add happens explicitly below. Passing true therefore needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.view_clinic_page_holder_v4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewClinicPageHolderV4Binding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, reports its resource name.
    int id;
    missingId: {
      // The root itself is cast rather than looked up, so a root that is not a ConstraintLayout
      // fails here with ClassCastException before any child lookup runs.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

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

      return new ViewClinicPageHolderV4Binding((ConstraintLayout) rootView, clRoot, tvClinicName,
          tvContent, tvDistance, tvStatus);
    }
    // id still holds the last id tried. For example, if both tvContent and tvStatus are absent,
    // the message names tvContent, the first one checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
