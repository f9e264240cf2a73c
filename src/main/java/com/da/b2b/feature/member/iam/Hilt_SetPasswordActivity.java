/*
 * Base class for SetPasswordActivity that field-injects it when the activity's context becomes
 * available. The constructor registers a listener that calls inject. inject fetches the component
 * via GeneratedComponentManagerHolder and passes this activity to its injection method.
 */
package com.da.b2b.feature.member.iam;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.welvizo.lib.core.base.BaseActivityV4;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SetPasswordActivity extends BaseActivityV4 {
  private boolean injected = false;

  Hilt_SetPasswordActivity() {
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
    // The flag is set first, so any repeat call returns without touching the component.
    if (!injected) {
      injected = true;
      ((SetPasswordActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this))
          .generatedComponent()).injectSetPasswordActivity((SetPasswordActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
