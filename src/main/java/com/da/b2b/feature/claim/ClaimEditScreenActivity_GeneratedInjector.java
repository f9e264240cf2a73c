/*
 * Declares how the generated component injects a ClaimEditScreenActivity;
 * Hilt_ClaimEditScreenActivity calls it once.
 */
package com.da.b2b.feature.claim;

public interface ClaimEditScreenActivity_GeneratedInjector {
  void injectClaimEditScreenActivity(ClaimEditScreenActivity claimEditScreenActivity);
}
