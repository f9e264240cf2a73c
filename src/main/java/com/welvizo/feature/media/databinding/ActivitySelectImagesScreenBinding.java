/*
 * Binds the views of activity_select_images_screen. inflate() creates the layout and hands its
 * root to bind(), which finds the done button, its container, the header and two RecyclerViews by
 * ID and wraps them together with the root. bind() stops at the first child it cannot find and
 * throws a NullPointerException with that view's resource name.
 */
package com.welvizo.feature.media.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvizo.feature.media.R;
import com.welvizo.lib.core.ui.HeaderView;
import com.google.android.material.button.MaterialButton;

public final class ActivitySelectImagesScreenBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton btnDone;

  @NonNull
  public final FrameLayout flDoneContainer;

  /**
   * This is the root view itself, the same object that getRoot() returns.
   */
  @NonNull
  public final FrameLayout flRoot;

  @NonNull
  public final HeaderView headerView;

  @NonNull
  public final RecyclerView rcAlbums;

  @NonNull
  public final RecyclerView rcImages;

  private ActivitySelectImagesScreenBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton btnDone, @NonNull FrameLayout flDoneContainer,
      @NonNull FrameLayout flRoot, @NonNull HeaderView headerView, @NonNull RecyclerView rcAlbums,
      @NonNull RecyclerView rcImages) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.flDoneContainer = flDoneContainer;
    this.flRoot = flRoot;
    this.headerView = headerView;
    this.rcAlbums = rcAlbums;
    this.rcImages = rcImages;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectImagesScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectImagesScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against parent without attaching, which lets the parent supply layout
    // parameters for the root. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_select_images_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectImagesScreenBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so the first null result breaks out of the labeled
    // block with id still naming the view that was not found.
    int id;
    missingId: {
      // Lookups run in field order, so when several views are absent only the first one is
      // reported, starting with btnDone.
      id = R.id.btnDone;
      MaterialButton btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.flDoneContainer;
      FrameLayout flDoneContainer = ViewBindings.findChildViewById(rootView, id);
      if (flDoneContainer == null) {
        break missingId;
      }

      // The cast comes after the btnDone and flDoneContainer lookups. For a root that is not a
      // FrameLayout, those two ID checks run first and a ClassCastException follows.
      FrameLayout flRoot = (FrameLayout) rootView;

      id = R.id.headerView;
      HeaderView headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.rcAlbums;
      RecyclerView rcAlbums = ViewBindings.findChildViewById(rootView, id);
      if (rcAlbums == null) {
        break missingId;
      }

      id = R.id.rcImages;
      RecyclerView rcImages = ViewBindings.findChildViewById(rootView, id);
      if (rcImages == null) {
        break missingId;
      }

      return new ActivitySelectImagesScreenBinding((FrameLayout) rootView, btnDone,
          flDoneContainer, flRoot, headerView, rcAlbums, rcImages);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
