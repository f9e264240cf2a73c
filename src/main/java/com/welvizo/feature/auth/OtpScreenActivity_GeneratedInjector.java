/*
 * Declares the single method that injects an OtpScreenActivity instance.
 */
package com.welvizo.feature.auth;

public interface OtpScreenActivity_GeneratedInjector {
  void injectOtpScreenActivity(OtpScreenActivity otpScreenActivity);
}
