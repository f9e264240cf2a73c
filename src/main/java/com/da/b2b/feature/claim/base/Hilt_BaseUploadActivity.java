/*
 * Base for BaseUploadActivity that triggers Hilt injection when a Context becomes available,
 * through a listener registered in the constructor. inject() asks the activity's Hilt component to
 * inject it as a BaseUploadActivity.
 */
package com.da.b2b.feature.claim.base;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.welvizo.lib.core.base.BaseActivityV4;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_BaseUploadActivity extends BaseActivityV4 {
  private boolean injected = false;

  Hilt_BaseUploadActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    this.addOnContextAvailableListener(new OnContextAvailableListener() {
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
    // Set before injecting so any repeated call, from the listener or elsewhere, returns at the
    // check above.
    injected = true;
    ((BaseUploadActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectBaseUploadActivity((BaseUploadActivity) UnsafeCasts.<Object>unsafeCast(this));
  }
}
