/*
 * Gives typed, non-null access to the views of the activity_prelogin_screen layout, whose root is
 * a ConstraintLayout. Either inflate overload hands the inflated root to bind. bind finds seven
 * children by id in a fixed order, reuses the root as clRoot, and throws with the resource name of
 * the first missing child. All fields are final and set once by the private constructor.
 */
package com.welvizo.feature.auth.databinding;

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

import com.welvizo.feature.auth.R;
import com.google.android.material.button.MaterialButton;

public final class ActivityPreloginScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnLogin;

  /**
   * The same object as rootView; bind takes it from the root by cast, because findChildViewById
   * never returns the root itself.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  /**
   * Typed as an ImageView despite its tv prefix; bind's cast requires that class for this id.
   */
  @NonNull
  public final ImageView tvInsurerLogo;

  @NonNull
  public final TextView tvIntroduce;

  @NonNull
  public final TextView tvNoAccount;

  /**
   * Typed as a MaterialButton rather than a plain TextView; bind's cast requires that class for
   * this id.
   */
  @NonNull
  public final MaterialButton tvSignUp;

  @NonNull
  public final TextView tvTermCondition;

  @NonNull
  public final TextView tvWelcome;

  private ActivityPreloginScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnLogin, @NonNull ConstraintLayout clRoot,
      @NonNull ImageView tvInsurerLogo, @NonNull TextView tvIntroduce, @NonNull TextView tvNoAccount,
      @NonNull MaterialButton tvSignUp, @NonNull TextView tvTermCondition,
      @NonNull TextView tvWelcome) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.clRoot = clRoot;
    this.tvInsurerLogo = tvInsurerLogo;
    this.tvIntroduce = tvIntroduce;
    this.tvNoAccount = tvNoAccount;
    this.tvSignUp = tvSignUp;
    this.tvTermCondition = tvTermCondition;
    this.tvWelcome = tvWelcome;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPreloginScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPreloginScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the call returns the layout root and not the parent. The parent, if
    // given, only supplies layout params.
    View root = inflater.inflate(R.layout.activity_prelogin_screen, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPreloginScreenBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // A null lookup breaks out while id still holds the id just tried. For example, if tvSignUp is
    // missing, btnLogin through tvNoAccount were found, id is R.id.tvSignUp, and tvTermCondition
    // and tvWelcome are never looked up.
    missingId: {
      id = R.id.btnLogin;
      MaterialButton btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      // The root is cast, not searched, and id is not updated. A root of another type therefore
      // fails here with ClassCastException instead of the missing-view message.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.tvInsurerLogo;
      ImageView tvInsurerLogo = ViewBindings.findChildViewById(rootView, id);
      if (tvInsurerLogo == null) {
        break missingId;
      }

      id = R.id.tvIntroduce;
      TextView tvIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (tvIntroduce == null) {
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

      id = R.id.tvWelcome;
      TextView tvWelcome = ViewBindings.findChildViewById(rootView, id);
      if (tvWelcome == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned views; rootView fills both the root and
      // clRoot.
      return new ActivityPreloginScreenBinding((ConstraintLayout) rootView, btnLogin, clRoot,
          tvInsurerLogo, tvIntroduce, tvNoAccount, tvSignUp, tvTermCondition, tvWelcome);
    }
    // Runs only after a break; getResourceName converts the int id into its full resource name for
    // the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
