/*
 * Holds typed references to the views of the activity_ecard layout, so callers read fields instead
 * of searching by id. inflate builds the view tree and hands its root to bind, which looks up each
 * required child in a fixed order and stops at the first one that is absent. Only when all of them
 * are found does the private constructor store them, and the root must be a ConstraintLayout,
 * since bind casts it.
 */
package com.welvizo.feature.ecard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextClock;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvizo.feature.ecard.R;
import com.welvizo.lib.core.ui.DependantView;
import com.welvizo.lib.core.ui.HeaderView;

public final class ActivityEcardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field is final and non-null once bind succeeds; a binding is never built with
   * only some of its views.
   */
  @NonNull
  public final DependantView dependantView;

  @NonNull
  public final AppCompatTextView ecardAssistance;

  @NonNull
  public final HeaderView headerView;

  @NonNull
  public final ImageView imageViewEcardRank;

  @NonNull
  public final AppCompatImageView ivCallUs;

  @NonNull
  public final AppCompatTextView labelCurrentTime;

  @NonNull
  public final FrameLayout layoutLogo;

  @NonNull
  public final LinearLayoutCompat linearLayoutEcard;

  @NonNull
  public final RecyclerView listOfBenefits;

  @NonNull
  public final AppCompatImageView logoDacare;

  @NonNull
  public final AppCompatImageView logoInsurer;

  @NonNull
  public final LinearLayoutCompat rowCompanyName;

  @NonNull
  public final LinearLayoutCompat rowNric;

  @NonNull
  public final AppCompatTextView termCondito;

  @NonNull
  public final AppCompatTextView textNoUser;

  @NonNull
  public final AppCompatTextView textViewAssistance;

  @NonNull
  public final AppCompatTextView textViewCompanyName;

  @NonNull
  public final AppCompatTextView textViewMemberType;

  @NonNull
  public final AppCompatTextView textViewName;

  @NonNull
  public final AppCompatTextView textViewPolicyNumber;

  @NonNull
  public final AppCompatTextView tvCallUs;

  @NonNull
  public final TextView tvNoEcardFound;

  /**
   * A TextClock formats and refreshes the current time on its own, so no timer code is needed to
   * keep it current.
   */
  @NonNull
  public final TextClock tvTimer;

  /**
   * Private so instances come only from bind, after every lookup has succeeded.
   */
  private ActivityEcardBinding(@NonNull ConstraintLayout rootView,
      @NonNull DependantView dependantView, @NonNull AppCompatTextView ecardAssistance,
      @NonNull HeaderView headerView, @NonNull ImageView imageViewEcardRank,
      @NonNull AppCompatImageView ivCallUs, @NonNull AppCompatTextView labelCurrentTime,
      @NonNull FrameLayout layoutLogo, @NonNull LinearLayoutCompat linearLayoutEcard,
      @NonNull RecyclerView listOfBenefits, @NonNull AppCompatImageView logoDacare,
      @NonNull AppCompatImageView logoInsurer, @NonNull LinearLayoutCompat rowCompanyName,
      @NonNull LinearLayoutCompat rowNric, @NonNull AppCompatTextView termCondito,
      @NonNull AppCompatTextView textNoUser, @NonNull AppCompatTextView textViewAssistance,
      @NonNull AppCompatTextView textViewCompanyName, @NonNull AppCompatTextView textViewMemberType,
      @NonNull AppCompatTextView textViewName, @NonNull AppCompatTextView textViewPolicyNumber,
      @NonNull AppCompatTextView tvCallUs, @NonNull TextView tvNoEcardFound,
      @NonNull TextClock tvTimer) {
    this.rootView = rootView;
    this.dependantView = dependantView;
    this.ecardAssistance = ecardAssistance;
    this.headerView = headerView;
    this.imageViewEcardRank = imageViewEcardRank;
    this.ivCallUs = ivCallUs;
    this.labelCurrentTime = labelCurrentTime;
    this.layoutLogo = layoutLogo;
    this.linearLayoutEcard = linearLayoutEcard;
    this.listOfBenefits = listOfBenefits;
    this.logoDacare = logoDacare;
    this.logoInsurer = logoInsurer;
    this.rowCompanyName = rowCompanyName;
    this.rowNric = rowNric;
    this.termCondito = termCondito;
    this.textNoUser = textNoUser;
    this.textViewAssistance = textViewAssistance;
    this.textViewCompanyName = textViewCompanyName;
    this.textViewMemberType = textViewMemberType;
    this.textViewName = textViewName;
    this.textViewPolicyNumber = textViewPolicyNumber;
    this.tvCallUs = tvCallUs;
    this.tvNoEcardFound = tvNoEcardFound;
    this.tvTimer = tvTimer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout given to the constructor, typed narrowly so callers need
    // no cast.
    return rootView;
  }

  @NonNull
  public static ActivityEcardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build the root's layout parameters from,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching and attaches by hand below, because inflating with attach
    // set would return the parent instead of the layout's own root, which bind needs.
    View root = inflater.inflate(R.layout.activity_ecard, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    // Both inflate overloads end in bind, so they share its lookups and its failure behaviour.
    return bind(root);
  }

  @NonNull
  public static ActivityEcardBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the failure message can name the missing view.
    int id;
    // A failed lookup breaks out of this labeled block to the error path with id still holding the
    // resource id it was looking for; the block itself can only end in a return.
    missingId: {
      id = R.id.dependantView;
      // Null here means no view under rootView carries this id.
      DependantView dependantView = ViewBindings.findChildViewById(rootView, id);
      if (dependantView == null) {
        break missingId;
      }

      id = R.id.ecard_assistance;
      AppCompatTextView ecardAssistance = ViewBindings.findChildViewById(rootView, id);
      if (ecardAssistance == null) {
        break missingId;
      }

      // The order of the lookups decides which id gets reported when several are missing: only the
      // first absent one is named. For example, if both headerView and tv_timer were missing, the
      // exception would name headerView and never reach tv_timer.
      id = R.id.headerView;
      HeaderView headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.imageViewEcardRank;
      ImageView imageViewEcardRank = ViewBindings.findChildViewById(rootView, id);
      if (imageViewEcardRank == null) {
        break missingId;
      }

      id = R.id.ivCallUs;
      AppCompatImageView ivCallUs = ViewBindings.findChildViewById(rootView, id);
      if (ivCallUs == null) {
        break missingId;
      }

      id = R.id.labelCurrentTime;
      AppCompatTextView labelCurrentTime = ViewBindings.findChildViewById(rootView, id);
      if (labelCurrentTime == null) {
        break missingId;
      }

      id = R.id.layoutLogo;
      FrameLayout layoutLogo = ViewBindings.findChildViewById(rootView, id);
      if (layoutLogo == null) {
        break missingId;
      }

      id = R.id.linearLayoutEcard;
      LinearLayoutCompat linearLayoutEcard = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutEcard == null) {
        break missingId;
      }

      // Only finds the RecyclerView; it sets no adapter or layout manager, so the list stays empty
      // until the caller attaches one.
      id = R.id.list_of_benefits;
      RecyclerView listOfBenefits = ViewBindings.findChildViewById(rootView, id);
      if (listOfBenefits == null) {
        break missingId;
      }

      id = R.id.logo_dacare;
      AppCompatImageView logoDacare = ViewBindings.findChildViewById(rootView, id);
      if (logoDacare == null) {
        break missingId;
      }

      id = R.id.logo_insurer;
      AppCompatImageView logoInsurer = ViewBindings.findChildViewById(rootView, id);
      if (logoInsurer == null) {
        break missingId;
      }

      id = R.id.row_company_name;
      LinearLayoutCompat rowCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (rowCompanyName == null) {
        break missingId;
      }

      id = R.id.row_nric;
      LinearLayoutCompat rowNric = ViewBindings.findChildViewById(rootView, id);
      if (rowNric == null) {
        break missingId;
      }

      id = R.id.term_condito;
      AppCompatTextView termCondito = ViewBindings.findChildViewById(rootView, id);
      if (termCondito == null) {
        break missingId;
      }

      id = R.id.textNoUser;
      AppCompatTextView textNoUser = ViewBindings.findChildViewById(rootView, id);
      if (textNoUser == null) {
        break missingId;
      }

      id = R.id.textViewAssistance;
      AppCompatTextView textViewAssistance = ViewBindings.findChildViewById(rootView, id);
      if (textViewAssistance == null) {
        break missingId;
      }

      id = R.id.textViewCompanyName;
      AppCompatTextView textViewCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (textViewCompanyName == null) {
        break missingId;
      }

      id = R.id.textViewMemberType;
      AppCompatTextView textViewMemberType = ViewBindings.findChildViewById(rootView, id);
      if (textViewMemberType == null) {
        break missingId;
      }

      id = R.id.textViewName;
      AppCompatTextView textViewName = ViewBindings.findChildViewById(rootView, id);
      if (textViewName == null) {
        break missingId;
      }

      id = R.id.textViewPolicyNumber;
      AppCompatTextView textViewPolicyNumber = ViewBindings.findChildViewById(rootView, id);
      if (textViewPolicyNumber == null) {
        break missingId;
      }

      id = R.id.tvCallUs;
      AppCompatTextView tvCallUs = ViewBindings.findChildViewById(rootView, id);
      if (tvCallUs == null) {
        break missingId;
      }

      // The declared local type only fixes the generic result of findChildViewById; a view of an
      // incompatible class under this id would throw ClassCastException at this assignment rather
      // than taking the missing-view path.
      id = R.id.tvNoEcardFound;
      TextView tvNoEcardFound = ViewBindings.findChildViewById(rootView, id);
      if (tvNoEcardFound == null) {
        break missingId;
      }

      // Last required view; once it is found, every local above is non-null.
      id = R.id.tv_timer;
      TextClock tvTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvTimer == null) {
        break missingId;
      }

      // The cast expects the inflated root to be a ConstraintLayout; any other root type throws
      // ClassCastException here instead of the missing-view error.
      return new ActivityEcardBinding((ConstraintLayout) rootView, dependantView, ecardAssistance,
          headerView, imageViewEcardRank, ivCallUs, labelCurrentTime, layoutLogo, linearLayoutEcard,
          listOfBenefits, logoDacare, logoInsurer, rowCompanyName, rowNric, termCondito, textNoUser,
          textViewAssistance, textViewCompanyName, textViewMemberType, textViewName,
          textViewPolicyNumber, tvCallUs, tvNoEcardFound, tvTimer);
    }
    // Reached only through a break, with id set to the lookup that failed; getResourceName turns
    // it into the package:type/entry form and throws Resources.NotFoundException if these
    // resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that no longer matches this binding fails here at bind time, naming the view,
    // rather than later on a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
