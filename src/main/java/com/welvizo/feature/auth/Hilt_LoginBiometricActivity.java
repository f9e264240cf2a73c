/*
 * Base class for LoginBiometricActivity that injects its dependencies when a context becomes
 * available. The constructor registers a listener that calls inject, which runs the injector at
 * most once.
 */
package com.welvizo.feature.auth;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.welvizo.lib.core.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_LoginBiometricActivity extends BaseActivity {
  /**
   * Becomes true on the first inject call, so later calls return without injecting.
   */
  private boolean injected = false;

  Hilt_LoginBiometricActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        Hilt_LoginBiometricActivity.this.inject();
      }
    });
  }

  @Override
  protected void inject() {
    if (!injected) {
      // The component obtained through GeneratedComponentManagerHolder must implement
      // LoginBiometricActivity_GeneratedInjector, otherwise the cast throws at runtime.
      injected = true;
      ((LoginBiometricActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectLoginBiometricActivity(UnsafeCasts.<LoginBiometricActivity>unsafeCast(this));
    }
  }
}
