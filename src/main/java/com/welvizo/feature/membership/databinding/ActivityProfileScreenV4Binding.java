/*
 * Binds the activity_profile_screen_v4 layout, a ConstraintLayout root, to one typed field per
 * required child. These include the update and country-code buttons, the email and phone inputs
 * with their layouts and titles, a switch, a tab layout, header and filter views, two LinearLayout
 * sections, and label and value text views. inflate creates the view tree and delegates to bind,
 * which resolves every child by id and then calls the constructor once with all of them. Lookups
 * stop at the first absent id, which is reported through a NullPointerException carrying its
 * resource name.
 */
package com.welvizo.feature.membership.databinding;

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

import com.welvizo.feature.membership.R;
import com.welvizo.lib.core.ui.CustomErrorTextInputLayout;
import com.welvizo.lib.core.ui.DoubleFilterView;
import com.welvizo.lib.core.ui.HeaderView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Instances come only from bind, so every public field is set once to a non-null view found under
 * the same root, and the fields are final.
 */
public final class ActivityProfileScreenV4Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field is looked up under R.id.btn_update, not under an id spelled like the field;
   * renaming that layout id means changing bind, not this field.
   */
  @NonNull
  public final MaterialButton btnUpdate;

  /**
   * A ConstraintLayout child found by id, separate from the root ConstraintLayout that getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout clPhoneNumber;

  @NonNull
  public final DoubleFilterView doubleFilterView;

  /**
   * Found under R.id.email_address, so a missing-view message for it shows the email_address
   * resource name.
   */
  @NonNull
  public final TextInputEditText emailAddress;

  @NonNull
  public final HeaderView headerView;

  /**
   * Each label and textView field below is its own required lookup under an id spelled like the
   * field, so any one that is absent fails the whole bind.
   */
  @NonNull
  public final TextView labelAccountName;

  @NonNull
  public final TextView labelAccountNo;

  @NonNull
  public final TextView labelBankCode;

  @NonNull
  public final TextView labelBankName;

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
  public final TextView textViewDOB;

  @NonNull
  public final TextView textViewFirstName;

  @NonNull
  public final TextView textViewGender;

  @NonNull
  public final TextView textViewNationality;

  @NonNull
  public final TextInputLayout tlEmail;

  /**
   * Declared as CustomErrorTextInputLayout, whereas tlEmail is a plain TextInputLayout.
   * findChildViewById is generic, so a layout declaring another class under this id fails with
   * ClassCastException at the assignment in bind.
   */
  @NonNull
  public final CustomErrorTextInputLayout tlPhoneNumber;

  @NonNull
  public final TextView tvEmailTitle;

  @NonNull
  public final TextView tvPhoneNumberTitle;

  /**
   * Takes the root and every child in the order bind passes them. Many parameters share the type
   * TextView, so two swapped arguments would still compile; keep this list and the call in bind
   * aligned.
   */
  private ActivityProfileScreenV4Binding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnUpdate, @NonNull ConstraintLayout clPhoneNumber,
      @NonNull DoubleFilterView doubleFilterView, @NonNull TextInputEditText emailAddress,
      @NonNull HeaderView headerView, @NonNull TextView labelAccountName,
      @NonNull TextView labelAccountNo, @NonNull TextView labelBankCode,
      @NonNull TextView labelBankName, @NonNull TextView labelDOB,
      @NonNull TextView labelFirstName, @NonNull TextView labelGender,
      @NonNull TextView labelNationality, @NonNull LinearLayout llContact,
      @NonNull LinearLayout llPersonal, @NonNull TextInputEditText mobileNumber,
      @NonNull MaterialButton selectCountryCode, @NonNull SwitchCompat swPanelClaimNotification,
      @NonNull TabLayout tabLayoutTemporary, @NonNull TextView textViewBankAccountName,
      @NonNull TextView textViewBankAccountNo, @NonNull TextView textViewBankCode,
      @NonNull TextView textViewBankName, @NonNull TextView textViewDOB,
      @NonNull TextView textViewFirstName, @NonNull TextView textViewGender,
      @NonNull TextView textViewNationality, @NonNull TextInputLayout tlEmail,
      @NonNull CustomErrorTextInputLayout tlPhoneNumber, @NonNull TextView tvEmailTitle,
      @NonNull TextView tvPhoneNumberTitle) {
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
    this.textViewDOB = textViewDOB;
    this.textViewFirstName = textViewFirstName;
    this.textViewGender = textViewGender;
    this.textViewNationality = textViewNationality;
    this.tlEmail = tlEmail;
    this.tlPhoneNumber = tlPhoneNumber;
    this.tvEmailTitle = tvEmailTitle;
    this.tvPhoneNumberTitle = tvPhoneNumberTitle;
  }

  /**
   * Returns the ConstraintLayout root; the covariant return type spares callers a cast from View.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfileScreenV4Binding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree: with no parent, the root element's layout_ attributes have no
    // container to become layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileScreenV4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false returns the layout's own root and gives it layout
    // params from parent; addView then attaches it only when requested.
    View root = inflater.inflate(R.layout.activity_profile_screen_v4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so when a child is missing the exception is thrown with the view
    // already added to parent.
    return bind(root);
  }

  /**
   * Accepts any root view. The ids are searched among its descendants, and the cast to
   * ConstraintLayout waits until every child has been found.
   */
  @NonNull
  public static ActivityProfileScreenV4Binding bind(@NonNull View rootView) {
    // On a missing view, breaks out with id holding that view's id.
    int id;
    missingId: {
      // The checks follow the field order. If btn_update and a later view are both absent, only
      // btn_update is reported, so several absent views show up one per failure.
      id = R.id.btn_update;
      MaterialButton btnUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.clPhoneNumber;
      ConstraintLayout clPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (clPhoneNumber == null) {
        break missingId;
      }

      // DoubleFilterView and HeaderView come from the core UI library. The lookup only requires
      // that a view with this id exists and is of the declared class.
      id = R.id.doubleFilterView;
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

      id = R.id.selectCountryCode;
      MaterialButton selectCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (selectCountryCode == null) {
        break missingId;
      }

      // This is AppCompat's SwitchCompat; a platform Switch under this id would fail the implicit
      // cast.
      id = R.id.swPanelClaimNotification;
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
      CustomErrorTextInputLayout tlPhoneNumber = ViewBindings.findChildViewById(rootView, id);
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

      // Reached only when every lookup returned non-null. rootView is cast here, so a root that is
      // not a ConstraintLayout throws ClassCastException rather than the missing-view error.
      return new ActivityProfileScreenV4Binding((ConstraintLayout) rootView, btnUpdate,
          clPhoneNumber, doubleFilterView, emailAddress, headerView, labelAccountName,
          labelAccountNo, labelBankCode, labelBankName, labelDOB, labelFirstName, labelGender,
          labelNationality, llContact, llPersonal, mobileNumber, selectCountryCode,
          swPanelClaimNotification, tabLayoutTemporary, textViewBankAccountName,
          textViewBankAccountNo, textViewBankCode, textViewBankName, textViewDOB, textViewFirstName,
          textViewGender, textViewNationality, tlEmail, tlPhoneNumber, tvEmailTitle,
          tvPhoneNumberTitle);
    }
    // id still holds the value set just before the failing lookup. For example, if only tlEmail
    // were absent, it is R.id.tlEmail and the message ends in id/tlEmail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
