/*
 * Base class for FsaBalanceActivity that injects the activity once its context becomes available.
 * The constructor registers a context-available listener that calls inject. inject casts this
 * activity to a component holder, casts its component to FsaBalanceActivity_GeneratedInjector, and
 * passes the activity to it.
 */
package com.welvizo.feature.balance;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.welvizo.lib.core.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_FsaBalanceActivity extends BaseActivity {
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
    // The injected flag makes injection happen at most once, however many times inject is called
    // on the same instance.
    if (!injected) {
      injected = true;
      ((FsaBalanceActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectFsaBalanceActivity((FsaBalanceActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
