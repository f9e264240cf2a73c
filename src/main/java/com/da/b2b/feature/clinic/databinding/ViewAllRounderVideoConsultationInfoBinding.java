/*
 * Wraps the view_all_rounder_video_consultation_info layout: a ConstraintLayout root with a close
 * button, a logo and a header text. bind finds the three children by id and builds the instance
 * only when all exist. ViewClinicHolderV4Binding.bind also calls it to wrap its vc_info child, so
 * this layout's root must be a ConstraintLayout wherever it is included.
 */
package com.da.b2b.feature.clinic.databinding;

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

import com.da.b2b.feature.clinic.R;

public final class ViewAllRounderVideoConsultationInfoBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageButton closeWarning;

    @NonNull
    public final AppCompatImageView logo;

    @NonNull
    public final AppCompatTextView warningHeader;

    /**
     * Reached only from bind, after all three children have been found.
     */
    private ViewAllRounderVideoConsultationInfoBinding(@NonNull ConstraintLayout rootView,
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
    public static ViewAllRounderVideoConsultationInfoBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewAllRounderVideoConsultationInfoBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent gives the root its layout params. Attachment is left to the flag because
        // inflating with attach set would return the parent, not this root.
        View root = inflater.inflate(R.layout.view_all_rounder_video_consultation_info, parent, false);
        // Requires a non-null parent when the flag is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewAllRounderVideoConsultationInfoBinding bind(@NonNull View rootView) {
        // On the first missing child view, break out with its id for the error below.
        int id;
        missingId: {
            // The ids use snake_case, such as close_warning, while the fields use camelCase. The
            // lookup depends on the id, not the field name.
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

            // The root is cast only here, after all lookups have succeeded, so a root of the wrong
            // type fails with ClassCastException rather than with the missing-view error.
            return new ViewAllRounderVideoConsultationInfoBinding((ConstraintLayout) rootView,
                    closeWarning, logo, warningHeader);
        }
        // If logo is absent, id is still R.id.logo, so the message names logo even though
        // close_warning was found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
