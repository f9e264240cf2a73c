/*
 * Base class for ECardActivityScreenLegacy that runs Hilt injection when the activity gets its
 * context. A listener added in the constructor calls inject, which fetches the generated
 * component, casts it to this screen's injector interface and injects this instance once.
 */
package com.welvizo.feature.ecard;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.welvizo.lib.core.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ECardActivityScreenLegacy extends BaseActivity {
  Hilt_ECardActivityScreenLegacy() {
    _initHiltInternal();
  }

  private boolean injected = false;

  private void _initHiltInternal() {
    addOnContextAvailableListener(
        new OnContextAvailableListener() {
          @Override
          public void onContextAvailable(Context context) {
            inject();
          }
        });
  }

  @Override
  protected void inject() {
    // Checked and set before injecting, so a repeated or reentrant call skips the injector.
    if (!injected) {
      injected = true;
      ((ECardActivityScreenLegacy_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectECardActivityScreenLegacy((ECardActivityScreenLegacy) UnsafeCasts.unsafeCast(this));
    }
  }
}
