/*
 * Sits between RequestLogActivity and BaseUploadActivity. A constructor-registered listener calls
 * inject() once the context is available, and inject() hands this activity to the generated
 * component's RequestLogActivity_GeneratedInjector a single time.
 */
package com.da.b2b.feature.claim;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.da.b2b.feature.claim.base.BaseUploadActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_RequestLogActivity extends BaseUploadActivity {
  private boolean injected = false;

  Hilt_RequestLogActivity() {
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
    // The flag is checked and set before the casts, which throw ClassCastException if the
    // component is not of the expected type.
    if (!injected) {
      injected = true;
      ((RequestLogActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectRequestLogActivity(UnsafeCasts.<RequestLogActivity>unsafeCast(this));
    }
  }
}
