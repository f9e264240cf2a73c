/*
 * Declares the component method that injects fields into ClaimSubmissionScreenActivity.
 */
package com.welvizo.feature.claim;

public interface ClaimSubmissionScreenActivity_GeneratedInjector {
  void injectClaimSubmissionScreenActivity(
      ClaimSubmissionScreenActivity claimSubmissionScreenActivity);
}
