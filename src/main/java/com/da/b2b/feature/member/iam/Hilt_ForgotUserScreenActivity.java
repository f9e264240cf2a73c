/*
 * Base class for ForgotUserScreenActivity that runs its field injection once the activity's
 * context becomes available. The constructor registers a listener for that moment. inject then
 * takes the component from this activity and passes the concrete activity to it.
 */
package com.da.b2b.feature.member.iam;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.welvizo.lib.core.base.BaseActivityV4;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ForgotUserScreenActivity extends BaseActivityV4 {
  private boolean injected = false;

  Hilt_ForgotUserScreenActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Registered in the constructor, before any context exists, so the listener cannot miss the
    // event.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  protected void inject() {
    // The flag turns every call after the first into a no-op, so the fields are set only once per
    // instance.
    if (!injected) {
      injected = true;
      ((ForgotUserScreenActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this))
          .generatedComponent())
          .injectForgotUserScreenActivity((ForgotUserScreenActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
