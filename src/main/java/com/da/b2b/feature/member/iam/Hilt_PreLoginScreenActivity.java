/*
 * Base class for PreLoginScreenActivity that field-injects it when the activity's context becomes
 * available. The constructor adds a context listener that calls inject. inject obtains the
 * component from this activity through GeneratedComponentManagerHolder and passes it the activity.
 */
package com.da.b2b.feature.member.iam;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.welvizo.lib.core.base.BaseActivityV4;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_PreLoginScreenActivity extends BaseActivityV4 {
  private boolean injected = false;

  Hilt_PreLoginScreenActivity() {
    super();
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
    // Only the first call injects; later calls return at once, so the fields are set once per
    // instance.
    if (!injected) {
      injected = true;
      ((PreLoginScreenActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this))
          .generatedComponent())
          .injectPreLoginScreenActivity((PreLoginScreenActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
