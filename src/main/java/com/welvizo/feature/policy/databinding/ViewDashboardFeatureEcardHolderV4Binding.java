/*
 * Binds the e-card holder layout to typed fields. `inflate` builds the view tree from its layout
 * resource and passes the root to `bind`. `bind` looks up eight descendant views by id and packs
 * them, with the `CardView` root, into an immutable holder. Callers then switch between the error
 * panel, loading panel and card image through the public fields. `bind` stops at the first id it
 * cannot find and throws a `NullPointerException` naming it, so the layout and this class must
 * keep the same ids and view types.
 */
package com.welvizo.feature.policy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvizo.feature.policy.R;
import com.google.android.material.progressindicator.CircularProgressIndicator;

/**
 * Holds one view per bound id; every field is final and set once in the private constructor, so a
 * holder is only obtained through `inflate` or `bind`.
 */
public final class ViewDashboardFeatureEcardHolderV4Binding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout ctlCardError;

  @NonNull
  public final ConstraintLayout ctlCardLoading;

  @NonNull
  public final ImageView imgEcard;

  @NonNull
  public final AppCompatImageView ivError;

  @NonNull
  public final CircularProgressIndicator progress;

  @NonNull
  public final AppCompatTextView tvErrorDescription;

  @NonNull
  public final AppCompatTextView tvGuide;

  @NonNull
  public final AppCompatTextView tvRefresh;

  private ViewDashboardFeatureEcardHolderV4Binding(@NonNull CardView rootView,
      @NonNull ConstraintLayout ctlCardError, @NonNull ConstraintLayout ctlCardLoading,
      @NonNull ImageView imgEcard, @NonNull AppCompatImageView ivError,
      @NonNull CircularProgressIndicator progress, @NonNull AppCompatTextView tvErrorDescription,
      @NonNull AppCompatTextView tvGuide, @NonNull AppCompatTextView tvRefresh) {
    this.rootView = rootView;
    this.ctlCardError = ctlCardError;
    this.ctlCardLoading = ctlCardLoading;
    this.imgEcard = imgEcard;
    this.ivError = ivError;
    this.progress = progress;
    this.tvErrorDescription = tvErrorDescription;
    this.tvGuide = tvGuide;
    this.tvRefresh = tvRefresh;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDashboardFeatureEcardHolderV4Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout parameters from a container and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDashboardFeatureEcardHolderV4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout parameters are resolved against it, but attaching
    // is left to `addView` below; inflating with attach set to true would return the parent, and
    // `bind` needs the inflated root.
    View root = inflater.inflate(R.layout.view_dashboard_feature_ecard_holder_v4, parent, false);
    // A true `attachToParent` needs a non-null parent, since `addView` is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDashboardFeatureEcardHolderV4Binding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labelled block with `id` still holding the id it sought;
    // only a complete set of views reaches the return inside.
    missingId: {
      id = R.id.ctlCardError;
      // `findChildViewById` searches below `rootView`, not `rootView` itself, so every id here
      // must belong to a descendant of the card.
      ConstraintLayout ctlCardError = ViewBindings.findChildViewById(rootView, id);
      if (ctlCardError == null) {
        break missingId;
      }

      id = R.id.ctlCardLoading;
      ConstraintLayout ctlCardLoading = ViewBindings.findChildViewById(rootView, id);
      if (ctlCardLoading == null) {
        break missingId;
      }

      id = R.id.imgEcard;
      ImageView imgEcard = ViewBindings.findChildViewById(rootView, id);
      if (imgEcard == null) {
        break missingId;
      }

      id = R.id.ivError;
      AppCompatImageView ivError = ViewBindings.findChildViewById(rootView, id);
      if (ivError == null) {
        break missingId;
      }

      id = R.id.progress;
      CircularProgressIndicator progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.tvErrorDescription;
      AppCompatTextView tvErrorDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorDescription == null) {
        break missingId;
      }

      id = R.id.tvGuide;
      AppCompatTextView tvGuide = ViewBindings.findChildViewById(rootView, id);
      if (tvGuide == null) {
        break missingId;
      }

      id = R.id.tvRefresh;
      AppCompatTextView tvRefresh = ViewBindings.findChildViewById(rootView, id);
      if (tvRefresh == null) {
        break missingId;
      }

      // The root is cast only after all eight lookups succeed, so a root that is not a `CardView`
      // throws `ClassCastException` here rather than the missing-view error.
      return new ViewDashboardFeatureEcardHolderV4Binding((CardView) rootView, ctlCardError,
          ctlCardLoading, imgEcard, ivError, progress, tvErrorDescription, tvGuide, tvRefresh);
    }
    // Example: if the layout lacks `tvGuide`, `id` equals `R.id.tvGuide` at the break, and the
    // message ends with that id's full resource name in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
