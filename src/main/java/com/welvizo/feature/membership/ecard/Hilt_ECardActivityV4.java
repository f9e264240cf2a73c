/*
 * Base class of ECardActivityV4 that ties injection to the activity's lifecycle. The constructor
 * registers a context-available listener. When the context arrives, the listener calls inject,
 * which gets the component from the activity and injects the activity's members at most once.
 */
package com.welvizo.feature.membership.ecard;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.welvizo.lib.core.base.BaseActivityV4;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ECardActivityV4 extends BaseActivityV4 {
  /**
   * Set before the component call, so any later inject call, from the listener or another caller
   * of this protected method, does nothing.
   */
  private boolean injected = false;

  Hilt_ECardActivityV4() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    this.addOnContextAvailableListener(new OnContextAvailableListener() {
    @Override
    public void onContextAvailable(Context context) {
      Hilt_ECardActivityV4.this.inject();
    }
  });
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((ECardActivityV4_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectECardActivityV4((ECardActivityV4) UnsafeCasts.unsafeCast(this));
    }
  }
}
