/*
 * Declares the one method a component offers for injecting an OtpRegisterFragment.
 */
package com.welvizo.feature.membership.otp;

public interface OtpRegisterFragment_GeneratedInjector {
  void injectOtpRegisterFragment(OtpRegisterFragment otpRegisterFragment);
}
