/*
 * Binds the pager_item_viewholder layout, whose only exposed view is its ConstraintLayout root,
 * available both as getRoot and as clHolderContainer. The inflate overloads build the tree and
 * pass it to bind. bind does no child lookups, so it cannot fail on a missing id, only on a null
 * or wrongly typed root.
 */
package com.welvizo.feature.dashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.welvizo.feature.dashboard.R;

public final class PagerItemViewholderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clHolderContainer;

  private PagerItemViewholderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clHolderContainer) {
    this.rootView = rootView;
    this.clHolderContainer = clHolderContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PagerItemViewholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PagerItemViewholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the parent is used only for layout params. attachToParent
    // true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.pager_item_viewholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PagerItemViewholderBinding bind(@NonNull View rootView) {
    // An explicit check makes a null root fail with the message rootView before the cast is
    // reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a ConstraintLayout; clHolderContainer and
    // rootView end up as the same object.
    ConstraintLayout clHolderContainer = (ConstraintLayout) rootView;

    return new PagerItemViewholderBinding((ConstraintLayout) rootView, clHolderContainer);
  }
}
