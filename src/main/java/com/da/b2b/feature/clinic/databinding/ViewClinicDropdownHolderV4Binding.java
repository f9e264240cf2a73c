/*
 * Gives typed access to the view_clinic_dropdown_holder_v4 layout: a ConstraintLayout root holding
 * four text views and a divider. Its fields match ViewClinicHolderV4Binding except that it has
 * vDivider in place of vcInfo, and here clRoot is the root itself. inflate hands the new root to
 * bind. bind resolves each child in order and either constructs the binding or throws a
 * NullPointerException naming the first missing id.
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

public final class ViewClinicDropdownHolderV4Binding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The same object as rootView. bind assigns it by casting, not by lookup.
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

    @NonNull
    public final View vDivider;

    /**
     * Private, so only bind creates instances, and it does so after every argument has been found.
     */
    private ViewClinicDropdownHolderV4Binding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clRoot, @NonNull TextView tvClinicName,
            @NonNull TextView tvContent, @NonNull TextView tvDistance, @NonNull TextView tvStatus,
            @NonNull View vDivider) {
        this.rootView = rootView;
        this.clRoot = clRoot;
        this.tvClinicName = tvClinicName;
        this.tvContent = tvContent;
        this.tvDistance = tvDistance;
        this.tvStatus = tvStatus;
        this.vDivider = vDivider;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewClinicDropdownHolderV4Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewClinicDropdownHolderV4Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params. The flag below does the attaching, because
        // inflating with attach set would return the parent instead of the root that bind needs.
        View root = inflater.inflate(R.layout.view_clinic_dropdown_holder_v4, parent, false);
        // A true flag with a null parent would fail at addView, so callers must pass a parent
        // whenever they ask to attach.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewClinicDropdownHolderV4Binding bind(@NonNull View rootView) {
        // On the first missing child view, break out with its id for the error below.
        int id;
        missingId: {
            // Done before any lookup: a root that is not a ConstraintLayout fails with
            // ClassCastException before any child id is checked.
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

            // The divider is typed as a plain View, so any view class under this id is accepted.
            id = R.id.vDivider;
            View vDivider = ViewBindings.findChildViewById(rootView, id);
            if (vDivider == null) {
                break missingId;
            }

            return new ViewClinicDropdownHolderV4Binding((ConstraintLayout) rootView, clRoot,
                    tvClinicName, tvContent, tvDistance, tvStatus, vDivider);
        }
        // For example, if tvClinicName and tvContent are found but tvDistance is not, id still
        // holds R.id.tvDistance and the message names it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
