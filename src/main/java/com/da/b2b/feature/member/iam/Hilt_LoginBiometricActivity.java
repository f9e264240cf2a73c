/*
 * Base class for LoginBiometricActivity that field-injects it when the activity's context becomes
 * available. A listener added in the constructor calls inject. inject casts this activity to
 * GeneratedComponentManagerHolder, asks it for its component, and passes the activity to that
 * component.
 */
package com.da.b2b.feature.member.iam;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.welvizo.lib.core.base.BaseActivityV4;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_LoginBiometricActivity extends BaseActivityV4 {
  private boolean injected = false;

  Hilt_LoginBiometricActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  protected void inject() {
    // Guards against a second call, whether it comes from the listener or from another caller of
    // this protected method.
    if (!injected) {
      injected = true;
      ((LoginBiometricActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this))
          .generatedComponent())
          .injectLoginBiometricActivity((LoginBiometricActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
