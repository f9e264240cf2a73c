/*
 * Base activity that injects ClinicNavHostActivity once its Context becomes available. It does
 * this by casting itself to a component holder and calling the injector interface.
 */
package com.da.b2b.feature.devices.presentation;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.welvizo.lib.core.base.BaseActivityV4;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ClinicNavHostActivity extends BaseActivityV4 {
  /**
   * Guards inject so that repeated callbacks or direct calls inject at most once.
   */
  private boolean injected = false;

  Hilt_ClinicNavHostActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Registered in the constructor, but injection runs only when the context-available callback
    // fires.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  protected void inject() {
    if (!injected) {
      // The flag is set before the injector call, so an injection that throws is not retried.
      injected = true;
      ((ClinicNavHostActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectClinicNavHostActivity((ClinicNavHostActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
