/*
 * Binds the instruction holder layout: a `LinearLayout` root with a title button and a `WebView`
 * for the instruction content. `inflate` creates the tree and delegates to `bind`. `bind` finds
 * the two children by id and reuses the root as `linearLayoutInstructions`. If either child is
 * absent, the failing id's resource name is put in a `NullPointerException`.
 */
package com.welvizo.feature.policy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvizo.feature.policy.R;
import com.google.android.material.button.MaterialButton;

public final class ViewInstructionsHolderV4Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnInstructionName;

  @NonNull
  public final LinearLayout linearLayoutInstructions;

  /**
   * Held only as a reference; loading content and any `WebView` settings are left to the code that
   * uses this binding.
   */
  @NonNull
  public final WebView webViewInstructionContent;

  private ViewInstructionsHolderV4Binding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnInstructionName, @NonNull LinearLayout linearLayoutInstructions,
      @NonNull WebView webViewInstructionContent) {
    this.rootView = rootView;
    this.btnInstructionName = btnInstructionName;
    this.linearLayoutInstructions = linearLayoutInstructions;
    this.webViewInstructionContent = webViewInstructionContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewInstructionsHolderV4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewInstructionsHolderV4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, with the parent used for layout parameters; adding it is done below only
    // when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_instructions_holder_v4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewInstructionsHolderV4Binding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btnInstructionName;
      MaterialButton btnInstructionName = ViewBindings.findChildViewById(rootView, id);
      if (btnInstructionName == null) {
        break missingId;
      }

      // The root is bound by cast because the child search skips `rootView`. A root that is not a
      // `LinearLayout` fails here with `ClassCastException`, after the button check but before the
      // `WebView` check.
      LinearLayout linearLayoutInstructions = (LinearLayout) rootView;

      id = R.id.webViewInstructionContent;
      WebView webViewInstructionContent = ViewBindings.findChildViewById(rootView, id);
      if (webViewInstructionContent == null) {
        break missingId;
      }

      // The root appears twice, as `rootView` and as `linearLayoutInstructions`.
      return new ViewInstructionsHolderV4Binding((LinearLayout) rootView, btnInstructionName,
          linearLayoutInstructions, webViewInstructionContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
