/*
 * Injects AppointmentBookActivity's members through the activity's generated component at most
 * once per instance, triggered by a context-available listener added during construction.
 */
package com.welvizo.feature.appointment.book;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.welvizo.lib.core.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base of AppointmentBookActivity that injects members when the context becomes available.
 */
public abstract class Hilt_AppointmentBookActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_AppointmentBookActivity() {
    super();
    // Added in the constructor, so the listener is in place before the context arrives and before
    // any subclass constructor body runs.
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        Hilt_AppointmentBookActivity.this.inject();
      }
    });
  }

  @Override
  protected void inject() {
    // The flag stops a second call, from the listener or elsewhere, from injecting a second time.
    if (!injected) {
      injected = true;
      ((AppointmentBookActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectAppointmentBookActivity(UnsafeCasts.<AppointmentBookActivity>unsafeCast(this));
    }
  }
}
