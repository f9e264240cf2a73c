/*
 * Holds typed references to the view_video_consultation_info layout: a ConstraintLayout root, a
 * close button, a logo image and a header text. Both inflate overloads funnel into bind, which
 * looks up the three children by id and builds the final, immutable holder only once all three are
 * found. Otherwise it throws NullPointerException naming the first missing id.
 */
package com.da.b2b.feature.devices.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.da.b2b.feature.devices.R;

public final class ViewVideoConsultationInfoBinding implements ViewBinding {
  /**
   * The root view; getRoot returns it, and it is the view a caller adds to a hierarchy.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton closeWarning;

  @NonNull
  public final AppCompatImageView logo;

  @NonNull
  public final AppCompatTextView warningHeader;

  private ViewVideoConsultationInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton closeWarning, @NonNull AppCompatImageView logo,
      @NonNull AppCompatTextView warningHeader) {
    this.rootView = rootView;
    this.closeWarning = closeWarning;
    this.logo = logo;
    this.warningHeader = warningHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewVideoConsultationInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the root carries no container layout params until
    // someone adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewVideoConsultationInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout always inflates unattached; when attachToParent is true, the add happens below
    // and requires parent to be non-null.
    View root = inflater.inflate(R.layout.view_video_consultation_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewVideoConsultationInfoBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, reports its resource name.
    int id;
    missingId: {
      id = R.id.close_warning;
      AppCompatImageButton closeWarning = ViewBindings.findChildViewById(rootView, id);
      if (closeWarning == null) {
        break missingId;
      }

      id = R.id.logo;
      AppCompatImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.warning_header;
      AppCompatTextView warningHeader = ViewBindings.findChildViewById(rootView, id);
      if (warningHeader == null) {
        break missingId;
      }

      // The root is cast only after all three lookups succeed, so a root that is not a
      // ConstraintLayout but has every child fails here with ClassCastException.
      return new ViewVideoConsultationInfoBinding((ConstraintLayout) rootView, closeWarning, logo,
          warningHeader);
    }
    // id holds whichever lookup failed first; if logo and warning_header are both absent, logo is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
