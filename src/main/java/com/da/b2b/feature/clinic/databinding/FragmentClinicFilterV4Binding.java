/*
 * Gives typed access to the views of the fragment_clinic_filter_v4 layout under a ConstraintLayout
 * root: a header, a switch, a warning block, an inner filter container, an apply button, and four
 * text-input layouts with their edit texts and title labels. inflate creates the view tree and
 * passes its root to bind. bind resolves seventeen child ids one after another and stops at the
 * first one that is absent. Only when all are found does it call the private constructor, so a
 * caller gets either a fully populated binding or a NullPointerException that names the missing
 * id.
 */
package com.da.b2b.feature.clinic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvizo.lib.core.ui.HeaderView;
import com.da.b2b.feature.clinic.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentClinicFilterV4Binding implements ViewBinding {
    /**
     * Returned by getRoot. The public clRoot field refers to this same object.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton btnApply;

    /**
     * A separate ConstraintLayout found by id below the root, unlike clRoot, which is the root
     * itself.
     */
    @NonNull
    public final ConstraintLayout clFilter;

    @NonNull
    public final ConstraintLayout clRoot;

    @NonNull
    public final TextInputEditText edDoctorName;

    @NonNull
    public final HeaderView headerView;

    /**
     * Filled from the snake_case id specialist_warning_info; the other ids in this layout match
     * their field names. Renaming the id in the layout without changing the lookup in bind makes
     * bind throw.
     */
    @NonNull
    public final LinearLayout specialistWarningInfo;

    @NonNull
    public final SwitchCompat swShowOpenClinic;

    @NonNull
    public final TextInputLayout textLayoutDoctorName;

    @NonNull
    public final TextInputLayout textLayoutPanelType;

    @NonNull
    public final TextInputLayout textLayoutSpeciality;

    @NonNull
    public final TextInputLayout textLayoutZone;

    @NonNull
    public final TextView tvDoctorNameTitle;

    /**
     * Although it has a tv prefix, this field is a TextInputEditText, as are tvSpeciality and
     * tvZone, so it has the same editable-text API as edDoctorName.
     */
    @NonNull
    public final TextInputEditText tvProviderType;

    @NonNull
    public final TextView tvProviderTypeTitle;

    @NonNull
    public final TextInputEditText tvSpeciality;

    @NonNull
    public final TextView tvSpecialityTitle;

    @NonNull
    public final TextInputEditText tvZone;

    @NonNull
    public final TextView tvZoneTitle;

    /**
     * Private, so instances come only from bind, which has already checked every argument for
     * presence.
     */
    private FragmentClinicFilterV4Binding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialButton btnApply, @NonNull ConstraintLayout clFilter,
            @NonNull ConstraintLayout clRoot, @NonNull TextInputEditText edDoctorName,
            @NonNull HeaderView headerView, @NonNull LinearLayout specialistWarningInfo,
            @NonNull SwitchCompat swShowOpenClinic, @NonNull TextInputLayout textLayoutDoctorName,
            @NonNull TextInputLayout textLayoutPanelType,
            @NonNull TextInputLayout textLayoutSpeciality, @NonNull TextInputLayout textLayoutZone,
            @NonNull TextView tvDoctorNameTitle, @NonNull TextInputEditText tvProviderType,
            @NonNull TextView tvProviderTypeTitle, @NonNull TextInputEditText tvSpeciality,
            @NonNull TextView tvSpecialityTitle, @NonNull TextInputEditText tvZone,
            @NonNull TextView tvZoneTitle) {
        this.rootView = rootView;
        this.btnApply = btnApply;
        this.clFilter = clFilter;
        this.clRoot = clRoot;
        this.edDoctorName = edDoctorName;
        this.headerView = headerView;
        this.specialistWarningInfo = specialistWarningInfo;
        this.swShowOpenClinic = swShowOpenClinic;
        this.textLayoutDoctorName = textLayoutDoctorName;
        this.textLayoutPanelType = textLayoutPanelType;
        this.textLayoutSpeciality = textLayoutSpeciality;
        this.textLayoutZone = textLayoutZone;
        this.tvDoctorNameTitle = tvDoctorNameTitle;
        this.tvProviderType = tvProviderType;
        this.tvProviderTypeTitle = tvProviderTypeTitle;
        this.tvSpeciality = tvSpeciality;
        this.tvSpecialityTitle = tvSpecialityTitle;
        this.tvZone = tvZone;
        this.tvZoneTitle = tvZoneTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentClinicFilterV4Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentClinicFilterV4Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params for the new root. Attaching is done separately
        // below, because inflating with attach set would return the parent rather than the root
        // that bind needs.
        View root = inflater.inflate(R.layout.fragment_clinic_filter_v4, parent, false);
        // A true flag requires a non-null parent, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentClinicFilterV4Binding bind(@NonNull View rootView) {
        // On the first missing child view, break out with its id for the error below.
        int id;
        // Lookups run in a fixed order, starting with btnApply. When several ids are missing, the
        // error names only the first one in this sequence.
        missingId: {
            id = R.id.btnApply;
            MaterialButton btnApply = ViewBindings.findChildViewById(rootView, id);
            if (btnApply == null) {
                break missingId;
            }

            id = R.id.clFilter;
            ConstraintLayout clFilter = ViewBindings.findChildViewById(rootView, id);
            if (clFilter == null) {
                break missingId;
            }

            // Unlike clFilter, this is the root itself, cast directly. A root of another type
            // fails here with ClassCastException, after btnApply and clFilter have been checked.
            ConstraintLayout clRoot = (ConstraintLayout) rootView;

            id = R.id.edDoctorName;
            TextInputEditText edDoctorName = ViewBindings.findChildViewById(rootView, id);
            if (edDoctorName == null) {
                break missingId;
            }

            id = R.id.headerView;
            HeaderView headerView = ViewBindings.findChildViewById(rootView, id);
            if (headerView == null) {
                break missingId;
            }

            id = R.id.specialist_warning_info;
            LinearLayout specialistWarningInfo = ViewBindings.findChildViewById(rootView, id);
            if (specialistWarningInfo == null) {
                break missingId;
            }

            id = R.id.swShowOpenClinic;
            SwitchCompat swShowOpenClinic = ViewBindings.findChildViewById(rootView, id);
            if (swShowOpenClinic == null) {
                break missingId;
            }

            id = R.id.textLayoutDoctorName;
            TextInputLayout textLayoutDoctorName = ViewBindings.findChildViewById(rootView, id);
            if (textLayoutDoctorName == null) {
                break missingId;
            }

            id = R.id.textLayoutPanelType;
            TextInputLayout textLayoutPanelType = ViewBindings.findChildViewById(rootView, id);
            if (textLayoutPanelType == null) {
                break missingId;
            }

            id = R.id.textLayoutSpeciality;
            TextInputLayout textLayoutSpeciality = ViewBindings.findChildViewById(rootView, id);
            if (textLayoutSpeciality == null) {
                break missingId;
            }

            id = R.id.textLayoutZone;
            TextInputLayout textLayoutZone = ViewBindings.findChildViewById(rootView, id);
            if (textLayoutZone == null) {
                break missingId;
            }

            id = R.id.tvDoctorNameTitle;
            TextView tvDoctorNameTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvDoctorNameTitle == null) {
                break missingId;
            }

            // The result is cast to the declared type on assignment. A view of a different class
            // under this id would throw ClassCastException instead of taking the missing-view
            // path.
            id = R.id.tvProviderType;
            TextInputEditText tvProviderType = ViewBindings.findChildViewById(rootView, id);
            if (tvProviderType == null) {
                break missingId;
            }

            id = R.id.tvProviderTypeTitle;
            TextView tvProviderTypeTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvProviderTypeTitle == null) {
                break missingId;
            }

            id = R.id.tvSpeciality;
            TextInputEditText tvSpeciality = ViewBindings.findChildViewById(rootView, id);
            if (tvSpeciality == null) {
                break missingId;
            }

            id = R.id.tvSpecialityTitle;
            TextView tvSpecialityTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSpecialityTitle == null) {
                break missingId;
            }

            id = R.id.tvZone;
            TextInputEditText tvZone = ViewBindings.findChildViewById(rootView, id);
            if (tvZone == null) {
                break missingId;
            }

            id = R.id.tvZoneTitle;
            TextView tvZoneTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvZoneTitle == null) {
                break missingId;
            }

            // rootView is passed twice, once as the root and once as clRoot, so both fields point
            // to the same view.
            return new FragmentClinicFilterV4Binding((ConstraintLayout) rootView, btnApply, clFilter,
                    clRoot, edDoctorName, headerView, specialistWarningInfo, swShowOpenClinic,
                    textLayoutDoctorName, textLayoutPanelType, textLayoutSpeciality,
                    textLayoutZone, tvDoctorNameTitle, tvProviderType, tvProviderTypeTitle,
                    tvSpeciality, tvSpecialityTitle, tvZone, tvZoneTitle);
        }
        // For example, if the first eleven lookups succeed but tvProviderType is absent, id still
        // holds R.id.tvProviderType and the message carries that resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
