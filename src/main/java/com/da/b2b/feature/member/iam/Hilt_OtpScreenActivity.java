/*
 * Base class for OtpScreenActivity that field-injects it when the activity's context becomes
 * available. The constructor adds the listener. inject casts this activity to
 * GeneratedComponentManagerHolder and passes the activity to the component it returns.
 */
package com.da.b2b.feature.member.iam;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.welvizo.lib.core.base.BaseActivityV4;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_OtpScreenActivity extends BaseActivityV4 {
  private boolean injected = false;

  Hilt_OtpScreenActivity() {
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
    // If this activity does not implement GeneratedComponentManagerHolder, the cast below throws
    // ClassCastException; the flag keeps injection to one run.
    if (!injected) {
      injected = true;
      ((OtpScreenActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this))
          .generatedComponent()).injectOtpScreenActivity((OtpScreenActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
