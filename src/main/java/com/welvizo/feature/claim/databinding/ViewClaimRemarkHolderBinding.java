/*
 * Binds the remark layout, whose root is itself a TextView, so one view is exposed under two
 * names, rootView and tvMemberRemark. inflate creates the layout and passes it to bind, which
 * casts the root without any child lookup.
 */
package com.welvizo.feature.claim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welvizo.feature.claim.R;

public final class ViewClaimRemarkHolderBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvMemberRemark;

  private ViewClaimRemarkHolderBinding(@NonNull TextView rootView,
      @NonNull TextView tvMemberRemark) {
    this.rootView = rootView;
    this.tvMemberRemark = tvMemberRemark;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewClaimRemarkHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewClaimRemarkHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_claim_remark_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewClaimRemarkHolderBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java. Without this check, a null root would yield a binding whose
    // fields are both null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView throws ClassCastException here.
    TextView tvMemberRemark = (TextView) rootView;

    return new ViewClaimRemarkHolderBinding((TextView) rootView, tvMemberRemark);
  }
}
