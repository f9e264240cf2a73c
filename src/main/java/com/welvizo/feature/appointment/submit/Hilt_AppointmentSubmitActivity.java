/*
 * Base class for AppointmentSubmitActivity that injects the activity's dependencies once a context
 * is available. The constructor registers a listener that calls inject.
 */
package com.welvizo.feature.appointment.submit;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.welvizo.lib.core.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_AppointmentSubmitActivity extends BaseActivity {
  /**
   * Set before the injector runs, so any later call to inject does nothing.
   */
  private boolean injected = false;

  Hilt_AppointmentSubmitActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        Hilt_AppointmentSubmitActivity.this.inject();
      }
    });
  }

  @Override
  protected void inject() {
    if (!injected) {
      // Casts this activity to GeneratedComponentManagerHolder to reach its component, then casts
      // that component to the injector interface. The component must implement
      // AppointmentSubmitActivity_GeneratedInjector, or the cast throws at runtime.
      injected = true;
      ((AppointmentSubmitActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectAppointmentSubmitActivity(UnsafeCasts.<AppointmentSubmitActivity>unsafeCast(this));
    }
  }
}
