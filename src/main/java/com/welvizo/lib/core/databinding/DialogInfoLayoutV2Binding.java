/*
 * Gives typed access to the views of an info dialog layout: an icon text view, an info text, a
 * message text and a call-to-action button. Either inflate overload builds the layout and passes
 * its root to bind. bind requires all four children and throws on the first absent id. A binding,
 * once built, therefore holds every view.
 */
package com.welvizo.lib.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvizo.lib.core.R;
import com.google.android.material.button.MaterialButton;

public final class DialogInfoLayoutV2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnCta;

  /**
   * Typed as AppCompatTextView rather than TextView, so the layout's view with this id must be
   * that class or a subclass.
   */
  @NonNull
  public final AppCompatTextView tvIcon;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvMessage;

  private DialogInfoLayoutV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnCta, @NonNull AppCompatTextView tvIcon, @NonNull TextView tvInfo,
      @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.btnCta = btnCta;
    this.tvIcon = tvIcon;
    this.tvInfo = tvInfo;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInfoLayoutV2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach; the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInfoLayoutV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always deferred to the check below, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_info_layout_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInfoLayoutV2Binding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Lookups run in this order, so the first missing view in it is the one reported; with both
      // tvInfo and tvMessage absent, the error names tvInfo.
      id = R.id.btnCta;
      MaterialButton btnCta = ViewBindings.findChildViewById(rootView, id);
      if (btnCta == null) {
        break missingId;
      }

      id = R.id.tvIcon;
      // A view found with this id that is not an AppCompatTextView throws ClassCastException at
      // this assignment rather than the missing-view error.
      AppCompatTextView tvIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvIcon == null) {
        break missingId;
      }

      id = R.id.tvInfo;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the root cast throws ClassCastException if
      // the top view is not a ConstraintLayout.
      return new DialogInfoLayoutV2Binding((ConstraintLayout) rootView, btnCta, tvIcon, tvInfo,
          tvMessage);
    }
    // The id of the failed lookup becomes the full resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
