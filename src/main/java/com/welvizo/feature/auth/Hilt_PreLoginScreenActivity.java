/*
 * Base class for PreLoginScreenActivity that injects its dependencies once a context becomes
 * available. A listener added in the constructor calls inject, which a flag limits to one pass.
 */
package com.welvizo.feature.auth;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.welvizo.lib.core.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_PreLoginScreenActivity extends BaseActivity {
  /**
   * Becomes true on the first inject call, which makes every later call a no-op.
   */
  private boolean injected = false;

  Hilt_PreLoginScreenActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        Hilt_PreLoginScreenActivity.this.inject();
      }
    });
  }

  @Override
  protected void inject() {
    if (!injected) {
      // The component taken from GeneratedComponentManagerHolder must implement
      // PreLoginScreenActivity_GeneratedInjector for this cast and the injection to succeed.
      injected = true;
      ((PreLoginScreenActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectPreLoginScreenActivity(UnsafeCasts.<PreLoginScreenActivity>unsafeCast(this));
    }
  }
}
