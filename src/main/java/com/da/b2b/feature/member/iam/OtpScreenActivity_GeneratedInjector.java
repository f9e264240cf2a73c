/*
 * Declares the entry point that field-injects an OtpScreenActivity.
 */
package com.da.b2b.feature.member.iam;

public interface OtpScreenActivity_GeneratedInjector {
  void injectOtpScreenActivity(OtpScreenActivity otpScreenActivity);
}
