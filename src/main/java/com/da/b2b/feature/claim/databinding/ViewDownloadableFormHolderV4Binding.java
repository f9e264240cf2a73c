/*
 * Binds a downloadable-form row whose root is a `LinearLayoutCompat` holding a download button and
 * a description text. `inflate` always inflates without attaching, adds the root to the parent
 * itself only when asked, and then passes the new root to `bind`. `bind` finds both children by ID
 * and throws, naming the missing ID, if either is absent.
 */
package com.da.b2b.feature.claim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.da.b2b.feature.claim.R;
import com.google.android.material.button.MaterialButton;

public final class ViewDownloadableFormHolderV4Binding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialButton btnDownloadText;

  @NonNull
  public final AppCompatTextView tvFormDescription;

  private ViewDownloadableFormHolderV4Binding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialButton btnDownloadText, @NonNull AppCompatTextView tvFormDescription) {
    this.rootView = rootView;
    this.btnDownloadText = btnDownloadText;
    this.tvFormDescription = tvFormDescription;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDownloadableFormHolderV4Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDownloadableFormHolderV4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes `parent` for layout params but `false` for attachment, so `root` is the inflated row
    // itself, not the parent.
    View root = inflater.inflate(R.layout.view_downloadable_form_holder_v4, parent, false);
    // When `attachToParent` is true, `parent` must be non-null, or `addView` is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDownloadableFormHolderV4Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnDownloadText;
      MaterialButton btnDownloadText = ViewBindings.findChildViewById(rootView, id);
      if (btnDownloadText == null) {
        break missingId;
      }

      id = R.id.tvFormDescription;
      AppCompatTextView tvFormDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvFormDescription == null) {
        break missingId;
      }

      // The cast requires the bound view to be a `LinearLayoutCompat`; any other root type throws
      // `ClassCastException`.
      return new ViewDownloadableFormHolderV4Binding((LinearLayoutCompat) rootView, btnDownloadText,
          tvFormDescription);
    }
    // `id` holds whichever lookup failed last, for example `R.id.tvFormDescription` if only the
    // description is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
