/*
 * Holds typed references to one instruction item's views: a name button, a web view for the
 * content and the root LinearLayout. inflate builds the item layout unattached, optionally adds it
 * to the given parent, and passes it to bind. bind finds the button and the web view by id and
 * returns a binding only if both exist, else it throws with the missing id's resource name.
 */
package com.welvizo.feature.instruction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvizo.feature.instruction.R;
import com.google.android.material.button.MaterialButton;

public final class ViewInstructionsHolderBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnInstructionName;

  /**
   * Same object as rootView, cast from the root rather than found by id.
   */
  @NonNull
  public final LinearLayout linearLayoutInstructions;

  @NonNull
  public final WebView webViewInstructionContent;

  private ViewInstructionsHolderBinding(@NonNull LinearLayout rootView,
                                        @NonNull MaterialButton btnInstructionName,
                                        @NonNull LinearLayout linearLayoutInstructions,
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
  public static ViewInstructionsHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewInstructionsHolderBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent,
                                                      boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the item root, not the parent. The
    // parent is used only for layout params.
    View root = inflater.inflate(R.layout.view_instructions_holder, parent, false);
    // Requires a non-null parent when true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewInstructionsHolderBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id, so a failed lookup can be reported by name.
    int id;
    missingId: {
      // The button is checked before the root cast. A wrong root type that also lacks the button
      // therefore reports the missing button instead of a ClassCastException.
      id = R.id.btnInstructionName;
      MaterialButton btnInstructionName = ViewBindings.findChildViewById(rootView, id);
      if (btnInstructionName == null) {
        break missingId;
      }

      // Throws ClassCastException if the item root is not a LinearLayout.
      LinearLayout linearLayoutInstructions = (LinearLayout) rootView;

      // If this lookup fails, id now holds the web view's id, so that is the name reported below.
      id = R.id.webViewInstructionContent;
      WebView webViewInstructionContent = ViewBindings.findChildViewById(rootView, id);
      if (webViewInstructionContent == null) {
        break missingId;
      }

      // rootView and linearLayoutInstructions are the same view.
      return new ViewInstructionsHolderBinding((LinearLayout) rootView, btnInstructionName,
          linearLayoutInstructions, webViewInstructionContent);
    }
    // Resource name such as com.welvizo.feature.instruction:id/webViewInstructionContent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
