/*
 * Base class for ContactUsActivity that runs Hilt injection once. The constructor registers a
 * listener that calls inject() when a context becomes available. inject() then casts the activity
 * to its component holder and passes it to the component's injector.
 */
package com.welvizo.feature.contactus;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.NonNull;

import com.welvizo.lib.core.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ContactUsActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_ContactUsActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(@NonNull Context context) {
        inject();
      }
    });
  }

  @Override
  protected void inject() {
    // The flag makes every call after the first do nothing, whether it comes from the listener or
    // from elsewhere.
    if (!injected) {
      injected = true;
      ((ContactUsActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent())
      .injectContactUsActivity((ContactUsActivity) UnsafeCasts.<Object>unsafeCast(this));
    }
  }
}
