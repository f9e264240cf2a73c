/*
 * Base class for OtpScreenActivity that injects its dependencies once a context is available. A
 * listener registered in the constructor calls inject, and a flag prevents a second injection.
 */
package com.welvizo.feature.auth;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.welvizo.lib.core.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_OtpScreenActivity extends BaseActivity {
  /**
   * True after the first inject call, which turns later calls into no-ops.
   */
  private boolean injected = false;

  Hilt_OtpScreenActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        Hilt_OtpScreenActivity.this.inject();
      }
    });
  }

  @Override
  protected void inject() {
    if (!injected) {
      // The cast requires the activity's component, reached via GeneratedComponentManagerHolder,
      // to implement OtpScreenActivity_GeneratedInjector.
      injected = true;
      ((OtpScreenActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectOtpScreenActivity(UnsafeCasts.<OtpScreenActivity>unsafeCast(this));
    }
  }
}
