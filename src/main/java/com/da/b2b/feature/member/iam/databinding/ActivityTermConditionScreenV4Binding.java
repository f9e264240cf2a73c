/*
 * Gives typed access to a layout whose ConstraintLayout root holds a HeaderView, a WebView, a
 * footer LinearLayout, a checkbox and a button. Either inflate method produces the root and hands
 * it to bind. bind resolves five child ids in order, reuses the root as clRoot, and fails with the
 * name of the first id it cannot find. The view with the headerView id must be the shared
 * library's HeaderView class, or the lookup fails with ClassCastException.
 */
package com.da.b2b.feature.member.iam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvizo.lib.core.ui.HeaderView;
import com.da.b2b.feature.member.iam.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;

public final class ActivityTermConditionScreenV4Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnContinue;

  @NonNull
  public final MaterialCheckBox cbAccept;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final HeaderView headerView;

  @NonNull
  public final LinearLayout llFooter;

  @NonNull
  public final WebView pdfView;

  /**
   * Private; bind passes the same object as both rootView and clRoot.
   */
  private ActivityTermConditionScreenV4Binding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnContinue, @NonNull MaterialCheckBox cbAccept,
      @NonNull ConstraintLayout clRoot, @NonNull HeaderView headerView,
      @NonNull LinearLayout llFooter, @NonNull WebView pdfView) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.cbAccept = cbAccept;
    this.clRoot = clRoot;
    this.headerView = headerView;
    this.llFooter = llFooter;
    this.pdfView = pdfView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTermConditionScreenV4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTermConditionScreenV4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned view is the ConstraintLayout root that bind casts.
    View root = inflater.inflate(R.layout.activity_term_condition_screen_v4, parent, false);
    // A true flag with a null parent fails here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout that contains all five child ids.
   */
  @NonNull
  public static ActivityTermConditionScreenV4Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btnContinue;
      MaterialButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.cbAccept;
      MaterialCheckBox cbAccept = ViewBindings.findChildViewById(rootView, id);
      if (cbAccept == null) {
        break missingId;
      }

      // The root is cast directly between lookups, so a root of another type fails here with
      // ClassCastException after btnContinue and cbAccept are found but before headerView is
      // checked.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.headerView;
      HeaderView headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.llFooter;
      LinearLayout llFooter = ViewBindings.findChildViewById(rootView, id);
      if (llFooter == null) {
        break missingId;
      }

      id = R.id.pdfView;
      // The view with this id must be a WebView; one of another class fails with
      // ClassCastException instead of the missing-view message.
      WebView pdfView = ViewBindings.findChildViewById(rootView, id);
      if (pdfView == null) {
        break missingId;
      }

      return new ActivityTermConditionScreenV4Binding((ConstraintLayout) rootView, btnContinue,
          cbAccept, clRoot, headerView, llFooter, pdfView);
    }
    // id holds whichever of the five lookups failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
