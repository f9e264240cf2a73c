/*
 * Gives typed access to the views of the view_clinic_page_holder layout: a ConstraintLayout root
 * holding four text views. Instances come only from bind, which inflate calls after building the
 * tree. bind looks up the text views by id in turn and throws a NullPointerException naming the
 * first one missing, so a returned binding has no null fields.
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

public final class ViewClinicPageHolderBinding implements ViewBinding {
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

  /**
   * Called only from bind, after its four lookups have all returned views.
   */
  private ViewClinicPageHolderBinding(@NonNull ConstraintLayout rootView,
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
  public static ViewClinicPageHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewClinicPageHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false makes parent a source of layout params only. When attachToParent is
    // true the root is added below, so parent must not be null.
    View root = inflater.inflate(R.layout.view_clinic_page_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewClinicPageHolderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken from the root by cast, not by id, so a root that is not a ConstraintLayout throws
      // ClassCastException.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      // id follows the current lookup, so with tvClinicName and tvContent both absent, only
      // tvClinicName is reported.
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

      return new ViewClinicPageHolderBinding((ConstraintLayout) rootView, clRoot, tvClinicName,
          tvContent, tvDistance, tvStatus);
    }
    // Turns the failed id into its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
