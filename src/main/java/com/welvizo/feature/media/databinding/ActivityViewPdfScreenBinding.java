/*
 * Binds activity_view_pdf_screen. inflate() creates the layout and passes its root to bind(),
 * which requires a FrameLayout root plus a HeaderView and a WebView found by ID, then returns an
 * instance holding them. If either child is absent, bind() throws a NullPointerException that
 * names its resource.
 */
package com.welvizo.feature.media.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvizo.feature.media.R;
import com.welvizo.lib.core.ui.HeaderView;

public final class ActivityViewPdfScreenBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * clRoot refers to the same FrameLayout as rootView.
   */
  @NonNull
  public final FrameLayout clRoot;

  @NonNull
  public final HeaderView headerView;

  @NonNull
  public final WebView pdfWebView;

  private ActivityViewPdfScreenBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout clRoot, @NonNull HeaderView headerView,
      @NonNull WebView pdfWebView) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.headerView = headerView;
    this.pdfWebView = pdfWebView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityViewPdfScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityViewPdfScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with the parent but not attached, so the root takes its layout
    // parameters from the parent. addView attaches it only when asked, and that needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_view_pdf_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityViewPdfScreenBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up. Breaking out of the block leaves it naming the missing view,
    // e.g. R.id.pdfWebView when the header is found but the WebView is not.
    int id;
    missingId: {
      FrameLayout clRoot = (FrameLayout) rootView;

      id = R.id.headerView;
      HeaderView headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.pdfWebView;
      WebView pdfWebView = ViewBindings.findChildViewById(rootView, id);
      if (pdfWebView == null) {
        break missingId;
      }

      return new ActivityViewPdfScreenBinding((FrameLayout) rootView, clRoot, headerView,
          pdfWebView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
