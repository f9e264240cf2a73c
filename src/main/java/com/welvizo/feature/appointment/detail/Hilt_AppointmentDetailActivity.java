/*
 * Injects an AppointmentDetailActivity's dependencies once the activity's context is available.
 * The constructor registers a listener that calls inject, and inject uses the injected flag so
 * that repeated calls do nothing.
 */
package com.welvizo.feature.appointment.detail;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.welvizo.lib.core.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_AppointmentDetailActivity extends BaseActivity {
  /**
   * Set before the component call, so a second inject call, whether from the listener or a
   * subclass, does nothing.
   */
  private boolean injected = false;

  Hilt_AppointmentDetailActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        Hilt_AppointmentDetailActivity.this.inject();
      }
    });
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((AppointmentDetailActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectAppointmentDetailActivity(UnsafeCasts.<AppointmentDetailActivity>unsafeCast(this));
    }
  }
}
