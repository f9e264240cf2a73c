/*
 * Sits beneath FsaBalanceActivity and triggers its field injection. The constructor registers a
 * context-available listener. When the listener fires, inject fetches the component-backed
 * injector from this activity and hands the activity to it.
 */
package com.welvizo.feature.policy.fsa;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.welvizo.lib.core.base.BaseActivityV4;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_FsaBalanceActivity extends BaseActivityV4 {
  private boolean injected = false;

  Hilt_FsaBalanceActivity() {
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
    // The flag limits injection to once per instance, even if inject is reached again by a path
    // other than the listener.
    if (injected) {
      return;
    }
    injected = true;
    // Throws ClassCastException unless this object implements GeneratedComponentManagerHolder and
    // its component implements FsaBalanceActivity_GeneratedInjector.
    FsaBalanceActivity_GeneratedInjector injector = ((FsaBalanceActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Hilt_FsaBalanceActivity>unsafeCast(this)).generatedComponent());
    injector.injectFsaBalanceActivity(UnsafeCasts.<FsaBalanceActivity>unsafeCast(this));
  }
}
