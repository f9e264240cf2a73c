/*
 * Injects ClinicNavHostActivity's dependencies when the activity first gets a context. The
 * constructor registers a listener that calls inject. inject casts this to a
 * GeneratedComponentManagerHolder, takes its component as ClinicNavHostActivity_GeneratedInjector
 * and passes the activity in.
 */
package com.welvizo.feature.devices.presentation;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.welvizo.lib.core.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ClinicNavHostActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_ClinicNavHostActivity() {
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
    // inject overrides BaseActivity's method and can be reached more than once; the flag, set
    // before injecting, makes every later call do nothing.
    if (!injected) {
      injected = true;
      ((ClinicNavHostActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectClinicNavHostActivity(UnsafeCasts.<ClinicNavHostActivity>unsafeCast(this));
    }
  }
}
