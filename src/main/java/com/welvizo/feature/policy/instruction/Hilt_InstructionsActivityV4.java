/*
 * Injects InstructionsActivityV4's dependencies once, as soon as the activity's context becomes
 * available. The constructor registers a listener, and that listener calls inject(). inject() gets
 * the component from the activity's holder and passes the activity to it.
 */
package com.welvizo.feature.policy.instruction;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.welvizo.lib.core.base.BaseActivityV4;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_InstructionsActivityV4 extends BaseActivityV4 {
  private boolean injected = false;

  Hilt_InstructionsActivityV4() {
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
    // The flag makes a second call to inject() do nothing, so the fields are set only by the first
    // call.
    if (!injected) {
      injected = true;
      ((InstructionsActivityV4_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectInstructionsActivityV4(UnsafeCasts.<InstructionsActivityV4>unsafeCast(this));
    }
  }
}
