/*
 * Base class for RegisterScreenActivity that injects its dependencies when a context becomes
 * available. The constructor registers the listener that calls inject, which runs at most once.
 */
package com.welvizo.feature.auth;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.welvizo.lib.core.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_RegisterScreenActivity extends BaseActivity {
  /**
   * Set before injection, so a repeated inject call does not inject twice.
   */
  private boolean injected = false;

  Hilt_RegisterScreenActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        Hilt_RegisterScreenActivity.this.inject();
      }
    });
  }

  @Override
  protected void inject() {
    if (!injected) {
      // The component reached via GeneratedComponentManagerHolder must implement
      // RegisterScreenActivity_GeneratedInjector, otherwise the cast throws at runtime.
      injected = true;
      ((RegisterScreenActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectRegisterScreenActivity(UnsafeCasts.<RegisterScreenActivity>unsafeCast(this));
    }
  }
}
