/*
 * Base class of DashboardScreenActivity that injects its members when the activity's context
 * becomes available. The listener is added in the constructor, so injection runs during onCreate
 * of the ComponentActivity base. The constructor flag is passed on unchanged to
 * BaseUpdateActivity. The injected flag turns every call to inject after the first into a no-op.
 */
package com.welvizo.feature.dashboard;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.welvizo.lib.core.base.BaseUpdateActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_DashboardScreenActivity extends BaseUpdateActivity {
  private boolean injected = false;

  Hilt_DashboardScreenActivity(boolean autoShowUpdateDialog) {
    super(autoShowUpdateDialog);
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        Hilt_DashboardScreenActivity.this.inject();
      }
    });
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((DashboardScreenActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectDashboardScreenActivity(UnsafeCasts.<DashboardScreenActivity>unsafeCast(this));
    }
  }
}
