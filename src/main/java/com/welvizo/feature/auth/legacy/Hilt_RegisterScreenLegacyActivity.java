/*
 * Injects the register screen activity's dependencies once its context is available. The
 * constructor registers a listener that calls inject(), which takes this activity's component,
 * casts it to the register injector and passes this object to it as a
 * RegisterScreenLegacyActivity.
 */
package com.welvizo.feature.auth.legacy;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.welvizo.lib.core.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_RegisterScreenLegacyActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_RegisterScreenLegacyActivity() {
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
    // Marking the instance as injected before calling the injector keeps the member injection to a
    // single run, even if inject() is reached again.
    if (!injected) {
      injected = true;
      ((RegisterScreenLegacyActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectRegisterScreenLegacyActivity(UnsafeCasts.<RegisterScreenLegacyActivity>unsafeCast(this));
    }
  }
}
