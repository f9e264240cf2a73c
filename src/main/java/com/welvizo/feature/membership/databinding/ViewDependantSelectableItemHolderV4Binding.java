/*
 * Binds the selectable dependant item: a radio button, name and relationship texts, and a
 * separator view inside a ConstraintLayout root that is also exposed as clRootItem. bind casts the
 * root first, then resolves the four children by id in field order. It builds the holder only when
 * all of them are found. The first missing child is reported by resource name in a
 * NullPointerException, and both inflate overloads end in bind.
 */
package com.welvizo.feature.membership.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvizo.feature.membership.R;
import com.google.android.material.radiobutton.MaterialRadioButton;

public final class ViewDependantSelectableItemHolderV4Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as the root, not a child looked up by id.
   */
  @NonNull
  public final ConstraintLayout clRootItem;

  /**
   * Typed as MaterialRadioButton, so the view under this id must be that class or a subclass.
   */
  @NonNull
  public final MaterialRadioButton rbSelectDependant;

  @NonNull
  public final TextView tvDependantName;

  @NonNull
  public final TextView tvDependantRelationship;

  /**
   * A plain View, so any view type under this id is accepted.
   */
  @NonNull
  public final View vSeparator;

  private ViewDependantSelectableItemHolderV4Binding(@NonNull ConstraintLayout rootView,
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
  public static ViewDependantSelectableItemHolderV4Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDependantSelectableItemHolderV4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but attachToRoot is false, so the returned view is the
    // item root; attaching happens below only on request.
    View root = inflater.inflate(R.layout.view_dependant_selectable_item_holder_v4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDependantSelectableItemHolderV4Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException before any child is checked.
      ConstraintLayout clRootItem = (ConstraintLayout) rootView;

      // id is set before each lookup so that breaking out leaves it on the view that was not
      // found; later lookups are skipped.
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

      return new ViewDependantSelectableItemHolderV4Binding((ConstraintLayout) rootView, clRootItem,
          rbSelectDependant, tvDependantName, tvDependantRelationship, vSeparator);
    }
    // Example: with only vSeparator absent, three lookups pass, id ends as R.id.vSeparator, and
    // its resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
