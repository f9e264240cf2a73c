/*
 * Injects NotificationListActivity's dependencies once a context exists: the constructor registers
 * a listener, the listener calls inject(), and inject() gets the component through the activity
 * itself and passes the activity to it.
 */
package com.welvizo.feature.notification;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.welvizo.lib.core.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_NotificationListActivity extends BaseActivity {
  /**
   * Set before the injector runs, so any later inject() call does nothing.
   */
  private boolean injected = false;

  Hilt_NotificationListActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Injection waits for the context-available callback instead of running during construction.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  /**
   * Injects this activity once, when its context becomes available.
   */
  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((NotificationListActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectNotificationListActivity((NotificationListActivity) UnsafeCasts.<NotificationListActivity>unsafeCast(this));
    }
  }
}
