/*
 * Injects an AppointmentSearchActivity's dependencies once the activity's context is available.
 * The constructor registers a listener that calls inject, and inject casts this to reach the
 * component and runs its injector method.
 */
package com.welvizo.feature.appointment.search;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.welvizo.lib.core.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_AppointmentSearchActivity extends BaseActivity {
  /**
   * Set before injection, so later inject calls return without injecting again.
   */
  private boolean injected = false;

  Hilt_AppointmentSearchActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        Hilt_AppointmentSearchActivity.this.inject();
      }
    });
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((AppointmentSearchActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectAppointmentSearchActivity(UnsafeCasts.<AppointmentSearchActivity>unsafeCast(this));
    }
  }
}
