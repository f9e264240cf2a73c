/*
 * Inflates view_text_dropdown_holder and binds its one radio button, rbType. bind() throws a
 * NullPointerException with the id's resource name if the button is absent.
 */
package com.welvizo.lib.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvizo.lib.core.R;
import com.google.android.material.radiobutton.MaterialRadioButton;

/**
 * Binding for view_text_dropdown_holder: one dropdown row holding a single radio button.
 */
public final class ViewTextDropdownHolderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialRadioButton rbType;

  private ViewTextDropdownHolderBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialRadioButton rbType) {
    this.rootView = rootView;
    this.rbType = rbType;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTextDropdownHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload has no parent, so the root is inflated without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTextDropdownHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that addView below does the attaching; the parent still shapes the layout
    // params.
    View root = inflater.inflate(R.layout.view_text_dropdown_holder, parent, false);
    // Attaching requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTextDropdownHolderBinding bind(@NonNull View rootView) {
    int id;
    // If the lookup fails, control leaves this block with id holding the missing view's id.
    missingId: {
      id = R.id.rbType;
      MaterialRadioButton rbType = ViewBindings.findChildViewById(rootView, id);
      if (rbType == null) {
        break missingId;
      }

      // The root view must be a FrameLayout for this cast to succeed.
      return new ViewTextDropdownHolderBinding((FrameLayout) rootView, rbType);
    }
    // The id is turned into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
