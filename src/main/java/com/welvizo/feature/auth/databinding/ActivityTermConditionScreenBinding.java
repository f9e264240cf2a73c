/*
 * Binds the terms-and-conditions layout to typed fields: the continue button, accept checkbox,
 * header, footer and a WebView. Both inflate overloads route through bind, which looks up each
 * child in a fixed order. It either returns a complete immutable binding or throws, naming the
 * first absent view. getRoot and clRoot return the same ConstraintLayout, which is cast rather
 * than looked up.
 */
package com.welvizo.feature.auth.databinding;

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

import com.welvizo.feature.auth.R;
import com.welvizo.lib.core.ui.HeaderView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;

public final class ActivityTermConditionScreenBinding implements ViewBinding {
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

  private ActivityTermConditionScreenBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivityTermConditionScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attachment; the caller attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTermConditionScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_term_condition_screen, parent, false);
    // addView runs only after inflation, so bind always receives the layout root, not parent.
    // Passing attachToParent true with a null parent throws from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTermConditionScreenBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup stores its id and breaks out of this labeled block, skipping the return,
    // so only the first missing view is reported. For example, if btnContinue exists but cbAccept
    // does not, id becomes R.id.cbAccept, and the headerView, llFooter and pdfView lookups never
    // run.
    missingId: {
      MaterialButton btnContinue = ViewBindings.findChildViewById(rootView, R.id.btnContinue);
      if (btnContinue == null) {
        id = R.id.btnContinue;
        break missingId;
      }

      MaterialCheckBox cbAccept = ViewBindings.findChildViewById(rootView, R.id.cbAccept);
      if (cbAccept == null) {
        id = R.id.cbAccept;
        break missingId;
      }

      // The cast sits after two lookups, so a missing btnContinue or cbAccept is reported before a
      // root of another type would raise ClassCastException.
      ConstraintLayout root = (ConstraintLayout) rootView;

      HeaderView headerView = ViewBindings.findChildViewById(rootView, R.id.headerView);
      if (headerView == null) {
        id = R.id.headerView;
        break missingId;
      }

      LinearLayout llFooter = ViewBindings.findChildViewById(rootView, R.id.llFooter);
      if (llFooter == null) {
        id = R.id.llFooter;
        break missingId;
      }

      WebView pdfView = ViewBindings.findChildViewById(rootView, R.id.pdfView);
      if (pdfView == null) {
        id = R.id.pdfView;
        break missingId;
      }

      return new ActivityTermConditionScreenBinding((ConstraintLayout) rootView, btnContinue,
          cbAccept, root, headerView, llFooter, pdfView);
    }
    // Turns the numeric id into its resource name for the message. The local variable shares the
    // label's spelling, which Java allows because labels have their own namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
