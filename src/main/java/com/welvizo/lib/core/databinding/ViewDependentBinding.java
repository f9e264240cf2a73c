/*
 * Binds the dependent view layout: a LinearLayout root holding an arrow button, a name container
 * and three text views for a title, a welcome name and a welcome question. inflate parses the
 * layout and passes its root to bind. bind resolves each child by id and returns the binding only
 * if all five are found. The first absent child ends construction with a NullPointerException
 * naming its resource.
 */
package com.welvizo.lib.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvizo.lib.core.R;
import com.google.android.material.button.MaterialButton;

public final class ViewDependentBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final MaterialButton imgArrow;

  public final LinearLayout llName;

  public final TextView tvTitle;

  public final TextView tvWelcomeName;

  public final TextView tvWelcomeQuestion;

  private ViewDependentBinding(LinearLayout rootView, MaterialButton imgArrow,
      LinearLayout llName, TextView tvTitle, TextView tvWelcomeName, TextView tvWelcomeQuestion) {
    this.rootView = rootView;
    this.imgArrow = imgArrow;
    this.llName = llName;
    this.tvTitle = tvTitle;
    this.tvWelcomeName = tvWelcomeName;
    this.tvWelcomeQuestion = tvWelcomeQuestion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root typed as LinearLayout, the type bind cast it to, so callers need no cast.
    return rootView;
  }

  @NonNull
  public static ViewDependentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDependentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout's root rather than parent. When
    // attachToParent is true the root is added to parent, which must then be non-null.
    View root = inflater.inflate(R.layout.view_dependent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDependentBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error below can name it.
    int id;
    missingId: {
      // The lookup yields whatever type the receiving variable expects. A view with this id that
      // is not a MaterialButton therefore fails with ClassCastException when it is assigned.
      id = R.id.imgArrow;
      MaterialButton imgArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow == null) {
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

      id = R.id.tvWelcomeQuestion;
      TextView tvWelcomeQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvWelcomeQuestion == null) {
        break missingId;
      }

      // All five children are non-null here; only the cast of the root to LinearLayout can still
      // fail.
      return new ViewDependentBinding((LinearLayout) rootView, imgArrow, llName, tvTitle,
          tvWelcomeName, tvWelcomeQuestion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
