/*
 * Wraps the compat tab layout, whose ConstraintLayout root holds one required LinearLayout child,
 * tabLayout. inflate parses the layout and calls bind. bind finds that child by id and either
 * returns the binding or throws a NullPointerException naming the missing resource.
 */
package com.welvizo.lib.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvizo.lib.core.R;

public final class ViewCompatTabLayoutBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final LinearLayout tabLayout;

  private ViewCompatTabLayoutBinding(ConstraintLayout rootView, LinearLayout tabLayout) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCompatTabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCompatTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root comes back unattached so that bind receives it rather than parent. It is added to
    // parent afterwards only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.view_compat_tab_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCompatTabLayoutBinding bind(@NonNull View rootView) {
    // With only one child to check, a plain if replaces the labelled block that the other bind
    // methods use for several lookups.
    int id = R.id.tabLayout;
    LinearLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
    if (tabLayout == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ViewCompatTabLayoutBinding((ConstraintLayout) rootView, tabLayout);
  }
}
