/*
 * Binds the view_item_ecard_benefit_legacy layout, whose root LinearLayout is itself exposed as
 * llEffectiveDate, along with two text views below it. The root comes from inflate or from the
 * caller. bind looks up both text views and builds the unchangeable binding only if both exist;
 * otherwise it throws with the missing view's resource name.
 */
package com.welvizo.feature.ecard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvizo.feature.ecard.R;

public final class ViewItemEcardBenefitLegacyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as rootView: bind assigns the root itself here instead of searching
   * below it.
   */
  @NonNull
  public final LinearLayout llEffectiveDate;

  @NonNull
  public final TextView tvBenefitDescription;

  @NonNull
  public final TextView tvBenefitName;

  private ViewItemEcardBenefitLegacyBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llEffectiveDate, @NonNull TextView tvBenefitDescription,
      @NonNull TextView tvBenefitName) {
    this.rootView = rootView;
    this.llEffectiveDate = llEffectiveDate;
    this.tvBenefitDescription = tvBenefitDescription;
    this.tvBenefitName = tvBenefitName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemEcardBenefitLegacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemEcardBenefitLegacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, and attaching is done by addView below; a true
    // attachToParent with a null parent fails there.
    View root = inflater.inflate(R.layout.view_item_ecard_benefit_legacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemEcardBenefitLegacyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // No lookup or null check: findChildViewById searches only descendants, so the root is taken
      // directly. A root that is not a LinearLayout throws ClassCastException before any ID is
      // checked.
      LinearLayout llEffectiveDate = (LinearLayout) rootView;

      // id is first assigned here, so the error message can only name tvBenefitDescription or
      // tvBenefitName.
      id = R.id.tvBenefitDescription;
      TextView tvBenefitDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvBenefitDescription == null) {
        break missingId;
      }

      id = R.id.tvBenefitName;
      TextView tvBenefitName = ViewBindings.findChildViewById(rootView, id);
      if (tvBenefitName == null) {
        break missingId;
      }

      // rootView is cast again, which yields the same object already stored in llEffectiveDate.
      return new ViewItemEcardBenefitLegacyBinding((LinearLayout) rootView, llEffectiveDate,
          tvBenefitDescription, tvBenefitName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
