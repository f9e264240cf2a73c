/*
 * Injects dependencies into the contact-us activity once it has a context. The constructor
 * registers a listener that calls inject(). inject() gets the component from the activity, which
 * must be a component holder or the cast throws, and passes the activity to the component's
 * injector method.
 */
package com.welvizo.feature.policy.contactus;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.welvizo.lib.core.base.BaseActivityV4;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/** Generated Hilt base class. */
public abstract class Hilt_ContactUsActivityV4 extends BaseActivityV4 {
  private boolean injected = false;

  Hilt_ContactUsActivityV4() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(
        new OnContextAvailableListener() {
          @Override
          public void onContextAvailable(Context context) {
            inject();
          }
        });
  }

  @Override
  protected void inject() {
    if (injected) {
      return;
    }
    // Set before injecting, so repeated calls return early and the fields are set only once.
    injected = true;
    ContactUsActivityV4_GeneratedInjector injector =
        ((ContactUsActivityV4_GeneratedInjector)
            ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent());
    injector.injectContactUsActivityV4(UnsafeCasts.unsafeCast(this));
  }
}
