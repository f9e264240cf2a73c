/*
 * Injects ClaimSubmissionScreenActivity's fields once a Context exists. The constructor registers
 * a context-available listener that calls inject(). inject() takes the activity's component, casts
 * it to ClaimSubmissionScreenActivity_GeneratedInjector and injects this activity, which extends
 * BaseUploadActivity.
 */
package com.welvizo.feature.claim;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.welvizo.lib.core.base.BaseUploadActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ClaimSubmissionScreenActivity extends BaseUploadActivity {
  private boolean injected = false;

  Hilt_ClaimSubmissionScreenActivity() {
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
    // The flag is set before injecting, so repeated calls to inject() do nothing after the first.
    if (!injected) {
      injected = true;
      ((ClaimSubmissionScreenActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectClaimSubmissionScreenActivity(UnsafeCasts.<ClaimSubmissionScreenActivity>unsafeCast(this));
    }
  }
}
