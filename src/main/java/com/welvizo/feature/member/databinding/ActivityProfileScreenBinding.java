/*
 * Holds typed references to the views of the activity_profile_screen layout, so callers avoid
 * repeated ID lookups. inflate builds the layout from a LayoutInflater and hands its root to bind.
 * bind looks up every required child by ID in a fixed order and stops at the first one not found,
 * reporting it. If all are found, it passes the root and every view to the private constructor.
 * Fields are final and set once, and getRoot returns the root that was bound, which must be a
 * ConstraintLayout.
 */
package com.welvizo.feature.member.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvizo.feature.member.R;
import com.welvizo.lib.core.ui.DoubleFilterView;
import com.welvizo.lib.core.ui.HeaderView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ActivityProfileScreenBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, as the ViewBinding interface requires. It is the
   * object passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field is assigned once in the constructor from bind's lookups. None is null
   * after a successful bind, because bind refuses to build the object when any lookup fails.
   */
  @NonNull
  public final MaterialButton btnUpdate;

  @NonNull
  public final ConstraintLayout clPhoneNumber;

  @NonNull
  public final DoubleFilterView doubleFilterView;

  /**
   * Found under the ID email_address. Layout IDs written with underscores map to camelCase field
   * names, as btn_update and select_country_code do.
   */
  @NonNull
  public final TextInputEditText emailAddress;

  @NonNull
  public final HeaderView headerView;

  @NonNull
  public final TextView labelAccountName;

  @NonNull
  public final TextView labelAccountNo;

  @NonNull
  public final TextView labelBankCode;

  @NonNull
  public final TextView labelBankName;

  @NonNull
  public final TextView labelBranchCode;

  @NonNull
  public final TextView labelDOB;

  @NonNull
  public final TextView labelFirstName;

  @NonNull
  public final TextView labelGender;

  @NonNull
  public final TextView labelNationality;

  @NonNull
  public final LinearLayout llContact;

  @NonNull
  public final LinearLayout llPersonal;

  @NonNull
  public final TextInputEditText mobileNumber;

  @NonNull
  public final MaterialButton selectCountryCode;

  @NonNull
  public final SwitchCompat swPanelClaimNotification;

  @NonNull
  public final TabLayout tabLayoutTemporary;

  @NonNull
  public final TextView textViewBankAccountName;

  @NonNull
  public final TextView textViewBankAccountNo;

  @NonNull
  public final TextView textViewBankCode;

  @NonNull
  public final TextView textViewBankName;

  @NonNull
  public final TextView textViewBranchCode;

  @NonNull
  public final TextView textViewDOB;

  @NonNull
  public final TextView textViewFirstName;

  @NonNull
  public final TextView textViewGender;

  @NonNull
  public final TextView textViewNationality;

  @NonNull
  public final TextInputLayout tlEmail;

  @NonNull
  public final TextInputLayout tlPhoneNumber;

  @NonNull
  public final TextView tvEmailTitle;

  @NonNull
  public final TextView tvPhoneNumberTitle;

  /**
   * Declared as plain View, so bind accepts any view class with this ID. Every other field's
   * lookup requires a specific class.
   */
  @NonNull
  public final View viewCountryCodeBackground;

  /**
   * Private, so instances come only from bind, which ensures every argument is non-null. The
   * parameter order must match the argument list in bind's return statement. Many parameters share
   * the TextView type, so a swap there would still compile but would wire the wrong views.
   */
  private ActivityProfileScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnUpdate, @NonNull ConstraintLayout clPhoneNumber,
      @NonNull DoubleFilterView doubleFilterView, @NonNull TextInputEditText emailAddress,
      @NonNull HeaderView headerView, @NonNull TextView labelAccountName,
      @NonNull TextView labelAccountNo, @NonNull TextView labelBankCode,
      @NonNull TextView labelBankName, @NonNull TextView labelBranchCode,
      @NonNull TextView labelDOB, @NonNull TextView labelFirstName, @NonNull TextView labelGender,
      @NonNull TextView labelNationality, @NonNull LinearLayout llContact,
      @NonNull LinearLayout llPersonal, @NonNull TextInputEditText mobileNumber,
      @NonNull MaterialButton selectCountryCode, @NonNull SwitchCompat swPanelClaimNotification,
      @NonNull TabLayout tabLayoutTemporary, @NonNull TextView textViewBankAccountName,
      @NonNull TextView textViewBankAccountNo, @NonNull TextView textViewBankCode,
      @NonNull TextView textViewBankName, @NonNull TextView textViewBranchCode,
      @NonNull TextView textViewDOB, @NonNull TextView textViewFirstName,
      @NonNull TextView textViewGender, @NonNull TextView textViewNationality,
      @NonNull TextInputLayout tlEmail, @NonNull TextInputLayout tlPhoneNumber,
      @NonNull TextView tvEmailTitle, @NonNull TextView tvPhoneNumberTitle,
      @NonNull View viewCountryCodeBackground) {
    this.rootView = rootView;
    this.btnUpdate = btnUpdate;
    this.clPhoneNumber = clPhoneNumber;
    this.doubleFilterView = doubleFilterView;
    this.emailAddress = emailAddress;
    this.headerView = headerView;
    this.labelAccountName = labelAccountName;
    this.labelAccountNo = labelAccountNo;
    this.labelBankCode = labelBankCode;
    this.labelBankName = labelBankName;
    this.labelBranchCode = labelBranchCode;
    this.labelDOB = labelDOB;
    this.labelFirstName = labelFirstName;
    this.labelGender = labelGender;
    this.labelNationality = labelNationality;
    this.llContact = llContact;
    this.llPersonal = llPersonal;
    this.mobileNumber = mobileNumber;
    this.selectCountryCode = selectCountryCode;
    this.swPanelClaimNotification = swPanelClaimNotification;
    this.tabLayoutTemporary = tabLayoutTemporary;
    this.textViewBankAccountName = textViewBankAccountName;
    this.textViewBankAccountNo = textViewBankAccountNo;
    this.textViewBankCode = textViewBankCode;
    this.textViewBankName = textViewBankName;
    this.textViewBranchCode = textViewBranchCode;
    this.textViewDOB = textViewDOB;
    this.textViewFirstName = textViewFirstName;
    this.textViewGender = textViewGender;
    this.textViewNationality = textViewNationality;
    this.tlEmail = tlEmail;
    this.tlPhoneNumber = tlPhoneNumber;
    this.tvEmailTitle = tvEmailTitle;
    this.tvPhoneNumberTitle = tvPhoneNumberTitle;
    this.viewCountryCodeBackground = viewCountryCodeBackground;
  }

  /**
   * Returns the ConstraintLayout given to bind; after inflate, this is the inflated layout's own
   * root.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout parameters declared on the layout's root element are not
   * resolved against any container.
   */
  @NonNull
  public static ActivityProfileScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view afterwards. Inflating with attach
    // set to true would return the parent instead of the layout root, and bind needs the layout
    // root to find the children.
    View root = inflater.inflate(R.layout.activity_profile_screen, parent, false);
    // If attachToParent is true while parent is null, addView throws a NullPointerException. When
    // a parent is given, it still supplies layout parameters during inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind throws if the inflated layout lacks any required view, so a layout edit that removes or
    // renames one of these IDs fails here at runtime.
    return bind(root);
  }

  /**
   * Works on a view that is already inflated. ViewBindings.findChildViewById searches the children
   * of rootView and their descendants, not rootView itself. It returns null for every ID when
   * rootView is not a ViewGroup, so in that case the first lookup, btn_update, is the one
   * reported.
   */
  @NonNull
  public static ActivityProfileScreenBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when its view is missing.
    int id;
    // The labeled block lets a failed lookup jump past the constructor call while id still holds
    // the ID that failed. This is why id is assigned before each lookup rather than passed inline.
    missingId: {
      id = R.id.btn_update;
      // The result type is inferred from the variable. A view found under this ID but of an
      // unrelated class fails with a ClassCastException here, not with the missing-view error
      // below.
      MaterialButton btnUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdate == null) {
        break missingId;
      }

      // Lookups run in field order, and only the first missing view is reported. For example, if
      // both labelDOB and tlEmail are absent, the message names labelDOB.
      id = R.id.clPhoneNumber;
      ConstraintLayout clPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (clPhoneNumber == null) {
        break missingId;
      }

      id = R.id.doubleFilterView;
      // The layout must use DoubleFilterView, or a subclass, under this ID; the same holds for
      // HeaderView under headerView.
      DoubleFilterView doubleFilterView = ViewBindings.findChildViewById(rootView, id);
      if (doubleFilterView == null) {
        break missingId;
      }

      id = R.id.email_address;
      TextInputEditText emailAddress = ViewBindings.findChildViewById(rootView, id);
      if (emailAddress == null) {
        break missingId;
      }

      id = R.id.headerView;
      HeaderView headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.labelAccountName;
      TextView labelAccountName = ViewBindings.findChildViewById(rootView, id);
      if (labelAccountName == null) {
        break missingId;
      }

      id = R.id.labelAccountNo;
      TextView labelAccountNo = ViewBindings.findChildViewById(rootView, id);
      if (labelAccountNo == null) {
        break missingId;
      }

      id = R.id.labelBankCode;
      TextView labelBankCode = ViewBindings.findChildViewById(rootView, id);
      if (labelBankCode == null) {
        break missingId;
      }

      id = R.id.labelBankName;
      TextView labelBankName = ViewBindings.findChildViewById(rootView, id);
      if (labelBankName == null) {
        break missingId;
      }

      id = R.id.labelBranchCode;
      TextView labelBranchCode = ViewBindings.findChildViewById(rootView, id);
      if (labelBranchCode == null) {
        break missingId;
      }

      id = R.id.labelDOB;
      TextView labelDOB = ViewBindings.findChildViewById(rootView, id);
      if (labelDOB == null) {
        break missingId;
      }

      id = R.id.labelFirstName;
      TextView labelFirstName = ViewBindings.findChildViewById(rootView, id);
      if (labelFirstName == null) {
        break missingId;
      }

      id = R.id.labelGender;
      TextView labelGender = ViewBindings.findChildViewById(rootView, id);
      if (labelGender == null) {
        break missingId;
      }

      id = R.id.labelNationality;
      TextView labelNationality = ViewBindings.findChildViewById(rootView, id);
      if (labelNationality == null) {
        break missingId;
      }

      id = R.id.llContact;
      LinearLayout llContact = ViewBindings.findChildViewById(rootView, id);
      if (llContact == null) {
        break missingId;
      }

      id = R.id.llPersonal;
      LinearLayout llPersonal = ViewBindings.findChildViewById(rootView, id);
      if (llPersonal == null) {
        break missingId;
      }

      id = R.id.mobileNumber;
      TextInputEditText mobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (mobileNumber == null) {
        break missingId;
      }

      id = R.id.select_country_code;
      MaterialButton selectCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (selectCountryCode == null) {
        break missingId;
      }

      id = R.id.swPanelClaimNotification;
      // Requires SwitchCompat or a subclass. A platform Switch under this ID would fail the cast,
      // since it does not extend SwitchCompat.
      SwitchCompat swPanelClaimNotification = ViewBindings.findChildViewById(rootView, id);
      if (swPanelClaimNotification == null) {
        break missingId;
      }

      id = R.id.tabLayoutTemporary;
      TabLayout tabLayoutTemporary = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutTemporary == null) {
        break missingId;
      }

      id = R.id.textViewBankAccountName;
      TextView textViewBankAccountName = ViewBindings.findChildViewById(rootView, id);
      if (textViewBankAccountName == null) {
        break missingId;
      }

      id = R.id.textViewBankAccountNo;
      TextView textViewBankAccountNo = ViewBindings.findChildViewById(rootView, id);
      if (textViewBankAccountNo == null) {
        break missingId;
      }

      id = R.id.textViewBankCode;
      TextView textViewBankCode = ViewBindings.findChildViewById(rootView, id);
      if (textViewBankCode == null) {
        break missingId;
      }

      id = R.id.textViewBankName;
      TextView textViewBankName = ViewBindings.findChildViewById(rootView, id);
      if (textViewBankName == null) {
        break missingId;
      }

      id = R.id.textViewBranchCode;
      TextView textViewBranchCode = ViewBindings.findChildViewById(rootView, id);
      if (textViewBranchCode == null) {
        break missingId;
      }

      id = R.id.textViewDOB;
      TextView textViewDOB = ViewBindings.findChildViewById(rootView, id);
      if (textViewDOB == null) {
        break missingId;
      }

      id = R.id.textViewFirstName;
      TextView textViewFirstName = ViewBindings.findChildViewById(rootView, id);
      if (textViewFirstName == null) {
        break missingId;
      }

      id = R.id.textViewGender;
      TextView textViewGender = ViewBindings.findChildViewById(rootView, id);
      if (textViewGender == null) {
        break missingId;
      }

      id = R.id.textViewNationality;
      TextView textViewNationality = ViewBindings.findChildViewById(rootView, id);
      if (textViewNationality == null) {
        break missingId;
      }

      id = R.id.tlEmail;
      TextInputLayout tlEmail = ViewBindings.findChildViewById(rootView, id);
      if (tlEmail == null) {
        break missingId;
      }

      id = R.id.tlPhoneNumber;
      TextInputLayout tlPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tlPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tvEmailTitle;
      TextView tvEmailTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailTitle == null) {
        break missingId;
      }

      id = R.id.tvPhoneNumberTitle;
      TextView tvPhoneNumberTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumberTitle == null) {
        break missingId;
      }

      id = R.id.viewCountryCodeBackground;
      // The last lookup, reached only when every earlier view was found. Because it is typed as
      // View, only absence can make it fail, not its class.
      View viewCountryCodeBackground = ViewBindings.findChildViewById(rootView, id);
      if (viewCountryCodeBackground == null) {
        break missingId;
      }

      // The root's class is first checked here. A root that is not a ConstraintLayout can pass
      // every lookup and still throw a ClassCastException at this cast.
      return new ActivityProfileScreenBinding((ConstraintLayout) rootView, btnUpdate,
          clPhoneNumber, doubleFilterView, emailAddress, headerView, labelAccountName,
          labelAccountNo, labelBankCode, labelBankName, labelBranchCode, labelDOB, labelFirstName,
          labelGender, labelNationality, llContact, llPersonal, mobileNumber, selectCountryCode,
          swPanelClaimNotification, tabLayoutTemporary, textViewBankAccountName,
          textViewBankAccountNo, textViewBankCode, textViewBankName, textViewBranchCode,
          textViewDOB, textViewFirstName, textViewGender, textViewNationality, tlEmail,
          tlPhoneNumber, tvEmailTitle, tvPhoneNumberTitle, viewCountryCodeBackground);
    }
    // Reached only through a break, so id holds the ID of the failed lookup. getResourceName turns
    // it into a package:type/name string, and throws Resources.NotFoundException if these
    // resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means callers never receive a binding with a missing
    // view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
