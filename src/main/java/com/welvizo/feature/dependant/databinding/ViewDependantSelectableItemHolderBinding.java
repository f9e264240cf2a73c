/*
 * Holds typed references to one view_dependant_selectable_item_holder layout: a ConstraintLayout
 * root, also exposed as clRootItem, with a radio button, two text views and a separator view. The
 * inflate overloads build the layout and hand its root to bind. bind checks rbSelectDependant,
 * tvDependantName, tvDependantRelationship and vSeparator in that order and throws a
 * NullPointerException naming the first id not found.
 */
package com.welvizo.feature.dependant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvizo.feature.dependant.R;
import com.google.android.material.radiobutton.MaterialRadioButton;

public final class ViewDependantSelectableItemHolderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clRootItem;

  @NonNull
  public final MaterialRadioButton rbSelectDependant;

  @NonNull
  public final TextView tvDependantName;

  @NonNull
  public final TextView tvDependantRelationship;

  /**
   * Typed as a plain View, so a view of any class with this id satisfies bind.
   */
  @NonNull
  public final View vSeparator;

  private ViewDependantSelectableItemHolderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRootItem, @NonNull MaterialRadioButton rbSelectDependant,
      @NonNull TextView tvDependantName, @NonNull TextView tvDependantRelationship,
      @NonNull View vSeparator) {
    this.rootView = rootView;
    this.clRootItem = clRootItem;
    this.rbSelectDependant = rbSelectDependant;
    this.tvDependantName = tvDependantName;
    this.tvDependantRelationship = tvDependantRelationship;
    this.vSeparator = vSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDependantSelectableItemHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDependantSelectableItemHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false; attaching is a separate addView, which throws a
    // NullPointerException when attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.view_dependant_selectable_item_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDependantSelectableItemHolderBinding bind(@NonNull View rootView) {
    // Breaks out to the error below with the id of the first missing child view.
    int id;
    missingId: {
      // Here the root cast comes first, so a root that is not a ConstraintLayout throws
      // ClassCastException before any child lookup.
      ConstraintLayout clRootItem = (ConstraintLayout) rootView;

      id = R.id.rbSelectDependant;
      MaterialRadioButton rbSelectDependant = ViewBindings.findChildViewById(rootView, id);
      if (rbSelectDependant == null) {
        break missingId;
      }

      id = R.id.tvDependantName;
      TextView tvDependantName = ViewBindings.findChildViewById(rootView, id);
      if (tvDependantName == null) {
        break missingId;
      }

      id = R.id.tvDependantRelationship;
      TextView tvDependantRelationship = ViewBindings.findChildViewById(rootView, id);
      if (tvDependantRelationship == null) {
        break missingId;
      }

      id = R.id.vSeparator;
      View vSeparator = ViewBindings.findChildViewById(rootView, id);
      if (vSeparator == null) {
        break missingId;
      }

      // rootView and clRootItem are passed as the same object.
      return new ViewDependantSelectableItemHolderBinding((ConstraintLayout) rootView, clRootItem,
          rbSelectDependant, tvDependantName, tvDependantRelationship, vSeparator);
    }
    // For example, if only vSeparator is missing, the three earlier lookups succeed and the
    // message names vSeparator's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
