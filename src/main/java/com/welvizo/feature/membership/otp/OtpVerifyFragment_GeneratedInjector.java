/*
 * Declares the one method a component offers for injecting an OtpVerifyFragment.
 */
package com.welvizo.feature.membership.otp;

public interface OtpVerifyFragment_GeneratedInjector {
  void injectOtpVerifyFragment(OtpVerifyFragment otpVerifyFragment);
}
