/*
 * Base class for ECardActivity that runs Hilt field injection once a context is available. The
 * constructor registers a context listener, and inject asks this activity's generated component
 * for its injector and passes the activity itself, at most once per instance.
 */
package com.welvizo.feature.ecard;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.welvizo.lib.core.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ECardActivity extends BaseActivity {
  Hilt_ECardActivity() {
    _initHiltInternal();
  }

  private boolean injected = false;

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
    // The flag is set before the injector call, so any later call does nothing.
    if (!injected) {
      injected = true;
      ((ECardActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectECardActivity((ECardActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
