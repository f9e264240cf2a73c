/*
 * Injects dependencies into the benefit activity as soon as it has a context. The constructor
 * registers a listener whose callback calls inject(). inject() gets the component through the
 * activity, which must be a component holder or the cast throws, and passes the activity to that
 * component for field injection.
 */
package com.welvizo.feature.policy.benefit;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.welvizo.lib.core.base.BaseActivityV4;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/** Generated Hilt base class. */
public abstract class Hilt_ViewBenefitActivityV4 extends BaseActivityV4 {
  private boolean injected = false;

  Hilt_ViewBenefitActivityV4() {
    _initHiltInternal();
  }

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
    if (injected) {
      return;
    }
    // Set before injecting, so any repeat call returns early and the fields are filled only once.
    injected = true;
    ViewBenefitActivityV4_GeneratedInjector injector =
        ((ViewBenefitActivityV4_GeneratedInjector)
            ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent());
    injector.injectViewBenefitActivityV4(UnsafeCasts.unsafeCast(this));
  }
}
