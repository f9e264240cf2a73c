/*
 * Declares how the generated component injects a ClaimListScreenActivity;
 * Hilt_ClaimListScreenActivity calls it once.
 */
package com.da.b2b.feature.claim;

public interface ClaimListScreenActivity_GeneratedInjector {
  void injectClaimListScreenActivity(ClaimListScreenActivity claimListScreenActivity);
}
