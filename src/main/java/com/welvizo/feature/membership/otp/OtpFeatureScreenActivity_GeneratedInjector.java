/*
 * Declares the one method a component offers for injecting an OtpFeatureScreenActivity.
 */
package com.welvizo.feature.membership.otp;

public interface OtpFeatureScreenActivity_GeneratedInjector {
  void injectOtpFeatureScreenActivity(OtpFeatureScreenActivity otpFeatureScreenActivity);
}
