/*
 * Holds the root of the activity_clinic_host_nav_v4 layout and its one required child, a
 * FragmentContainerView, as typed fields. inflate builds the view tree and passes its root to
 * bind. bind can also be called on a tree that was inflated elsewhere. bind builds the object only
 * when the child is found, and otherwise throws naming the missing ID.
 */
package com.da.b2b.feature.devices.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.da.b2b.feature.devices.R;

public final class ActivityClinicHostNavV4Binding implements ViewBinding {
  /**
   * This is the same instance as container, since bind passes the root view for both; getRoot
   * exposes it under the ViewBinding contract.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final FragmentContainerView navFragmentContainerView;

  private ActivityClinicHostNavV4Binding(@NonNull ConstraintLayout rootView,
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
  public static ActivityClinicHostNavV4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClinicHostNavV4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed but attach stays false, so the inflater only takes layout params from
    // it; when requested, the addView below does the single attachment.
    View root = inflater.inflate(R.layout.activity_clinic_host_nav_v4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClinicHostNavV4Binding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to report its resource name.
    int id;
    missingId: {
      // The root itself serves as the container, so this cast throws ClassCastException when bind
      // receives a view that is not a ConstraintLayout.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.navFragmentContainerView;
      FragmentContainerView navFragmentContainerView = ViewBindings.findChildViewById(rootView, id);
      if (navFragmentContainerView == null) {
        break missingId;
      }

      return new ActivityClinicHostNavV4Binding((ConstraintLayout) rootView, container,
          navFragmentContainerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
