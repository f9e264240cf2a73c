/*
 * Gives typed access to the view_clinic_holder_v4 layout: a LinearLayoutCompat root containing a
 * ConstraintLayout with four text views, plus an included video-consultation info block. bind
 * finds each child by id in a fixed order. For the included block, it delegates to
 * ViewAllRounderVideoConsultationInfoBinding.bind, so a failure there also stops construction. The
 * caller gets either a complete binding with the nested one inside, or a NullPointerException
 * naming the first missing id.
 */
package com.da.b2b.feature.clinic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.da.b2b.feature.clinic.R;

public final class ViewClinicHolderV4Binding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    /**
     * Unlike the other holder bindings, clRoot here is a child found by id, not the root. The root
     * is the LinearLayoutCompat kept in rootView.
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

    /**
     * A nested binding, not a view. Its own getRoot gives the included ConstraintLayout.
     */
    @NonNull
    public final ViewAllRounderVideoConsultationInfoBinding vcInfo;

    private ViewClinicHolderV4Binding(@NonNull LinearLayoutCompat rootView,
            @NonNull ConstraintLayout clRoot, @NonNull TextView tvClinicName,
            @NonNull TextView tvContent, @NonNull TextView tvDistance, @NonNull TextView tvStatus,
            @NonNull ViewAllRounderVideoConsultationInfoBinding vcInfo) {
        this.rootView = rootView;
        this.clRoot = clRoot;
        this.tvClinicName = tvClinicName;
        this.tvContent = tvContent;
        this.tvDistance = tvDistance;
        this.tvStatus = tvStatus;
        this.vcInfo = vcInfo;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewClinicHolderV4Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewClinicHolderV4Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params. Attaching is left to the flag, because inflating
        // with attach set would return the parent rather than this root.
        View root = inflater.inflate(R.layout.view_clinic_holder_v4, parent, false);
        // A true flag needs a non-null parent, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewClinicHolderV4Binding bind(@NonNull View rootView) {
        // On the first missing child view, break out with its id for the error below.
        int id;
        missingId: {
            // clRoot is looked up like any other child, so a layout without the clRoot id fails at
            // this first step.
            id = R.id.clRoot;
            ConstraintLayout clRoot = ViewBindings.findChildViewById(rootView, id);
            if (clRoot == null) {
                break missingId;
            }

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

            id = R.id.vc_info;
            View vcInfo = ViewBindings.findChildViewById(rootView, id);
            if (vcInfo == null) {
                break missingId;
            }
            // If the included block lacks close_warning, logo or warning_header, this nested call
            // throws with that inner id rather than vc_info. A vc_info view that is not a
            // ConstraintLayout fails inside it with ClassCastException.
            ViewAllRounderVideoConsultationInfoBinding binding_vcInfo = ViewAllRounderVideoConsultationInfoBinding.bind(vcInfo);

            // The root is cast to LinearLayoutCompat only here, after every lookup and the nested
            // bind have succeeded.
            return new ViewClinicHolderV4Binding((LinearLayoutCompat) rootView, clRoot, tvClinicName,
                    tvContent, tvDistance, tvStatus, binding_vcInfo);
        }
        // For example, if vc_info itself is absent, id still holds R.id.vc_info and the message
        // names it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
