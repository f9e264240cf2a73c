/*
 * Injects ProfileScreenActivity's dependencies once a Context becomes available. The constructor
 * registers a listener, and that listener calls inject. inject fetches the injector from the
 * activity's component holder and injects the subclass instance. The injected flag limits
 * injection to a single run, even if inject is called again.
 */
package com.welvizo.feature.member;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.welvizo.lib.core.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ProfileScreenActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_ProfileScreenActivity() {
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
    // The flag is set before injecting, so any later call returns at once.
    if (!injected) {
      injected = true;
      // Both casts assume this object holds a component that implements
      // ProfileScreenActivity_GeneratedInjector; otherwise a ClassCastException is thrown here.
      ProfileScreenActivity_GeneratedInjector injector = ((ProfileScreenActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent());
      injector.injectProfileScreenActivity(((ProfileScreenActivity) UnsafeCasts.unsafeCast(this)));
    }
  }
}
