/*
 * Base class for ForgotUserScreenActivity that defers dependency injection until a context is
 * available. A listener registered in the constructor calls inject, and a flag keeps the injection
 * to one pass.
 */
package com.welvizo.feature.auth;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.welvizo.lib.core.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ForgotUserScreenActivity extends BaseActivity {
  /**
   * Flipped to true before injection, so repeat calls to inject do nothing.
   */
  private boolean injected = false;

  Hilt_ForgotUserScreenActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        Hilt_ForgotUserScreenActivity.this.inject();
      }
    });
  }

  @Override
  protected void inject() {
    if (!injected) {
      // This activity's component is reached through GeneratedComponentManagerHolder and must
      // implement ForgotUserScreenActivity_GeneratedInjector for the cast to succeed.
      injected = true;
      ((ForgotUserScreenActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectForgotUserScreenActivity(UnsafeCasts.<ForgotUserScreenActivity>unsafeCast(this));
    }
  }
}
