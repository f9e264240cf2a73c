package com.welvizo.feature.membership.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvizo.feature.membership.R;
import com.welvizo.lib.core.ui.HeaderView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;

/**
 * Type-safe view binding class for resource 'activity_delete_account.xml'.
 */
public final class ActivityDeleteAccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnDeleteAccount;

  @NonNull
  public final MaterialCheckBox cbConfirm;

  @NonNull
  public final HeaderView headerView;

  /**
   * Typed as a plain ScrollView here, although the bank detail layout uses a NestedScrollView
   * under the same id name.
   */
  @NonNull
  public final ScrollView scrollView;

  private ActivityDeleteAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnDeleteAccount, @NonNull MaterialCheckBox cbConfirm,
      @NonNull HeaderView headerView, @NonNull ScrollView scrollView) {
    this.rootView = rootView;
    this.btnDeleteAccount = btnDeleteAccount;
    this.cbConfirm = cbConfirm;
    this.headerView = headerView;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates an instance of {@link ActivityDeleteAccountBinding} for layout
   * 'activity_delete_account.xml'.
   * @param inflater An inflater object used to inflate the layout resource.
   * @return An instance of {@link ActivityDeleteAccountBinding} for layout
   * 'activity_delete_account.xml'.
   */
  @NonNull
  public static ActivityDeleteAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no parent to build layout params from.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates an instance of {@link ActivityDeleteAccountBinding} for layout
   * 'activity_delete_account.xml'.
   * @param inflater An inflater object used to inflate the layout resource.
   * @param parent A parent view to associate the root view with.
   * @param attachToParent Whether the inflated hierarchy should be attached to the parent.
   * @return An instance of {@link ActivityDeleteAccountBinding} for layout
   * 'activity_delete_account.xml'.
   */
  @NonNull
  public static ActivityDeleteAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout's own root. Attaching through inflate
    // would return the parent and break bind.
    final View root = inflater.inflate(R.layout.activity_delete_account, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds an instance of {@link ActivityDeleteAccountBinding} for layout
   * 'activity_delete_account.xml' to a view.
   * @param rootView The top-level view for the layout.
   * @return An instance of {@link ActivityDeleteAccountBinding} for layout
   * 'activity_delete_account.xml' for the given view.
   */
  @NonNull
  public static ActivityDeleteAccountBinding bind(@NonNull View rootView) {
    int id;
    // Stops at the first of the four views that is missing. Only that id is reported, in the order
    // checked below.
    missingId: {
      id = R.id.btnDeleteAccount;
      // A view of another class under this id throws ClassCastException rather than counting as
      // missing.
      MaterialButton btnDeleteAccount = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteAccount == null) {
        break missingId;
      }

      id = R.id.cbConfirm;
      MaterialCheckBox cbConfirm = ViewBindings.findChildViewById(rootView, id);
      if (cbConfirm == null) {
        break missingId;
      }

      id = R.id.headerView;
      HeaderView headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // Assumes the top-level view is a ConstraintLayout. Any other root class throws
      // ClassCastException.
      return new ActivityDeleteAccountBinding((ConstraintLayout) rootView, btnDeleteAccount,
          cbConfirm, headerView, scrollView);
    }
    // Gives the full resource name, such as one ending in id/cbConfirm, for the view that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
