/*
 * Wraps the pager_item_viewholder_v4 layout, whose only bound view is its ConstraintLayout root,
 * exposed both by getRoot and as clHolderContainer. inflate builds the tree and bind wraps its
 * root without searching for any children.
 */
package com.welvizo.feature.policy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.welvizo.feature.policy.R;

public final class PagerItemViewholderV4Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clHolderContainer;

  private PagerItemViewholderV4Binding(@NonNull ConstraintLayout rootView,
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
  public static PagerItemViewholderV4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PagerItemViewholderV4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pager_item_viewholder_v4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PagerItemViewholderV4Binding bind(@NonNull View rootView) {
    // The explicit null check is needed because bind does no lookups here: a cast of null
    // succeeds, so without it a binding with a null root could be built.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type fails here with ClassCastException; no missing-id message is
    // possible in this binding.
    ConstraintLayout clHolderContainer = (ConstraintLayout) rootView;

    return new PagerItemViewholderV4Binding((ConstraintLayout) rootView, clHolderContainer);
  }
}
