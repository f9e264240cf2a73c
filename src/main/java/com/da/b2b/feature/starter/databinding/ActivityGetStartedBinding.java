/*
 * Wraps the views of the activity_get_started layout so callers reach them as typed fields instead
 * of repeated id lookups. Both inflate methods end in bind. bind resolves seven child views by id,
 * uses the root itself as clRoot, and throws a NullPointerException naming the first id it cannot
 * find. Once built, the binding only holds references and never queries the hierarchy again.
 */
package com.da.b2b.feature.starter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.da.b2b.feature.starter.R;
import com.google.android.material.button.MaterialButton;

public final class ActivityGetStartedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnLogin;

  /**
   * This is the same object as rootView, because bind fills it by casting the root rather than by
   * looking it up by id.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView tvInsurerLogo;

  @NonNull
  public final TextView tvNoAccount;

  @NonNull
  public final MaterialButton tvSignUp;

  @NonNull
  public final TextView tvTermCondition;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final TextView tvWelcome;

  private ActivityGetStartedBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnLogin, @NonNull ConstraintLayout clRoot,
      @NonNull ImageView tvInsurerLogo, @NonNull TextView tvNoAccount,
      @NonNull MaterialButton tvSignUp, @NonNull TextView tvTermCondition,
      @NonNull TextView tvVersion, @NonNull TextView tvWelcome) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.clRoot = clRoot;
    this.tvInsurerLogo = tvInsurerLogo;
    this.tvNoAccount = tvNoAccount;
    this.tvSignUp = tvSignUp;
    this.tvTermCondition = tvTermCondition;
    this.tvVersion = tvVersion;
    this.tvWelcome = tvWelcome;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGetStartedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout root gets no layout params built for a container and
    // is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGetStartedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params that suit parent, while
    // attaching is done separately below. parent must be non-null whenever attachToParent is true,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.activity_get_started, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGetStartedBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the error.
    int id;
    missingId: {
      // Lookups run in a fixed order and stop at the first miss, so if tvVersion and tvWelcome are
      // both absent, the error names only tvVersion.
      id = R.id.btnLogin;
      MaterialButton btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout. It runs after
      // btnLogin is checked, so a missing btnLogin is reported before a wrong root type.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.tvInsurerLogo;
      ImageView tvInsurerLogo = ViewBindings.findChildViewById(rootView, id);
      if (tvInsurerLogo == null) {
        break missingId;
      }

      id = R.id.tvNoAccount;
      TextView tvNoAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvNoAccount == null) {
        break missingId;
      }

      id = R.id.tvSignUp;
      MaterialButton tvSignUp = ViewBindings.findChildViewById(rootView, id);
      if (tvSignUp == null) {
        break missingId;
      }

      id = R.id.tvTermCondition;
      TextView tvTermCondition = ViewBindings.findChildViewById(rootView, id);
      if (tvTermCondition == null) {
        break missingId;
      }

      id = R.id.tvVersion;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      id = R.id.tvWelcome;
      TextView tvWelcome = ViewBindings.findChildViewById(rootView, id);
      if (tvWelcome == null) {
        break missingId;
      }

      return new ActivityGetStartedBinding((ConstraintLayout) rootView, btnLogin, clRoot,
          tvInsurerLogo, tvNoAccount, tvSignUp, tvTermCondition, tvVersion, tvWelcome);
    }
    // This is reached only through a break, and id still holds the last id assigned, which is the
    // one whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
