/*
 * Binds the activity_ecard_v4 layout's views to typed public fields. bind looks up twenty-three
 * child views by resource ID, checking each one before moving to the next. Only when all of them
 * exist does it build an instance around the ConstraintLayout root. Both inflate overloads route
 * their result through the same bind, so every path to an instance passes the same checks. A
 * missing view ends in an exception that names its resource, not in a binding with gaps.
 */
package com.welvizo.feature.membership.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextClock;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvizo.feature.membership.R;
import com.welvizo.lib.core.ui.DependantViewV4;
import com.welvizo.lib.core.ui.HeaderView;

public final class ActivityEcardV4Binding implements ViewBinding {
   /**
    * Private root, set from the view passed to bind after a cast to ConstraintLayout, and exposed
    * only through getRoot.
    */
   @NonNull
   private final ConstraintLayout rootView;

   @NonNull
   public final ConstraintLayout bottomView;

   @NonNull
   public final DependantViewV4 dependantView;

   @NonNull
   public final AppCompatTextView ecardAssistance;

   @NonNull
   public final HeaderView headerView;

   @NonNull
   public final AppCompatImageView imageSwitchFullscreen;

   /**
    * Plain ImageView, while the logos below are AppCompatImageView; bind enforces only the
    * declared class, so the layout may use any ImageView subclass here.
    */
   @NonNull
   public final ImageView imageViewEcardRank;

   @NonNull
   public final AppCompatTextView labelCurrentTime;

   /**
    * Bound as LinearLayoutCompat, so bind fails with ClassCastException if the layout places
    * another container under this ID.
    */
   @NonNull
   public final LinearLayoutCompat layoutRotateGuideline;

   @NonNull
   public final ConstraintLayout llCardInfo;

   @NonNull
   public final AppCompatImageView logoDacare;

   @NonNull
   public final AppCompatImageView logoInsurer;

   /**
    * Field name is the camel-case form of the ID term_condito that bind looks up.
    */
   @NonNull
   public final AppCompatTextView termCondito;

   @NonNull
   public final AppCompatTextView textViewCompanyName;

   @NonNull
   public final AppCompatTextView textViewLabelCompany;

   @NonNull
   public final AppCompatTextView textViewLabelName;

   @NonNull
   public final AppCompatTextView textViewLabelNric;

   @NonNull
   public final AppCompatTextView textViewLabelPolicy;

   @NonNull
   public final AppCompatTextView textViewMemberType;

   @NonNull
   public final AppCompatTextView textViewName;

   @NonNull
   public final AppCompatTextView textViewPolicyNumber;

   @NonNull
   public final AppCompatTextView textViewRotateGuideline;

   /**
    * Typed as plain TextView here, while the same ID is bound as AppCompatTextView in
    * ActivityEcardPhoenixBinding, so code shared by both bindings can rely only on TextView
    * methods for it.
    */
   @NonNull
   public final TextView tvNoEcardFound;

   /**
    * The only TextClock field, so TextClock calls on it need no cast.
    */
   @NonNull
   public final TextClock tvTimer;

   /**
    * Private, so every instance comes from bind with all twenty-three views already checked
    * non-null.
    */
   private ActivityEcardV4Binding(@NonNull ConstraintLayout rootView,
       @NonNull ConstraintLayout bottomView, @NonNull DependantViewV4 dependantView,
       @NonNull AppCompatTextView ecardAssistance, @NonNull HeaderView headerView,
       @NonNull AppCompatImageView imageSwitchFullscreen, @NonNull ImageView imageViewEcardRank,
       @NonNull AppCompatTextView labelCurrentTime,
       @NonNull LinearLayoutCompat layoutRotateGuideline, @NonNull ConstraintLayout llCardInfo,
       @NonNull AppCompatImageView logoDacare, @NonNull AppCompatImageView logoInsurer,
       @NonNull AppCompatTextView termCondito, @NonNull AppCompatTextView textViewCompanyName,
       @NonNull AppCompatTextView textViewLabelCompany,
       @NonNull AppCompatTextView textViewLabelName, @NonNull AppCompatTextView textViewLabelNric,
       @NonNull AppCompatTextView textViewLabelPolicy,
       @NonNull AppCompatTextView textViewMemberType, @NonNull AppCompatTextView textViewName,
       @NonNull AppCompatTextView textViewPolicyNumber,
       @NonNull AppCompatTextView textViewRotateGuideline, @NonNull TextView tvNoEcardFound,
       @NonNull TextClock tvTimer) {
     this.rootView = rootView;
     this.bottomView = bottomView;
     this.dependantView = dependantView;
     this.ecardAssistance = ecardAssistance;
     this.headerView = headerView;
     this.imageSwitchFullscreen = imageSwitchFullscreen;
     this.imageViewEcardRank = imageViewEcardRank;
     this.labelCurrentTime = labelCurrentTime;
     this.layoutRotateGuideline = layoutRotateGuideline;
     this.llCardInfo = llCardInfo;
     this.logoDacare = logoDacare;
     this.logoInsurer = logoInsurer;
     this.termCondito = termCondito;
     this.textViewCompanyName = textViewCompanyName;
     this.textViewLabelCompany = textViewLabelCompany;
     this.textViewLabelName = textViewLabelName;
     this.textViewLabelNric = textViewLabelNric;
     this.textViewLabelPolicy = textViewLabelPolicy;
     this.textViewMemberType = textViewMemberType;
     this.textViewName = textViewName;
     this.textViewPolicyNumber = textViewPolicyNumber;
     this.textViewRotateGuideline = textViewRotateGuideline;
     this.tvNoEcardFound = tvNoEcardFound;
     this.tvTimer = tvTimer;
   }

   /**
    * Returns the same root on each call; the ConstraintLayout return type spares callers a cast.
    */
   @Override
   @NonNull
   public ConstraintLayout getRoot() {
     return rootView;
   }

   /**
    * No parent means the root gets no container layout params and is not attached anywhere.
    */
   @NonNull
   public static ActivityEcardV4Binding inflate(@NonNull LayoutInflater inflater) {
     return inflate(inflater, null, false);
   }

   /**
    * attachToParent true with a null parent throws NullPointerException at addView, after
    * inflation has run.
    */
   @NonNull
   public static ActivityEcardV4Binding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
     // attachToRoot false keeps the return value the layout root rather than parent, which bind
     // requires; a given parent still supplies LayoutParams.
     View root = inflater.inflate(R.layout.activity_ecard_v4, parent, false);
     if (attachToParent) {
       // Attached by hand here so the root returned above stays the layout's own root.
       parent.addView(root);
     }
     return bind(root);
   }

   /**
    * Accepts a tree inflated by other means too, but rootView must be a ConstraintLayout and must
    * contain all twenty-three IDs beneath it. A view of the wrong class under an ID throws
    * ClassCastException at its typed local.
    */
   @NonNull
   public static ActivityEcardV4Binding bind(@NonNull View rootView) {
     // Each required view is looked up in turn; the first missing ID is reported.
     int id;
     // Any failed check breaks out of this block with id set to the missing view's ID; falling off
     // the end of the block is impossible because it ends in return.
     missingId: {
       id = R.id.bottomView;
       ConstraintLayout bottomView = ViewBindings.findChildViewById(rootView, id);
       if (bottomView == null) {
         break missingId;
       }

       id = R.id.dependantView;
       DependantViewV4 dependantView = ViewBindings.findChildViewById(rootView, id);
       if (dependantView == null) {
         break missingId;
       }

       // Resource name ecard_assistance differs from the field name ecardAssistance; keep this
       // reference in step with the layout.
       id = R.id.ecard_assistance;
       AppCompatTextView ecardAssistance = ViewBindings.findChildViewById(rootView, id);
       if (ecardAssistance == null) {
         break missingId;
       }

       id = R.id.headerView;
       HeaderView headerView = ViewBindings.findChildViewById(rootView, id);
       if (headerView == null) {
         break missingId;
       }

       id = R.id.imageSwitchFullscreen;
       AppCompatImageView imageSwitchFullscreen = ViewBindings.findChildViewById(rootView, id);
       if (imageSwitchFullscreen == null) {
         break missingId;
       }

       id = R.id.imageViewEcardRank;
       ImageView imageViewEcardRank = ViewBindings.findChildViewById(rootView, id);
       if (imageViewEcardRank == null) {
         break missingId;
       }

       id = R.id.labelCurrentTime;
       AppCompatTextView labelCurrentTime = ViewBindings.findChildViewById(rootView, id);
       if (labelCurrentTime == null) {
         break missingId;
       }

       id = R.id.layoutRotateGuideline;
       LinearLayoutCompat layoutRotateGuideline = ViewBindings.findChildViewById(rootView, id);
       if (layoutRotateGuideline == null) {
         break missingId;
       }

       id = R.id.llCardInfo;
       ConstraintLayout llCardInfo = ViewBindings.findChildViewById(rootView, id);
       if (llCardInfo == null) {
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

       id = R.id.term_condito;
       AppCompatTextView termCondito = ViewBindings.findChildViewById(rootView, id);
       if (termCondito == null) {
         break missingId;
       }

       id = R.id.textViewCompanyName;
       AppCompatTextView textViewCompanyName = ViewBindings.findChildViewById(rootView, id);
       if (textViewCompanyName == null) {
         break missingId;
       }

       id = R.id.textViewLabelCompany;
       AppCompatTextView textViewLabelCompany = ViewBindings.findChildViewById(rootView, id);
       if (textViewLabelCompany == null) {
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

       id = R.id.textViewRotateGuideline;
       AppCompatTextView textViewRotateGuideline = ViewBindings.findChildViewById(rootView, id);
       if (textViewRotateGuideline == null) {
         break missingId;
       }

       id = R.id.tvNoEcardFound;
       TextView tvNoEcardFound = ViewBindings.findChildViewById(rootView, id);
       if (tvNoEcardFound == null) {
         break missingId;
       }

       // tv_timer is likewise an underscored ID behind the field tvTimer.
       id = R.id.tv_timer;
       TextClock tvTimer = ViewBindings.findChildViewById(rootView, id);
       if (tvTimer == null) {
         break missingId;
       }

       // The root cast happens only after all lookups have passed, so a wrong root type surfaces
       // here as ClassCastException.
       return new ActivityEcardV4Binding((ConstraintLayout) rootView, bottomView, dependantView,
           ecardAssistance, headerView, imageSwitchFullscreen, imageViewEcardRank, labelCurrentTime,
           layoutRotateGuideline, llCardInfo, logoDacare, logoInsurer, termCondito,
           textViewCompanyName, textViewLabelCompany, textViewLabelName, textViewLabelNric,
           textViewLabelPolicy, textViewMemberType, textViewName, textViewPolicyNumber,
           textViewRotateGuideline, tvNoEcardFound, tvTimer);
     }
     // getResourceName yields the full name, package:id/entry. If bottomView and tv_timer are both
     // missing, the checks stop at bottomView, so only that one is named.
     String missingId = rootView.getResources().getResourceName(id);
     // Unchecked, so it propagates out of bind and both inflate overloads without being declared.
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
 }
