/*
 * Base class for RegisterScreenActivity that field-injects it once the activity's context becomes
 * available. The constructor registers the listener. inject asks this activity, cast to
 * GeneratedComponentManagerHolder, for its component and hands it the concrete
 * RegisterScreenActivity.
 */
package com.da.b2b.feature.member.iam;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.welvizo.lib.core.base.BaseActivityV4;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_RegisterScreenActivity extends BaseActivityV4 {
  private boolean injected = false;

  Hilt_RegisterScreenActivity() {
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
    // The flag makes injection run only once per instance, however many times inject is called.
    if (!injected) {
      injected = true;
      ((RegisterScreenActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this))
          .generatedComponent())
          .injectRegisterScreenActivity((RegisterScreenActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
