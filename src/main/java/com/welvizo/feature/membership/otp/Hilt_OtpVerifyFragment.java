package com.welvizo.feature.membership.otp;

import com.welvizo.lib.core.base.BaseFragmentV4;

import dagger.hilt.internal.UnsafeCasts;

/**
 * The component and its context come from BaseFragmentV4's Hilt_ root; this level only fills
 * OtpVerifyFragment's own fields.
 */
public abstract class Hilt_OtpVerifyFragment extends BaseFragmentV4 {
  private boolean injected = false;

  Hilt_OtpVerifyFragment() {
    super();
  }

  @Override
  protected void inject() {
    // The flag makes injection happen once, even though both onAttach overloads call inject().
    if (!injected) {
      injected = true;
      ((OtpVerifyFragment_GeneratedInjector) this.generatedComponent()).injectOtpVerifyFragment(UnsafeCasts.<OtpVerifyFragment>unsafeCast(this));
    }
  }
}
