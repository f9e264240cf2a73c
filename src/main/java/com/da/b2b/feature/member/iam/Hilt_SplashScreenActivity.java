/*
 * Base class for SplashScreenActivity that field-injects it once its context is available. A
 * listener added in the constructor calls inject. inject casts this activity to
 * GeneratedComponentManagerHolder and hands the concrete activity to the returned component.
 */
package com.da.b2b.feature.member.iam;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.welvizo.lib.core.base.BaseActivityV4;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SplashScreenActivity extends BaseActivityV4 {
  private boolean injected = false;

  Hilt_SplashScreenActivity() {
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
    // Guards against a second injection; only the first call reaches the component, later calls do
    // nothing.
    if (!injected) {
      injected = true;
      ((SplashScreenActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this))
          .generatedComponent())
          .injectSplashScreenActivity((SplashScreenActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
