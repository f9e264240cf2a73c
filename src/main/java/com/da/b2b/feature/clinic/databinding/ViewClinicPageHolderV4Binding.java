/*
 * Wraps the view tree inflated from the view_clinic_page_holder_v4 layout and exposes its
 * ConstraintLayout root and four text views as typed fields. Both inflate overloads end in bind,
 * which looks up each child by id and builds the holder in one step. Callers therefore get either
 * a complete binding or an exception naming the first absent id. All fields are final and set once
 * in the private constructor.
 */
package com.da.b2b.feature.clinic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.da.b2b.feature.clinic.R;

public final class ViewClinicPageHolderV4Binding implements ViewBinding {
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

  @NonNull
  public static ViewClinicPageHolderV4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewClinicPageHolderV4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the inflater returns the layout's own root rather than
    // the parent; attaching is done by hand below. When attachToParent is true, parent must not be
    // null or addView throws.
    View root = inflater.inflate(R.layout.view_clinic_page_holder_v4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewClinicPageHolderV4Binding bind(@NonNull View rootView) {
    int id;
    // Labeled block: any failed lookup breaks out to the error path below while id still holds the
    // id that failed. For example, a missing tvContent leaves id at R.id.tvContent.
    missingId: {
      // clRoot is the root itself, cast. A root that is not a ConstraintLayout throws
      // ClassCastException here, before any child lookup.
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
    // Reached only by a break. It turns the failed id into its resource name so the message says
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
