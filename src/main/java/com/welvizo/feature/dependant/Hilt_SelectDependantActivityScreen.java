/*
 * Gives SelectDependantActivityScreen member injection. The constructor registers a listener that
 * runs inject() when the context becomes available, and inject() has the activity's component fill
 * the activity's fields.
 */
package com.welvizo.feature.dependant;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.welvizo.lib.core.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SelectDependantActivityScreen extends BaseActivity {
  private boolean injected = false;

  Hilt_SelectDependantActivityScreen() {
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
    // Guards against a second injection when inject() is called more than once.
    if (!injected) {
      // The flag is set first, so a failing cast chain is not retried; the unchecked casts need
      // this to implement GeneratedComponentManagerHolder and its component to implement
      // SelectDependantActivityScreen_GeneratedInjector.
      injected = true;
      ((SelectDependantActivityScreen_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectSelectDependantActivityScreen(UnsafeCasts.<SelectDependantActivityScreen>unsafeCast(this));
    }
  }
}
