/*
 * Declares how the generated component injects a ClaimSubmissionScreenActivity;
 * Hilt_ClaimSubmissionScreenActivity calls it once.
 */
package com.da.b2b.feature.claim;

public interface ClaimSubmissionScreenActivity_GeneratedInjector {
  void injectClaimSubmissionScreenActivity(ClaimSubmissionScreenActivity claimSubmissionScreenActivity);
}
