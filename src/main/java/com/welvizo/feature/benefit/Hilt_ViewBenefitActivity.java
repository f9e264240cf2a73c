/*
 * Ties dependency injection to the activity's lifecycle. The constructor registers a
 * context-available listener, and that listener calls inject(). inject() casts this activity to
 * the component holder, then casts its component to ViewBenefitActivity_GeneratedInjector to run
 * the injection.
 */
package com.welvizo.feature.benefit;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.welvizo.lib.core.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/** Base activity that injects ViewBenefitActivity once, when a context becomes available. */
public abstract class Hilt_ViewBenefitActivity extends BaseActivity {
  /**
   * Guards inject() so that any call after the first does nothing.
   */
  private boolean injected = false;

  Hilt_ViewBenefitActivity() {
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
      // The flag is set before injecting, so a reentrant call made during injection is also
      // skipped.
      injected = true;
      ((ViewBenefitActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectViewBenefitActivity((ViewBenefitActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
