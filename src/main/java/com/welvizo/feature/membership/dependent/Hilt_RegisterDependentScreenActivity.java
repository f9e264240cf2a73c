/*
 * Adds one-time field injection to the register dependent screen activity. The constructor
 * registers a listener that calls inject once the activity's context becomes available. inject
 * then reaches the activity component through a cast and asks it to fill the activity's fields.
 */
package com.welvizo.feature.membership.dependent;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.welvizo.lib.core.base.BaseActivityV4;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_RegisterDependentScreenActivity extends BaseActivityV4 {
  /**
   * Set before injecting so that repeat calls, from the listener or from elsewhere, do nothing.
   */
  private boolean injected = false;

  Hilt_RegisterDependentScreenActivity() {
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
    if (!injected) {
      injected = true;
      ((RegisterDependentScreenActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) this).generatedComponent()).injectRegisterDependentScreenActivity(UnsafeCasts.<RegisterDependentScreenActivity>unsafeCast(this));
    }
  }
}
