/*
 * Holds typed references to the fragment_op_hours_bottom_sheet_v4 layout: a LinearLayout root
 * holding three text views and a RecyclerView. inflate creates the tree and hands its root to
 * bind. bind casts the root, looks up the four children by id, and builds an instance only when
 * all are present. Otherwise it throws a NullPointerException naming the first missing id.
 */
package com.da.b2b.feature.clinic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.da.b2b.feature.clinic.R;

public final class FragmentOpHoursBottomSheetV4Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The root itself, cast in bind. It is the same object that getRoot returns.
     */
    @NonNull
    public final LinearLayout llRoot;

    @NonNull
    public final TextView openTimings;

    @NonNull
    public final RecyclerView rvOperatingHours;

    @NonNull
    public final TextView tvClinicDetails;

    @NonNull
    public final TextView tvClinicName;

    private FragmentOpHoursBottomSheetV4Binding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout llRoot, @NonNull TextView openTimings,
            @NonNull RecyclerView rvOperatingHours, @NonNull TextView tvClinicDetails,
            @NonNull TextView tvClinicName) {
        this.rootView = rootView;
        this.llRoot = llRoot;
        this.openTimings = openTimings;
        this.rvOperatingHours = rvOperatingHours;
        this.tvClinicDetails = tvClinicDetails;
        this.tvClinicName = tvClinicName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentOpHoursBottomSheetV4Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentOpHoursBottomSheetV4Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params. Attaching is handled by the flag below, because
        // inflating with attach set would return the parent instead of the root passed to bind.
        View root = inflater.inflate(R.layout.fragment_op_hours_bottom_sheet_v4, parent, false);
        // A true flag needs a non-null parent, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentOpHoursBottomSheetV4Binding bind(@NonNull View rootView) {
        // On the first missing child view, break out with its id for the error below.
        int id;
        missingId: {
            // The cast runs before any lookup, so a root that is not a LinearLayout fails with
            // ClassCastException before any id is checked.
            LinearLayout llRoot = (LinearLayout) rootView;

            id = R.id.openTimings;
            TextView openTimings = ViewBindings.findChildViewById(rootView, id);
            if (openTimings == null) {
                break missingId;
            }

            id = R.id.rvOperatingHours;
            RecyclerView rvOperatingHours = ViewBindings.findChildViewById(rootView, id);
            if (rvOperatingHours == null) {
                break missingId;
            }

            id = R.id.tvClinicDetails;
            TextView tvClinicDetails = ViewBindings.findChildViewById(rootView, id);
            if (tvClinicDetails == null) {
                break missingId;
            }

            id = R.id.tvClinicName;
            TextView tvClinicName = ViewBindings.findChildViewById(rootView, id);
            if (tvClinicName == null) {
                break missingId;
            }

            return new FragmentOpHoursBottomSheetV4Binding((LinearLayout) rootView, llRoot,
                    openTimings, rvOperatingHours, tvClinicDetails, tvClinicName);
        }
        // For example, if openTimings is absent, id still holds R.id.openTimings from the first
        // lookup, and the message names it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
