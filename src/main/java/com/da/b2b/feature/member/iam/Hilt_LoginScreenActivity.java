/*
 * Base class for LoginScreenActivity, extending BaseUpdateActivityV4 rather than BaseActivityV4. A
 * listener registered in the constructor triggers inject once a context exists. inject obtains the
 * component through GeneratedComponentManagerHolder and hands it this activity.
 */
package com.da.b2b.feature.member.iam;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.welvizo.lib.core.base.BaseUpdateActivityV4;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_LoginScreenActivity extends BaseUpdateActivityV4 {
  private boolean injected = false;

  Hilt_LoginScreenActivity() {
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
    // The flag is set before the component call, so a repeat call is skipped even while that
    // injection is still running.
    if (!injected) {
      injected = true;
      ((LoginScreenActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this))
          .generatedComponent()).injectLoginScreenActivity((LoginScreenActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
