/*
 * Base of ClaimNotificationScreenActivity. At construction it registers a listener that runs
 * inject() when the context is available, and inject() passes this activity once to the generated
 * component's ClaimNotificationScreenActivity_GeneratedInjector.
 */
package com.da.b2b.feature.claim;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.welvizo.lib.core.base.BaseActivityV4;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ClaimNotificationScreenActivity extends BaseActivityV4 {
  private boolean injected = false;

  Hilt_ClaimNotificationScreenActivity() {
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
    // Only the first call injects. The flag flips before the component is reached, so a call made
    // while injection is already running is also skipped.
    if (!injected) {
      injected = true;
      ((ClaimNotificationScreenActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectClaimNotificationScreenActivity(UnsafeCasts.<ClaimNotificationScreenActivity>unsafeCast(this));
    }
  }
}
