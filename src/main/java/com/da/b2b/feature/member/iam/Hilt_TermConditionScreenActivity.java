/*
 * Base class for TermConditionScreenActivity that field-injects it when the activity's context
 * becomes available. The constructor registers a listener that calls inject. inject obtains the
 * component by casting this activity to GeneratedComponentManagerHolder and passes it the
 * activity.
 */
package com.da.b2b.feature.member.iam;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.welvizo.lib.core.base.BaseActivityV4;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_TermConditionScreenActivity extends BaseActivityV4 {
  private boolean injected = false;

  Hilt_TermConditionScreenActivity() {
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
    // Only the first call injects, because the flag is set before the component is reached; later
    // calls are no-ops.
    if (!injected) {
      injected = true;
      ((TermConditionScreenActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this))
          .generatedComponent())
          .injectTermConditionScreenActivity((TermConditionScreenActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
