/*
 * Injects the login screen activity's dependencies once its context is available. The constructor
 * passes the single-activity flag up to the base class and registers a listener that calls
 * inject(). inject() takes this activity's component, casts it to the login injector and passes
 * this object to it as a LoginScreenLegacyActivity.
 */
package com.welvizo.feature.auth.legacy;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.welvizo.lib.core.base.BaseUpdateActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_LoginScreenLegacyActivity extends BaseUpdateActivity {
  private boolean injected = false;

  Hilt_LoginScreenLegacyActivity(boolean isChildOfSingleActivity) { super(isChildOfSingleActivity);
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
    // The flag is set before the injector runs, so any later call, such as a repeated context
    // callback, returns without injecting again.
    if (!injected) {
      injected = true;
      ((LoginScreenLegacyActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectLoginScreenLegacyActivity(UnsafeCasts.<LoginScreenLegacyActivity>unsafeCast(this));
    }
  }
}
