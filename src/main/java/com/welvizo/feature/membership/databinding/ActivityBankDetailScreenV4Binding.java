/*
 * Connects the bank detail screen layout to typed view references. inflate builds the view tree
 * and always finishes in bind. bind looks up each of the nineteen required children by ID, and the
 * private constructor stores them with the root in public final fields. A missing ID fails inside
 * bind with a NullPointerException naming the resource, so a layout edit that drops or renames a
 * view fails when the binding is created, not on first use of the field.
 */
package com.welvizo.feature.membership.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvizo.feature.membership.R;
import com.welvizo.lib.core.ui.HeaderView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Type-safe view binding class for resource 'activity_bank_detail_screen_v4.xml'.
 */
public final class ActivityBankDetailScreenV4Binding implements ViewBinding {
  /**
   * The root is not found by lookup like the children; bind takes it straight from its argument by
   * a cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field is final and set once in the constructor, so a binding always refers to the
   * views of the one tree it was bound to.
   */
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

  /**
   * Only this text field uses the AppCompatTextView type; the other tv* fields use TextView. A
   * view of another class under this ID fails with ClassCastException when bind assigns it.
   */
  @NonNull
  public final AppCompatTextView tvBankNoticeTitle;

  @NonNull
  public final TextView tvBankTermMessage;

  @NonNull
  public final TextView tvBankTermTitle;

  @NonNull
  public final TextView tvBranchCodeText;

  /**
   * Private, so instances come only from bind, which has already null-checked every child
   * argument.
   */
  private ActivityBankDetailScreenV4Binding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btSubmit, @NonNull TextInputEditText edAccountName,
      @NonNull TextInputEditText edAccountNumber, @NonNull TextInputEditText edBankName,
      @NonNull TextInputEditText edBranchCode, @NonNull HeaderView headerView,
      @NonNull LinearLayout llBankDetailContent, @NonNull NestedScrollView scrollView,
      @NonNull TextInputLayout tlAccountName, @NonNull TextInputLayout tlAccountNumber,
      @NonNull TextInputLayout tlBankName, @NonNull TextInputLayout tlBranchCode,
      @NonNull TextView tvAccountNameText, @NonNull TextView tvAccountNumberText,
      @NonNull TextView tvBankNameText, @NonNull AppCompatTextView tvBankNoticeTitle,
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
   * Overrides ViewBinding.getRoot with the narrower ConstraintLayout return type, so callers need
   * no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates an instance of {@link ActivityBankDetailScreenV4Binding} for layout
   * 'activity_bank_detail_screen_v4.xml'.
   * @param inflater An inflater object used to inflate the layout resource.
   * @return An instance of {@link ActivityBankDetailScreenV4Binding} for layout
   * 'activity_bank_detail_screen_v4.xml'.
   */
  @NonNull
  public static ActivityBankDetailScreenV4Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no container to build the root's layout parameters
    // against.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates an instance of {@link ActivityBankDetailScreenV4Binding} for layout
   * 'activity_bank_detail_screen_v4.xml'.
   * @param inflater An inflater object used to inflate the layout resource.
   * @param parent A parent view to associate the root view with.
   * @param attachToParent Whether the inflated hierarchy should be attached to the parent.
   * @return An instance of {@link ActivityBankDetailScreenV4Binding} for layout
   * 'activity_bank_detail_screen_v4.xml'.
   */
  @NonNull
  public static ActivityBankDetailScreenV4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so the returned view is the layout's own root
    // rather than the parent. The parent still supplies layout parameters, and attaching is done
    // separately below.
    final View root = inflater.inflate(R.layout.activity_bank_detail_screen_v4, parent, false);
    // attachToParent true requires a non-null parent; otherwise this addView call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds an instance of {@link ActivityBankDetailScreenV4Binding} for layout
   * 'activity_bank_detail_screen_v4.xml' to a view.
   * @param rootView The top-level view for the layout.
   * @return An instance of {@link ActivityBankDetailScreenV4Binding} for layout
   * 'activity_bank_detail_screen_v4.xml' for the given view.
   */
  @NonNull
  public static ActivityBankDetailScreenV4Binding bind(@NonNull View rootView) {
    // id always holds the ID of the most recent lookup, so after a break it identifies the view
    // that was missing.
    int id;
    // Labeled block: any failed lookup breaks out to the error path after it. Only a full pass of
    // all nineteen lookups reaches the return inside.
    missingId: {
      id = R.id.btSubmit;
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // when nothing matches. If the root is not a ViewGroup, this first lookup already returns
      // null, so btSubmit is reported missing.
      MaterialButton btSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btSubmit == null) {
        break missingId;
      }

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

      // Lookups run in a fixed order and the first null ends the search. If headerView and
      // scrollView were both absent, only headerView would be reported.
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
      AppCompatTextView tvBankNoticeTitle = ViewBindings.findChildViewById(rootView, id);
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

      // The ConstraintLayout cast is a check separate from the child lookups. A root of another
      // class throws ClassCastException here even when every child was found.
      return new ActivityBankDetailScreenV4Binding((ConstraintLayout) rootView, btSubmit,
          edAccountName, edAccountNumber, edBankName, edBranchCode, headerView,
          llBankDetailContent, scrollView, tlAccountName, tlAccountNumber, tlBankName,
          tlBranchCode, tvAccountNameText, tvAccountNumberText, tvBankNameText, tvBankNoticeTitle,
          tvBankTermMessage, tvBankTermTitle, tvBranchCodeText);
    }
    // getResourceName turns the numeric ID into its package:type/entry form for the message. It
    // throws Resources.NotFoundException if these resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the missing view's entry name, for example id/tlBankName when that
    // lookup returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
