/*
 * Binds the activity_ecard_legacy layout to typed view references. inflate builds the view tree
 * and hands its root to bind. bind looks up each required descendant by resource ID and passes
 * them, with the root cast to ConstraintLayout, to the private constructor. The object holds only
 * final references, so once built it never changes and none of its view fields is null. If any
 * required view is absent, bind throws instead of returning a partial binding, and the exception
 * names the first missing ID.
 */
package com.welvizo.feature.ecard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextClock;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvizo.feature.ecard.R;
import com.welvizo.lib.core.ui.DependantView;
import com.welvizo.lib.core.ui.HeaderView;
import com.otaliastudios.zoom.ZoomLayout;

/**
 * Instances come only from bind, either directly or through inflate, because the constructor is
 * private.
 */
public final class ActivityEcardLegacyBinding implements ViewBinding {
  /**
   * The same view object that bind received, cast to ConstraintLayout, and exposed through
   * getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bind finds each public view below under rootView by its resource ID and builds the binding
   * only when every lookup succeeded, so none of these fields is ever null.
   */
  @NonNull
  public final ConstraintLayout ctlAssistance;

  @NonNull
  public final DependantView dependantView;

  @NonNull
  public final TextView ecardAssistance;

  @NonNull
  public final HeaderView headerView;

  @NonNull
  public final ImageView imgBackgroundEcard;

  @NonNull
  public final ImageView imgLogoDaCare;

  @NonNull
  public final AppCompatImageView ivCallUs;

  @NonNull
  public final LinearLayout layoutLogo;

  @NonNull
  public final LinearLayout linearLayoutEcard;

  @NonNull
  public final RecyclerView listOfBenefits;

  @NonNull
  public final LinearLayout llCompanyName;

  @NonNull
  public final LinearLayout llECard;

  @NonNull
  public final LinearLayout llEffectiveDate;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final LinearLayout llPolicyNumber;

  @NonNull
  public final ImageView logoDacare;

  @NonNull
  public final ImageView logoInsurer;

  @NonNull
  public final TextView textNoUser;

  @NonNull
  public final AppCompatTextView textViewAssistance;

  @NonNull
  public final TextView textViewCompanyName;

  @NonNull
  public final TextView textViewName;

  @NonNull
  public final TextView textViewPolicyNumber;

  @NonNull
  public final AppCompatTextView tvCallUs;

  @NonNull
  public final TextView tvEffectiveDate;

  @NonNull
  public final TextView tvNoEcardFound;

  @NonNull
  public final TextClock tvTimer;

  @NonNull
  public final ZoomLayout zoomLayout;

  /**
   * Only stores references; all lookups and null checks happen in bind, its sole caller.
   */
  private ActivityEcardLegacyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ctlAssistance, @NonNull DependantView dependantView,
      @NonNull TextView ecardAssistance, @NonNull HeaderView headerView,
      @NonNull ImageView imgBackgroundEcard, @NonNull ImageView imgLogoDaCare,
      @NonNull AppCompatImageView ivCallUs, @NonNull LinearLayout layoutLogo,
      @NonNull LinearLayout linearLayoutEcard, @NonNull RecyclerView listOfBenefits,
      @NonNull LinearLayout llCompanyName, @NonNull LinearLayout llECard,
      @NonNull LinearLayout llEffectiveDate, @NonNull LinearLayout llName,
      @NonNull LinearLayout llPolicyNumber, @NonNull ImageView logoDacare,
      @NonNull ImageView logoInsurer, @NonNull TextView textNoUser,
      @NonNull AppCompatTextView textViewAssistance, @NonNull TextView textViewCompanyName,
      @NonNull TextView textViewName, @NonNull TextView textViewPolicyNumber,
      @NonNull AppCompatTextView tvCallUs, @NonNull TextView tvEffectiveDate,
      @NonNull TextView tvNoEcardFound, @NonNull TextClock tvTimer,
      @NonNull ZoomLayout zoomLayout) {
    this.rootView = rootView;
    this.ctlAssistance = ctlAssistance;
    this.dependantView = dependantView;
    this.ecardAssistance = ecardAssistance;
    this.headerView = headerView;
    this.imgBackgroundEcard = imgBackgroundEcard;
    this.imgLogoDaCare = imgLogoDaCare;
    this.ivCallUs = ivCallUs;
    this.layoutLogo = layoutLogo;
    this.linearLayoutEcard = linearLayoutEcard;
    this.listOfBenefits = listOfBenefits;
    this.llCompanyName = llCompanyName;
    this.llECard = llECard;
    this.llEffectiveDate = llEffectiveDate;
    this.llName = llName;
    this.llPolicyNumber = llPolicyNumber;
    this.logoDacare = logoDacare;
    this.logoInsurer = logoInsurer;
    this.textNoUser = textNoUser;
    this.textViewAssistance = textViewAssistance;
    this.textViewCompanyName = textViewCompanyName;
    this.textViewName = textViewName;
    this.textViewPolicyNumber = textViewPolicyNumber;
    this.tvCallUs = tvCallUs;
    this.tvEffectiveDate = tvEffectiveDate;
    this.tvNoEcardFound = tvNoEcardFound;
    this.tvTimer = tvTimer;
    this.zoomLayout = zoomLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view bind received; after inflate(inflater) it has no parent yet.
    return rootView;
  }

  @NonNull
  public static ActivityEcardLegacyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot resolve the layout params of the layout's top element
    // against a container, and the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEcardLegacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create matching layout params for the root;
    // attaching is deferred (false) and done by addView below, after inflation is complete.
    View root = inflater.inflate(R.layout.activity_ecard_legacy, parent, false);
    // When attachToParent is true, parent must be non-null, or addView fails with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind searches from root, not from parent, so views elsewhere in the parent are never
    // matched.
    return bind(root);
  }

  @NonNull
  public static ActivityEcardLegacyBinding bind(@NonNull View rootView) {
    // id always holds the ID currently being looked up, so after a break it names the first view
    // that was missing.
    int id;
    // The labeled block acts as a forward jump: each failed lookup breaks to the error path after
    // the block, while the success path returns from inside it, so the code after the block runs
    // only on failure.
    missingId: {
      id = R.id.ctl_assistance;
      // findChildViewById searches the views under rootView, not rootView itself; it returns null
      // when no descendant has the ID or when rootView is not a ViewGroup.
      ConstraintLayout ctlAssistance = ViewBindings.findChildViewById(rootView, id);
      if (ctlAssistance == null) {
        break missingId;
      }

      id = R.id.dependantView;
      DependantView dependantView = ViewBindings.findChildViewById(rootView, id);
      // Example: if ctl_assistance is found but dependantView is not, id equals R.id.dependantView
      // here. The break skips every later lookup, and the message ends with that ID's resource
      // name in package:type/entry form.
      if (dependantView == null) {
        break missingId;
      }

      id = R.id.ecard_assistance;
      TextView ecardAssistance = ViewBindings.findChildViewById(rootView, id);
      if (ecardAssistance == null) {
        break missingId;
      }

      id = R.id.headerView;
      HeaderView headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.imgBackgroundEcard;
      ImageView imgBackgroundEcard = ViewBindings.findChildViewById(rootView, id);
      if (imgBackgroundEcard == null) {
        break missingId;
      }

      id = R.id.imgLogoDaCare;
      ImageView imgLogoDaCare = ViewBindings.findChildViewById(rootView, id);
      if (imgLogoDaCare == null) {
        break missingId;
      }

      id = R.id.ivCallUs;
      AppCompatImageView ivCallUs = ViewBindings.findChildViewById(rootView, id);
      if (ivCallUs == null) {
        break missingId;
      }

      id = R.id.layoutLogo;
      LinearLayout layoutLogo = ViewBindings.findChildViewById(rootView, id);
      if (layoutLogo == null) {
        break missingId;
      }

      id = R.id.linearLayoutEcard;
      LinearLayout linearLayoutEcard = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutEcard == null) {
        break missingId;
      }

      // The lookup order only decides which ID the message names when several views are missing;
      // the first one in this sequence wins.
      id = R.id.list_of_benefits;
      RecyclerView listOfBenefits = ViewBindings.findChildViewById(rootView, id);
      if (listOfBenefits == null) {
        break missingId;
      }

      id = R.id.llCompanyName;
      LinearLayout llCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (llCompanyName == null) {
        break missingId;
      }

      id = R.id.llECard;
      LinearLayout llECard = ViewBindings.findChildViewById(rootView, id);
      if (llECard == null) {
        break missingId;
      }

      id = R.id.llEffectiveDate;
      LinearLayout llEffectiveDate = ViewBindings.findChildViewById(rootView, id);
      if (llEffectiveDate == null) {
        break missingId;
      }

      id = R.id.llName;
      LinearLayout llName = ViewBindings.findChildViewById(rootView, id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.llPolicyNumber;
      LinearLayout llPolicyNumber = ViewBindings.findChildViewById(rootView, id);
      if (llPolicyNumber == null) {
        break missingId;
      }

      id = R.id.logo_dacare;
      ImageView logoDacare = ViewBindings.findChildViewById(rootView, id);
      if (logoDacare == null) {
        break missingId;
      }

      id = R.id.logo_insurer;
      ImageView logoInsurer = ViewBindings.findChildViewById(rootView, id);
      if (logoInsurer == null) {
        break missingId;
      }

      id = R.id.textNoUser;
      TextView textNoUser = ViewBindings.findChildViewById(rootView, id);
      if (textNoUser == null) {
        break missingId;
      }

      id = R.id.textViewAssistance;
      AppCompatTextView textViewAssistance = ViewBindings.findChildViewById(rootView, id);
      if (textViewAssistance == null) {
        break missingId;
      }

      id = R.id.textViewCompanyName;
      TextView textViewCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (textViewCompanyName == null) {
        break missingId;
      }

      id = R.id.textViewName;
      TextView textViewName = ViewBindings.findChildViewById(rootView, id);
      if (textViewName == null) {
        break missingId;
      }

      id = R.id.textViewPolicyNumber;
      TextView textViewPolicyNumber = ViewBindings.findChildViewById(rootView, id);
      if (textViewPolicyNumber == null) {
        break missingId;
      }

      id = R.id.tvCallUs;
      AppCompatTextView tvCallUs = ViewBindings.findChildViewById(rootView, id);
      if (tvCallUs == null) {
        break missingId;
      }

      id = R.id.tvEffectiveDate;
      TextView tvEffectiveDate = ViewBindings.findChildViewById(rootView, id);
      if (tvEffectiveDate == null) {
        break missingId;
      }

      id = R.id.tvNoEcardFound;
      TextView tvNoEcardFound = ViewBindings.findChildViewById(rootView, id);
      if (tvNoEcardFound == null) {
        break missingId;
      }

      id = R.id.tv_timer;
      TextClock tvTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvTimer == null) {
        break missingId;
      }

      id = R.id.zoomLayout;
      ZoomLayout zoomLayout = ViewBindings.findChildViewById(rootView, id);
      if (zoomLayout == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded. The cast assumes the layout's top element is a
      // ConstraintLayout; any other root type throws ClassCastException here rather than the
      // missing-view error.
      return new ActivityEcardLegacyBinding((ConstraintLayout) rootView, ctlAssistance,
          dependantView, ecardAssistance, headerView, imgBackgroundEcard, imgLogoDaCare, ivCallUs,
          layoutLogo, linearLayoutEcard, listOfBenefits, llCompanyName, llECard, llEffectiveDate,
          llName, llPolicyNumber, logoDacare, logoInsurer, textNoUser, textViewAssistance,
          textViewCompanyName, textViewName, textViewPolicyNumber, tvCallUs, tvEffectiveDate,
          tvNoEcardFound, tvTimer, zoomLayout);
    }
    // Turns the numeric ID left in id into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller never holds a binding with absent views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
