/*
 * Binds the views of the activity_clinic_host_nav layout to typed fields. inflate builds the view
 * tree, optionally adds it to a parent, then calls bind. bind finds the FragmentContainerView by
 * id and builds the binding, or throws a NullPointerException naming the id when that view is
 * absent. The root ConstraintLayout is returned by getRoot and is also exposed as container.
 */
package com.welvizo.feature.devices.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvizo.feature.devices.R;

public final class ActivityClinicHostNavBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final FragmentContainerView navFragmentContainerView;

  private ActivityClinicHostNavBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container,
      @NonNull FragmentContainerView navFragmentContainerView) {
    this.rootView = rootView;
    this.container = container;
    this.navFragmentContainerView = navFragmentContainerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClinicHostNavBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClinicHostNavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and adding the view afterwards means bind always
    // receives the layout's own root, not the parent. When attachToParent is true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_clinic_host_nav, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClinicHostNavBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root doubles as container, so it must be a ConstraintLayout or this cast throws
      // ClassCastException.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.navFragmentContainerView;
      FragmentContainerView navFragmentContainerView = ViewBindings.findChildViewById(rootView, id);
      if (navFragmentContainerView == null) {
        break missingId;
      }

      return new ActivityClinicHostNavBinding((ConstraintLayout) rootView, container,
          navFragmentContainerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
