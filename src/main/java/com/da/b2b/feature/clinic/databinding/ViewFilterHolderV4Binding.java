/*
 * Binds the view_filter_holder_v4 layout, whose FrameLayout root holds a single
 * MaterialRadioButton. inflate builds the tree without attaching, optionally adds it to the
 * parent, and hands it to bind. bind resolves rbType and, if it is absent, fails with a message
 * holding that id's resource name.
 */
package com.da.b2b.feature.clinic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.da.b2b.feature.clinic.R;
import com.google.android.material.radiobutton.MaterialRadioButton;

public final class ViewFilterHolderV4Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout clRoot;

  @NonNull
  public final MaterialRadioButton rbType;

  private ViewFilterHolderV4Binding(@NonNull FrameLayout rootView, @NonNull FrameLayout clRoot,
      @NonNull MaterialRadioButton rbType) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.rbType = rbType;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFilterHolderV4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFilterHolderV4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_filter_holder_v4, parent, false);
    // Adding after inflation keeps root as the layout's own root. parent must not be null when
    // this flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFilterHolderV4Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // clRoot and rootView are the same FrameLayout object. The cast throws ClassCastException if
      // the layout root is another type.
      FrameLayout clRoot = (FrameLayout) rootView;

      id = R.id.rbType;
      MaterialRadioButton rbType = ViewBindings.findChildViewById(rootView, id);
      if (rbType == null) {
        break missingId;
      }

      return new ViewFilterHolderV4Binding((FrameLayout) rootView, clRoot, rbType);
    }
    // id can only be R.id.rbType here, since that is the one lookup that can break out of the
    // block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
