/*
 * Injects dependencies into the OTP feature screen activity at most once, when the activity's
 * context becomes available. The constructor registers a context-available listener. That listener
 * calls inject, which casts this activity to a component holder, takes the injector interface from
 * its component and passes itself to that injector.
 */
package com.welvizo.feature.membership.otp;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.welvizo.lib.core.base.BaseActivityV4;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_OtpFeatureScreenActivity extends BaseActivityV4 {
  private boolean injected = false;

  Hilt_OtpFeatureScreenActivity() {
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
    if (injected) {
      return;
    }
    // The flag is set before the injector runs, so a second call returns early, including one made
    // during injection itself.
    injected = true;
    OtpFeatureScreenActivity_GeneratedInjector injector = ((OtpFeatureScreenActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent());
    OtpFeatureScreenActivity injectedActivity_ =
        UnsafeCasts.<OtpFeatureScreenActivity>unsafeCast(this);
    injector.injectOtpFeatureScreenActivity(injectedActivity_);
  }
}
