/*
 * Base class for TermConditionScreenActivity that injects its dependencies when a context becomes
 * available. The constructor adds a listener that calls inject, and a flag limits the injection to
 * once.
 */
package com.welvizo.feature.auth;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.welvizo.lib.core.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_TermConditionScreenActivity extends BaseActivity {
  /**
   * Flipped before the injector runs, so any later inject call is a no-op.
   */
  private boolean injected = false;

  Hilt_TermConditionScreenActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        Hilt_TermConditionScreenActivity.this.inject();
      }
    });
  }

  @Override
  protected void inject() {
    if (!injected) {
      // Reaches the component through GeneratedComponentManagerHolder. That component must
      // implement TermConditionScreenActivity_GeneratedInjector, or the cast throws at runtime.
      injected = true;
      ((TermConditionScreenActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectTermConditionScreenActivity(UnsafeCasts.<TermConditionScreenActivity>unsafeCast(this));
    }
  }
}
