/*
 * Base class for DashboardScreenActivityV4 that runs field injection from the activity's
 * context-available callback instead of from a constructor or onCreate override, using the
 * component object the activity exposes.
 */
package com.welvizo.feature.policy.dashboard;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.welvizo.lib.core.base.BaseActivityV4;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_DashboardScreenActivityV4 extends BaseActivityV4 {
  private boolean injected = false;

  Hilt_DashboardScreenActivityV4() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // The listener is registered in the constructor so it is already in place when the context
    // becomes available.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  protected void inject() {
    // The flag makes inject run at most once per instance, even if both the listener and a direct
    // call reach it.
    if (!injected) {
      injected = true;
      ((DashboardScreenActivityV4_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectDashboardScreenActivityV4(UnsafeCasts.<DashboardScreenActivityV4>unsafeCast(this));
    }
  }
}
