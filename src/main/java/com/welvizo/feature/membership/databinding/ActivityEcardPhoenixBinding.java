/*
 * Binds the views of the activity_ecard_phoenix layout to typed public fields, so callers reach
 * them without looking them up by ID. Either inflate overload builds the view tree and hands its
 * root to bind. bind resolves twenty-eight child views by resource ID and passes them, with the
 * root, to the private constructor. Every field is final and set once, so a binding either holds
 * all of its views or is never built. A missing view makes bind throw rather than return a partly
 * filled object.
 */
package com.welvizo.feature.membership.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextClock;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvizo.feature.membership.R;
import com.welvizo.lib.core.ui.DependantViewV4;
import com.welvizo.lib.core.ui.HeaderView;

public final class ActivityEcardPhoenixBinding implements ViewBinding {
   /**
    * Root of the inflated layout, kept private and exposed only through getRoot; bind fills it by
    * casting the view it is given to ConstraintLayout.
    */
   @NonNull
   private final ConstraintLayout rootView;

   /**
    * Bound as NestedScrollView, so scroll-specific calls on it need no cast.
    */
   @NonNull
   public final NestedScrollView cardBackContent;

   @NonNull
   public final ConstraintLayout clPanelBenefit;

   @NonNull
   public final ConstraintLayout ctlCardInfo;

   @NonNull
   public final DependantViewV4 dependantView;

   @NonNull
   public final HeaderView headerView;

   @NonNull
   public final AppCompatImageView ivCallUs;

   @NonNull
   public final LinearLayout llCardBack;

   @NonNull
   public final AppCompatImageView logoDacare;

   @NonNull
   public final AppCompatImageView logoInsurer;

   /**
    * Bound as RecyclerView; this class sets no adapter on it, so whatever fills the list must be
    * attached by the code holding the binding.
    */
   @NonNull
   public final RecyclerView rvBenefit;

   @NonNull
   public final AppCompatTextView textViewAssistance;

   @NonNull
   public final AppCompatTextView textViewLabelName;

   @NonNull
   public final AppCompatTextView textViewLabelNric;

   @NonNull
   public final AppCompatTextView textViewLabelPolicy;

   @NonNull
   public final AppCompatTextView textViewNRIC;

   @NonNull
   public final AppCompatTextView textViewName;

   @NonNull
   public final AppCompatTextView textViewPolicyNumber;

   @NonNull
   public final AppCompatTextView tvCallUs;

   /**
    * Plain AppCompatTextView, unlike tvTimer below, so any time shown here is whatever text the
    * caller sets.
    */
   @NonNull
   public final AppCompatTextView tvCurrentTime;

   @NonNull
   public final AppCompatTextView tvEffectiveDate;

   @NonNull
   public final AppCompatTextView tvEffectiveDateLabel;

   @NonNull
   public final AppCompatTextView tvNoEcardFound;

   @NonNull
   public final AppCompatTextView tvPanelBenefit;

   @NonNull
   public final AppCompatTextView tvRelationship;

   @NonNull
   public final AppCompatTextView tvRelationshipLabel;

   /**
    * The only TextClock among the fields, so TextClock calls on it need no cast.
    */
   @NonNull
   public final TextClock tvTimer;

   @NonNull
   public final AppCompatTextView tvTnC;

   /**
    * Typed as plain View, so bind accepts any view class under this ID, and only View methods are
    * available without a cast.
    */
   @NonNull
   public final View vSeparator;

   private ActivityEcardPhoenixBinding(@NonNull ConstraintLayout rootView,
       @NonNull NestedScrollView cardBackContent, @NonNull ConstraintLayout clPanelBenefit,
       @NonNull ConstraintLayout ctlCardInfo, @NonNull DependantViewV4 dependantView,
       @NonNull HeaderView headerView, @NonNull AppCompatImageView ivCallUs,
       @NonNull LinearLayout llCardBack, @NonNull AppCompatImageView logoDacare,
       @NonNull AppCompatImageView logoInsurer, @NonNull RecyclerView rvBenefit,
       @NonNull AppCompatTextView textViewAssistance, @NonNull AppCompatTextView textViewLabelName,
       @NonNull AppCompatTextView textViewLabelNric, @NonNull AppCompatTextView textViewLabelPolicy,
       @NonNull AppCompatTextView textViewNRIC, @NonNull AppCompatTextView textViewName,
       @NonNull AppCompatTextView textViewPolicyNumber, @NonNull AppCompatTextView tvCallUs,
       @NonNull AppCompatTextView tvCurrentTime, @NonNull AppCompatTextView tvEffectiveDate,
       @NonNull AppCompatTextView tvEffectiveDateLabel,
       @NonNull AppCompatTextView tvNoEcardFound, @NonNull AppCompatTextView tvPanelBenefit,
       @NonNull AppCompatTextView tvRelationship,
       @NonNull AppCompatTextView tvRelationshipLabel, @NonNull TextClock tvTimer,
       @NonNull AppCompatTextView tvTnC, @NonNull View vSeparator) {
     this.rootView = rootView;
     this.cardBackContent = cardBackContent;
     this.clPanelBenefit = clPanelBenefit;
     this.ctlCardInfo = ctlCardInfo;
     this.dependantView = dependantView;
     this.headerView = headerView;
     this.ivCallUs = ivCallUs;
     this.llCardBack = llCardBack;
     this.logoDacare = logoDacare;
     this.logoInsurer = logoInsurer;
     this.rvBenefit = rvBenefit;
     this.textViewAssistance = textViewAssistance;
     this.textViewLabelName = textViewLabelName;
     this.textViewLabelNric = textViewLabelNric;
     this.textViewLabelPolicy = textViewLabelPolicy;
     this.textViewNRIC = textViewNRIC;
     this.textViewName = textViewName;
     this.textViewPolicyNumber = textViewPolicyNumber;
     this.tvCallUs = tvCallUs;
     this.tvCurrentTime = tvCurrentTime;
     this.tvEffectiveDate = tvEffectiveDate;
     this.tvEffectiveDateLabel = tvEffectiveDateLabel;
     this.tvNoEcardFound = tvNoEcardFound;
     this.tvPanelBenefit = tvPanelBenefit;
     this.tvRelationship = tvRelationship;
     this.tvRelationshipLabel = tvRelationshipLabel;
     this.tvTimer = tvTimer;
     this.tvTnC = tvTnC;
     this.vSeparator = vSeparator;
   }

   /**
    * Returns the same ConstraintLayout on every call; the narrowed return type lets callers use
    * ConstraintLayout methods without a cast.
    */
   @Override
   @NonNull
   public ConstraintLayout getRoot() {
     return rootView;
   }

   /**
    * With no parent, the root gets no layout params from a container, as when the root is later
    * handed to setContentView.
    */
   @NonNull
   public static ActivityEcardPhoenixBinding inflate(@NonNull LayoutInflater inflater) {
     return inflate(inflater, null, false);
   }

   /**
    * Precondition: when attachToParent is true, parent must be non-null, or parent.addView throws
    * NullPointerException after the layout has already been inflated.
    */
   @NonNull
   public static ActivityEcardPhoenixBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
     // Passing false makes the inflater return the layout's own root rather than parent, and bind
     // needs that root. A non-null parent still supplies the root's LayoutParams.
     View root = inflater.inflate(R.layout.activity_ecard_phoenix, parent, false);
     if (attachToParent) {
       // Attaching by hand here keeps the returned root the layout's own root while still placing
       // it in parent.
       parent.addView(root);
     }
     // Reached on both paths, so an attached root gets the same checks as a detached one.
     return bind(root);
   }

   /**
    * Also works on a tree inflated elsewhere, as long as rootView is a ConstraintLayout that
    * contains every listed ID. Each lookup searches beneath rootView. Assigning a found view to a
    * typed local throws ClassCastException if the view's class is not that local's type.
    */
   @NonNull
   public static ActivityEcardPhoenixBinding bind(@NonNull View rootView) {
     // Each required view is looked up in turn; the first missing ID is reported.
     int id;
     // break missingId leaves this block with id still holding the ID that failed, so the code
     // after the block runs only on failure; the return at the block's end is the sole success
     // exit.
     missingId: {
       id = R.id.cardBackContent;
       NestedScrollView cardBackContent = ViewBindings.findChildViewById(rootView, id);
       if (cardBackContent == null) {
         break missingId;
       }

       id = R.id.clPanelBenefit;
       ConstraintLayout clPanelBenefit = ViewBindings.findChildViewById(rootView, id);
       if (clPanelBenefit == null) {
         break missingId;
       }

       id = R.id.ctlCardInfo;
       ConstraintLayout ctlCardInfo = ViewBindings.findChildViewById(rootView, id);
       if (ctlCardInfo == null) {
         break missingId;
       }

       id = R.id.dependantView;
       DependantViewV4 dependantView = ViewBindings.findChildViewById(rootView, id);
       if (dependantView == null) {
         break missingId;
       }

       id = R.id.headerView;
       HeaderView headerView = ViewBindings.findChildViewById(rootView, id);
       if (headerView == null) {
         break missingId;
       }

       id = R.id.ivCallUs;
       AppCompatImageView ivCallUs = ViewBindings.findChildViewById(rootView, id);
       if (ivCallUs == null) {
         break missingId;
       }

       id = R.id.llCardBack;
       LinearLayout llCardBack = ViewBindings.findChildViewById(rootView, id);
       if (llCardBack == null) {
         break missingId;
       }

       // The resource uses an underscore, so the field name logoDacare and the ID logo_dacare
       // differ; this line must name R.id.logo_dacare.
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

       id = R.id.rvBenefit;
       RecyclerView rvBenefit = ViewBindings.findChildViewById(rootView, id);
       if (rvBenefit == null) {
         break missingId;
       }

       id = R.id.textViewAssistance;
       AppCompatTextView textViewAssistance = ViewBindings.findChildViewById(rootView, id);
       if (textViewAssistance == null) {
         break missingId;
       }

       id = R.id.textViewLabelName;
       AppCompatTextView textViewLabelName = ViewBindings.findChildViewById(rootView, id);
       if (textViewLabelName == null) {
         break missingId;
       }

       id = R.id.textViewLabelNric;
       AppCompatTextView textViewLabelNric = ViewBindings.findChildViewById(rootView, id);
       if (textViewLabelNric == null) {
         break missingId;
       }

       id = R.id.textViewLabelPolicy;
       AppCompatTextView textViewLabelPolicy = ViewBindings.findChildViewById(rootView, id);
       if (textViewLabelPolicy == null) {
         break missingId;
       }

       id = R.id.textViewNRIC;
       AppCompatTextView textViewNRIC = ViewBindings.findChildViewById(rootView, id);
       if (textViewNRIC == null) {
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

       id = R.id.tvCurrentTime;
       AppCompatTextView tvCurrentTime = ViewBindings.findChildViewById(rootView, id);
       if (tvCurrentTime == null) {
         break missingId;
       }

       id = R.id.tvEffectiveDate;
       AppCompatTextView tvEffectiveDate = ViewBindings.findChildViewById(rootView, id);
       if (tvEffectiveDate == null) {
         break missingId;
       }

       id = R.id.tvEffectiveDateLabel;
       AppCompatTextView tvEffectiveDateLabel = ViewBindings.findChildViewById(rootView, id);
       if (tvEffectiveDateLabel == null) {
         break missingId;
       }

       id = R.id.tvNoEcardFound;
       AppCompatTextView tvNoEcardFound = ViewBindings.findChildViewById(rootView, id);
       if (tvNoEcardFound == null) {
         break missingId;
       }

       id = R.id.tvPanelBenefit;
       AppCompatTextView tvPanelBenefit = ViewBindings.findChildViewById(rootView, id);
       if (tvPanelBenefit == null) {
         break missingId;
       }

       id = R.id.tvRelationship;
       AppCompatTextView tvRelationship = ViewBindings.findChildViewById(rootView, id);
       if (tvRelationship == null) {
         break missingId;
       }

       id = R.id.tvRelationshipLabel;
       AppCompatTextView tvRelationshipLabel = ViewBindings.findChildViewById(rootView, id);
       if (tvRelationshipLabel == null) {
         break missingId;
       }

       // Here too the resource name tv_timer differs from the field name tvTimer.
       id = R.id.tv_timer;
       TextClock tvTimer = ViewBindings.findChildViewById(rootView, id);
       if (tvTimer == null) {
         break missingId;
       }

       id = R.id.tvTnC;
       AppCompatTextView tvTnC = ViewBindings.findChildViewById(rootView, id);
       if (tvTnC == null) {
         break missingId;
       }

       id = R.id.vSeparator;
       View vSeparator = ViewBindings.findChildViewById(rootView, id);
       if (vSeparator == null) {
         break missingId;
       }

       // rootView is cast only after every lookup has succeeded, so a layout whose root is not a
       // ConstraintLayout fails here with ClassCastException.
       return new ActivityEcardPhoenixBinding((ConstraintLayout) rootView, cardBackContent,
           clPanelBenefit, ctlCardInfo, dependantView, headerView, ivCallUs, llCardBack, logoDacare,
           logoInsurer, rvBenefit, textViewAssistance, textViewLabelName, textViewLabelNric,
           textViewLabelPolicy, textViewNRIC, textViewName, textViewPolicyNumber, tvCallUs,
           tvCurrentTime, tvEffectiveDate, tvEffectiveDateLabel, tvNoEcardFound, tvPanelBenefit,
           tvRelationship, tvRelationshipLabel, tvTimer, tvTnC, vSeparator);
     }
     // Turns the numeric ID back into its full name, of the form package:id/entry. For example, if
     // rvBenefit and tvTnC are both absent, the checks stop at rvBenefit and the message ends in
     // id/rvBenefit.
     String missingId = rootView.getResources().getResourceName(id);
     // An unchecked exception, so callers of bind and inflate need no try block.
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
 }
