/*
 * Wraps the need-assistance bottom sheet layout: an icon and label for calling, a title and two
 * description texts, all under a ConstraintLayout root. Either inflate overload ends in bind,
 * which checks the five children in declaration order and builds the holder only when every one is
 * found. The first absent child ends the search and is reported by resource name in a
 * NullPointerException. Callers that already hold the view tree can call bind directly.
 */
package com.welvizo.feature.membership.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvizo.feature.membership.R;

public final class FragmentNeedAssistanceCardBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * ivCallUs and tvCallUs are AppCompat types, so the views under these ids must be assignable to
   * those classes or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatImageView ivCallUs;

  @NonNull
  public final AppCompatTextView tvCallUs;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvDescription2;

  @NonNull
  public final TextView tvTitle;

  private FragmentNeedAssistanceCardBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivCallUs, @NonNull AppCompatTextView tvCallUs,
      @NonNull TextView tvDescription, @NonNull TextView tvDescription2,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivCallUs = ivCallUs;
    this.tvCallUs = tvCallUs;
    this.tvDescription = tvDescription;
    this.tvDescription2 = tvDescription2;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNeedAssistanceCardBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment; with no parent, the root's layout attributes
    // are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNeedAssistanceCardBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the return value is the sheet's root and not the parent; when
    // requested, attaching is done by addView below.
    View root = inflater.inflate(R.layout.fragment_need_assistance_card_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNeedAssistanceCardBottomSheetBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each lookup stores its id first, so whichever check breaks leaves id on the view that was
    // not found, and no later lookup runs.
    missingId: {
      id = R.id.ivCallUs;
      AppCompatImageView ivCallUs = ViewBindings.findChildViewById(rootView, id);
      if (ivCallUs == null) {
        break missingId;
      }

      id = R.id.tvCallUs;
      AppCompatTextView tvCallUs = ViewBindings.findChildViewById(rootView, id);
      if (tvCallUs == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      // tvDescription2 has its own id and check, independent of tvDescription; both must exist for
      // bind to succeed.
      id = R.id.tvDescription2;
      TextView tvDescription2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription2 == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only here, after all children are found, so a root that is not a
      // ConstraintLayout fails with ClassCastException rather than with the missing-view error.
      return new FragmentNeedAssistanceCardBottomSheetBinding((ConstraintLayout) rootView, ivCallUs,
          tvCallUs, tvDescription, tvDescription2, tvTitle);
    }
    // Example: a layout without tvTitle passes the first four checks, breaks at the fifth, and the
    // message ends with the resource name of R.id.tvTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
