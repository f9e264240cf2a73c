/*
 * Binds the views of the claim reason entry layout, which holds two text input fields, their
 * wrapping layouts and labels, a frame and a length counter text. `inflate` inflates the layout
 * straight into a caller-supplied parent and then hands that parent to `bind`. `bind` looks up
 * each of the nine required children by ID. It either returns a binding holding all of them or
 * throws naming the first ID it could not find. Because the parent itself becomes the binding
 * root, `getRoot()` returns the container the caller passed in, not a view created here.
 */
package com.da.b2b.feature.claim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.da.b2b.feature.claim.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Immutable holder; every public field is set once in the private constructor, so a binding always
 * refers to views found by one `bind` call.
 */
public final class ViewClaimReasonSubmitBinding implements ViewBinding {
  /**
   * This is the view passed to `bind`, which after `inflate` is the caller's parent container.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextInputEditText edReasonDetail;

  @NonNull
  public final TextInputEditText edReasonToSubmit;

  @NonNull
  public final FrameLayout flReasonDetail;

  @NonNull
  public final LinearLayout rootClaimSubmitReason;

  @NonNull
  public final TextInputLayout tlReasonDetail;

  @NonNull
  public final TextInputLayout tlReasonToSubmit;

  @NonNull
  public final TextView tvReasonDetail;

  /**
   * Presumably shows the current length of the reason detail text; nothing in this class updates
   * it.
   */
  @NonNull
  public final TextView tvReasonDetailLengthCount;

  @NonNull
  public final TextView tvReasonToSubmit;

  private ViewClaimReasonSubmitBinding(@NonNull View rootView,
      @NonNull TextInputEditText edReasonDetail, @NonNull TextInputEditText edReasonToSubmit,
      @NonNull FrameLayout flReasonDetail, @NonNull LinearLayout rootClaimSubmitReason,
      @NonNull TextInputLayout tlReasonDetail, @NonNull TextInputLayout tlReasonToSubmit,
      @NonNull TextView tvReasonDetail, @NonNull TextView tvReasonDetailLengthCount,
      @NonNull TextView tvReasonToSubmit) {
    this.rootView = rootView;
    this.edReasonDetail = edReasonDetail;
    this.edReasonToSubmit = edReasonToSubmit;
    this.flReasonDetail = flReasonDetail;
    this.rootClaimSubmitReason = rootClaimSubmitReason;
    this.tlReasonDetail = tlReasonDetail;
    this.tlReasonToSubmit = tlReasonToSubmit;
    this.tvReasonDetail = tvReasonDetail;
    this.tvReasonDetailLengthCount = tvReasonDetailLengthCount;
    this.tvReasonToSubmit = tvReasonToSubmit;
  }

  /**
   * Returns the parent passed to `inflate` or `bind`, so callers must not assume it belongs to
   * this layout alone.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The parent is required because the layout is attached to it at once and then bound through it;
   * there is no overload without a parent.
   */
  @NonNull
  public static ViewClaimReasonSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // `@NonNull` is not enforced at runtime, so this check turns a null parent into a clear
    // exception before inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument `inflate` with a non-null root attaches the inflated views to `parent`, so
    // the binding below searches within `parent`.
    inflater.inflate(R.layout.view_claim_reason_submit, parent);
    return bind(parent);
  }

  /**
   * Fails fast: it throws if any one of the nine views is absent, so a half-filled binding is
   * never returned.
   */
  @NonNull
  public static ViewClaimReasonSubmitBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in `id` before the lookup, so a `break` leaves `id` pointing at the
    // view that was missing.
    missingId: {
      id = R.id.edReasonDetail;
      // `ViewBindings.findChildViewById` searches the descendants of `rootView`, not `rootView`
      // itself.
      TextInputEditText edReasonDetail = ViewBindings.findChildViewById(rootView, id);
      if (edReasonDetail == null) {
        break missingId;
      }

      id = R.id.edReasonToSubmit;
      TextInputEditText edReasonToSubmit = ViewBindings.findChildViewById(rootView, id);
      if (edReasonToSubmit == null) {
        break missingId;
      }

      id = R.id.flReasonDetail;
      FrameLayout flReasonDetail = ViewBindings.findChildViewById(rootView, id);
      if (flReasonDetail == null) {
        break missingId;
      }

      id = R.id.rootClaimSubmitReason;
      LinearLayout rootClaimSubmitReason = ViewBindings.findChildViewById(rootView, id);
      if (rootClaimSubmitReason == null) {
        break missingId;
      }

      id = R.id.tlReasonDetail;
      TextInputLayout tlReasonDetail = ViewBindings.findChildViewById(rootView, id);
      if (tlReasonDetail == null) {
        break missingId;
      }

      id = R.id.tlReasonToSubmit;
      TextInputLayout tlReasonToSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tlReasonToSubmit == null) {
        break missingId;
      }

      id = R.id.tvReasonDetail;
      TextView tvReasonDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvReasonDetail == null) {
        break missingId;
      }

      id = R.id.tvReasonDetailLengthCount;
      TextView tvReasonDetailLengthCount = ViewBindings.findChildViewById(rootView, id);
      if (tvReasonDetailLengthCount == null) {
        break missingId;
      }

      id = R.id.tvReasonToSubmit;
      TextView tvReasonToSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvReasonToSubmit == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded; the argument order must match the
      // constructor's parameter order.
      return new ViewClaimReasonSubmitBinding(rootView, edReasonDetail, edReasonToSubmit,
          flReasonDetail, rootClaimSubmitReason, tlReasonDetail, tlReasonToSubmit, tvReasonDetail,
          tvReasonDetailLengthCount, tvReasonToSubmit);
    }
    // For example, if `tvReasonDetailLengthCount` was missing, `id` still holds that ID, and
    // `getResourceName` yields its full "package:id/name" form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
