/*
 * Binds the views of the bank_detail_screen_activity layout to typed fields, so the activity reads
 * them without lookups. inflate creates the layout and hands its root to bind. bind looks up each
 * of the nineteen child views by id in a fixed order and either builds the binding from all of
 * them or throws, naming the first one absent. The root must be a ConstraintLayout, and getRoot
 * returns it.
 */
package com.welvizo.feature.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvizo.feature.bank.R;
import com.welvizo.lib.core.ui.HeaderView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Instances come only from bind, because the constructor is private.
 */
public final class BankDetailScreenActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btSubmit;

  @NonNull
  public final TextInputEditText edAccountName;

  @NonNull
  public final TextInputEditText edAccountNumber;

  @NonNull
  public final TextInputEditText edBankName;

  @NonNull
  public final TextInputEditText edBranchCode;

  @NonNull
  public final HeaderView headerView;

  @NonNull
  public final LinearLayout llBankDetailContent;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextInputLayout tlAccountName;

  @NonNull
  public final TextInputLayout tlAccountNumber;

  @NonNull
  public final TextInputLayout tlBankName;

  @NonNull
  public final TextInputLayout tlBranchCode;

  @NonNull
  public final TextView tvAccountNameText;

  @NonNull
  public final TextView tvAccountNumberText;

  @NonNull
  public final TextView tvBankNameText;

  @NonNull
  public final TextView tvBankNoticeTitle;

  @NonNull
  public final TextView tvBankTermMessage;

  @NonNull
  public final TextView tvBankTermTitle;

  @NonNull
  public final TextView tvBranchCodeText;

  /**
   * Stores the views bind found. The parameter order must match the order in which bind passes
   * them, because many share a type and a swap would still compile.
   */
  private BankDetailScreenActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btSubmit, @NonNull TextInputEditText edAccountName,
      @NonNull TextInputEditText edAccountNumber, @NonNull TextInputEditText edBankName,
      @NonNull TextInputEditText edBranchCode, @NonNull HeaderView headerView,
      @NonNull LinearLayout llBankDetailContent, @NonNull NestedScrollView scrollView,
      @NonNull TextInputLayout tlAccountName, @NonNull TextInputLayout tlAccountNumber,
      @NonNull TextInputLayout tlBankName, @NonNull TextInputLayout tlBranchCode,
      @NonNull TextView tvAccountNameText, @NonNull TextView tvAccountNumberText,
      @NonNull TextView tvBankNameText, @NonNull TextView tvBankNoticeTitle,
      @NonNull TextView tvBankTermMessage, @NonNull TextView tvBankTermTitle,
      @NonNull TextView tvBranchCodeText) {
    this.rootView = rootView;
    this.btSubmit = btSubmit;
    this.edAccountName = edAccountName;
    this.edAccountNumber = edAccountNumber;
    this.edBankName = edBankName;
    this.edBranchCode = edBranchCode;
    this.headerView = headerView;
    this.llBankDetailContent = llBankDetailContent;
    this.scrollView = scrollView;
    this.tlAccountName = tlAccountName;
    this.tlAccountNumber = tlAccountNumber;
    this.tlBankName = tlBankName;
    this.tlBranchCode = tlBranchCode;
    this.tvAccountNameText = tvAccountNameText;
    this.tvAccountNumberText = tvAccountNumberText;
    this.tvBankNameText = tvBankNameText;
    this.tvBankNoticeTitle = tvBankNoticeTitle;
    this.tvBankTermMessage = tvBankTermMessage;
    this.tvBankTermTitle = tvBankTermTitle;
    this.tvBranchCodeText = tvBranchCodeText;
  }

  /**
   * Returns the view bind received, already cast to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent-derived layout params and is left
   * unattached.
   */
  @NonNull
  public static BankDetailScreenActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BankDetailScreenActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the inflated root itself rather than
    // the parent; attaching is done by hand below.
    View root = inflater.inflate(R.layout.bank_detail_screen_activity, parent, false);
    // A non-null parent is required when attachToParent is true. The view is added before bind
    // runs, so if a lookup then fails, it stays attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any root whose subtree holds all nineteen ids, not only on one produced by inflate.
   */
  @NonNull
  public static BankDetailScreenActivityBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // The labeled block lets every failed lookup jump with break to the shared error code after
    // it, while the success path returns from inside it. The code after the block therefore runs
    // only on failure.
    missingId: {
      // id is updated before each lookup, so after a break it still holds the id that was not
      // found. For example, with btSubmit absent, id stays R.id.btSubmit and the message names
      // that resource.
      id = R.id.btSubmit;
      // Assigning to a typed local forces a cast, so a view with this id but of another type
      // throws ClassCastException instead of breaking out.
      MaterialButton btSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btSubmit == null) {
        break missingId;
      }

      // Checks run in this order, so when several views are missing, only the earliest in the
      // sequence is reported. For example, with edBankName and tvBankTermTitle both absent, the
      // message names edBankName.
      id = R.id.edAccountName;
      TextInputEditText edAccountName = ViewBindings.findChildViewById(rootView, id);
      if (edAccountName == null) {
        break missingId;
      }

      id = R.id.edAccountNumber;
      TextInputEditText edAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (edAccountNumber == null) {
        break missingId;
      }

      id = R.id.edBankName;
      TextInputEditText edBankName = ViewBindings.findChildViewById(rootView, id);
      if (edBankName == null) {
        break missingId;
      }

      id = R.id.edBranchCode;
      TextInputEditText edBranchCode = ViewBindings.findChildViewById(rootView, id);
      if (edBranchCode == null) {
        break missingId;
      }

      id = R.id.headerView;
      HeaderView headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.llBankDetailContent;
      LinearLayout llBankDetailContent = ViewBindings.findChildViewById(rootView, id);
      if (llBankDetailContent == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tlAccountName;
      TextInputLayout tlAccountName = ViewBindings.findChildViewById(rootView, id);
      if (tlAccountName == null) {
        break missingId;
      }

      id = R.id.tlAccountNumber;
      TextInputLayout tlAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (tlAccountNumber == null) {
        break missingId;
      }

      id = R.id.tlBankName;
      TextInputLayout tlBankName = ViewBindings.findChildViewById(rootView, id);
      if (tlBankName == null) {
        break missingId;
      }

      id = R.id.tlBranchCode;
      TextInputLayout tlBranchCode = ViewBindings.findChildViewById(rootView, id);
      if (tlBranchCode == null) {
        break missingId;
      }

      id = R.id.tvAccountNameText;
      TextView tvAccountNameText = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountNameText == null) {
        break missingId;
      }

      id = R.id.tvAccountNumberText;
      TextView tvAccountNumberText = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountNumberText == null) {
        break missingId;
      }

      id = R.id.tvBankNameText;
      TextView tvBankNameText = ViewBindings.findChildViewById(rootView, id);
      if (tvBankNameText == null) {
        break missingId;
      }

      id = R.id.tvBankNoticeTitle;
      TextView tvBankNoticeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBankNoticeTitle == null) {
        break missingId;
      }

      id = R.id.tvBankTermMessage;
      TextView tvBankTermMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvBankTermMessage == null) {
        break missingId;
      }

      id = R.id.tvBankTermTitle;
      TextView tvBankTermTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBankTermTitle == null) {
        break missingId;
      }

      id = R.id.tvBranchCodeText;
      TextView tvBranchCodeText = ViewBindings.findChildViewById(rootView, id);
      if (tvBranchCodeText == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeed. The cast requires the root to be a
      // ConstraintLayout; otherwise it throws ClassCastException even though every child was
      // found.
      return new BankDetailScreenActivityBinding((ConstraintLayout) rootView, btSubmit,
          edAccountName, edAccountNumber, edBankName, edBranchCode, headerView, llBankDetailContent,
          scrollView, tlAccountName, tlAccountNumber, tlBankName, tlBranchCode, tvAccountNameText,
          tvAccountNumberText, tvBankNameText, tvBankNoticeTitle, tvBankTermMessage,
          tvBankTermTitle, tvBranchCodeText);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message,
    // which requires rootView's resources to contain that id.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is a NullPointerException, so callers that want to handle a layout mismatch must
    // catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
