/*
 * Base class that triggers SettingsActivity's field injection once the activity has a context. The
 * constructor registers a listener whose callback calls inject. inject fetches the component from
 * the activity, acting as a component holder, and passes the activity to it.
 */
package com.welvizo.feature.membership.settings;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.welvizo.lib.core.base.BaseActivityV4;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SettingsActivity extends BaseActivityV4 {
  private boolean injected = false;

  Hilt_SettingsActivity() {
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
    // The guard makes repeat calls no-ops, so injection happens at most once per instance.
    if (!injected) {
      // The flag is set before injecting, so a thrown exception, such as a ClassCastException when
      // the holder or component lacks the expected type, is not retried by later calls.
      injected = true;
      ((SettingsActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectSettingsActivity(UnsafeCasts.<SettingsActivity>unsafeCast(this));
    }
  }
}
