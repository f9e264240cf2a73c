/*
 * Binds the view_dependent_v4 layout, which has a FrameLayout root, an arrow button, two
 * LinearLayout containers and text views for a title and a welcome name. inflate creates the tree
 * and hands the root to bind. bind looks up the five children by id in turn and builds the binding
 * from them. If a child cannot be found, it throws a NullPointerException naming the first one
 * missing.
 */
package com.welvizo.lib.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvizo.lib.core.R;
import com.google.android.material.button.MaterialButton;

public final class ViewDependentV4Binding implements ViewBinding {
  private final FrameLayout rootView;

  public final MaterialButton imgArrow;

  public final LinearLayout llDependent;

  public final LinearLayout llName;

  public final TextView tvTitle;

  public final TextView tvWelcomeName;

  private ViewDependentV4Binding(FrameLayout rootView, MaterialButton imgArrow,
      LinearLayout llDependent, LinearLayout llName, TextView tvTitle, TextView tvWelcomeName) {
    this.rootView = rootView;
    this.imgArrow = imgArrow;
    this.llDependent = llDependent;
    this.llName = llName;
    this.tvTitle = tvTitle;
    this.tvWelcomeName = tvWelcomeName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Typed as FrameLayout because bind casts the root to that class.
    return rootView;
  }

  @NonNull
  public static ViewDependentV4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDependentV4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the layout's root for bind. The later addView
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.view_dependent_v4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDependentV4Binding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error below can name it.
    int id;
    missingId: {
      id = R.id.imgArrow;
      MaterialButton imgArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow == null) {
        break missingId;
      }

      // llDependent and llName have the same type and are told apart only by id. If the ids were
      // exchanged, binding would still succeed, with each field holding the other view.
      id = R.id.llDependent;
      LinearLayout llDependent = ViewBindings.findChildViewById(rootView, id);
      if (llDependent == null) {
        break missingId;
      }

      id = R.id.llName;
      LinearLayout llName = ViewBindings.findChildViewById(rootView, id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvWelcomeName;
      TextView tvWelcomeName = ViewBindings.findChildViewById(rootView, id);
      if (tvWelcomeName == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds, so a wrong root type surfaces as
      // ClassCastException even when all children exist.
      return new ViewDependentV4Binding((FrameLayout) rootView, imgArrow, llDependent, llName,
          tvTitle, tvWelcomeName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
