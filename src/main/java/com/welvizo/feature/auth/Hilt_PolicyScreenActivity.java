/*
 * Base class for PolicyScreenActivity that defers dependency injection until a context is
 * available. The constructor registers a listener that triggers inject, which runs only once.
 */
package com.welvizo.feature.auth;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.welvizo.lib.core.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_PolicyScreenActivity extends BaseActivity {
  /**
   * Set before the injector runs, so later inject calls do nothing.
   */
  private boolean injected = false;

  Hilt_PolicyScreenActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        Hilt_PolicyScreenActivity.this.inject();
      }
    });
  }

  @Override
  protected void inject() {
    if (!injected) {
      // Reaches the component through GeneratedComponentManagerHolder. That component must
      // implement PolicyScreenActivity_GeneratedInjector, or the cast throws at runtime.
      injected = true;
      ((PolicyScreenActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectPolicyScreenActivity(UnsafeCasts.<PolicyScreenActivity>unsafeCast(this));
    }
  }
}
