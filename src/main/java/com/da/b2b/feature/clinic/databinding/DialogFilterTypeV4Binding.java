/*
 * Holds typed references to the views of the dialog_filter_type_v4 layout: a dismiss button, a
 * title, an option list and two dividers under a ConstraintLayout root. inflate builds the view
 * tree and hands its root to bind, or a caller passes an already inflated root to bind directly.
 * bind looks up each child by id and calls the private constructor only when every one is found;
 * otherwise it throws.
 */
package com.da.b2b.feature.clinic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.da.b2b.feature.clinic.R;
import com.google.android.material.button.MaterialButton;

public final class DialogFilterTypeV4Binding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton btnDismiss;

    /**
     * Same object as rootView: bind fills it by casting the root, not by a child lookup.
     */
    @NonNull
    public final ConstraintLayout clRoot;

    @NonNull
    public final RecyclerView rvOption;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final View vBottomDivider;

    @NonNull
    public final View vTopDivider;

    private DialogFilterTypeV4Binding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialButton btnDismiss, @NonNull ConstraintLayout clRoot,
            @NonNull RecyclerView rvOption, @NonNull TextView tvTitle, @NonNull View vBottomDivider,
            @NonNull View vTopDivider) {
        this.rootView = rootView;
        this.btnDismiss = btnDismiss;
        this.clRoot = clRoot;
        this.rvOption = rvOption;
        this.tvTitle = tvTitle;
        this.vBottomDivider = vBottomDivider;
        this.vTopDivider = vTopDivider;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogFilterTypeV4Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogFilterTypeV4Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the new root gets layout params for it. Attaching is left
        // to the flag below, because inflating with attach set would return the parent instead of
        // the root that bind needs.
        View root = inflater.inflate(R.layout.dialog_filter_type_v4, parent, false);
        // A true flag needs a non-null parent, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogFilterTypeV4Binding bind(@NonNull View rootView) {
        // On the first missing child view, break out with its id for the error below.
        int id;
        missingId: {
            id = R.id.btnDismiss;
            MaterialButton btnDismiss = ViewBindings.findChildViewById(rootView, id);
            if (btnDismiss == null) {
                break missingId;
            }

            // A root that is not a ConstraintLayout fails here with ClassCastException, after
            // btnDismiss has been checked but before the other ids.
            ConstraintLayout clRoot = (ConstraintLayout) rootView;

            id = R.id.rvOption;
            RecyclerView rvOption = ViewBindings.findChildViewById(rootView, id);
            if (rvOption == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.vBottomDivider;
            View vBottomDivider = ViewBindings.findChildViewById(rootView, id);
            if (vBottomDivider == null) {
                break missingId;
            }

            id = R.id.vTopDivider;
            View vTopDivider = ViewBindings.findChildViewById(rootView, id);
            if (vTopDivider == null) {
                break missingId;
            }

            return new DialogFilterTypeV4Binding((ConstraintLayout) rootView, btnDismiss, clRoot,
                    rvOption, tvTitle, vBottomDivider, vTopDivider);
        }
        // id still holds the lookup that failed. For example, if btnDismiss and rvOption are found
        // but tvTitle is not, the message carries the resource name of tvTitle.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
