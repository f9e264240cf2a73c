/*
 * Binds the views of the activity_images_list_screen layout. inflate() creates the layout and
 * passes its root to bind(), which looks up each required child by ID and builds an instance
 * holding the root, the header and the pager. A missing child makes bind() throw a
 * NullPointerException that names its resource.
 */
package com.welvizo.feature.media.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.welvizo.feature.media.R;
import com.welvizo.lib.core.ui.HeaderView;

public final class ActivityImagesListScreenBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * This is the same FrameLayout object as the root returned by getRoot().
   */
  @NonNull
  public final FrameLayout flRoot;

  @NonNull
  public final HeaderView headerView;

  @NonNull
  public final ViewPager2 viewPagerImages;

  private ActivityImagesListScreenBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flRoot, @NonNull HeaderView headerView,
      @NonNull ViewPager2 viewPagerImages) {
    this.rootView = rootView;
    this.flRoot = flRoot;
    this.headerView = headerView;
    this.viewPagerImages = viewPagerImages;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImagesListScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImagesListScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that the root gets layout parameters from it. Attaching is done
    // separately below, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_images_list_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImagesListScreenBinding bind(@NonNull View rootView) {
    // The cast throws ClassCastException if the root view is not a FrameLayout, before any child
    // lookup runs.
    FrameLayout flRoot = (FrameLayout) rootView;

    // Holds the ID last looked up. When a lookup fails and control breaks out of the block, it
    // names the missing view, e.g. R.id.viewPagerImages when the header is found but the pager is
    // not.
    int id;
    missingId: {
      id = R.id.headerView;
      HeaderView headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.viewPagerImages;
      ViewPager2 viewPagerImages = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerImages == null) {
        break missingId;
      }

      return new ActivityImagesListScreenBinding((FrameLayout) rootView, flRoot, headerView,
          viewPagerImages);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
