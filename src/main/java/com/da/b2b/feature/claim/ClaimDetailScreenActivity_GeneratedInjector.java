/*
 * Declares how the generated component injects a ClaimDetailScreenActivity;
 * Hilt_ClaimDetailScreenActivity calls it once.
 */
package com.da.b2b.feature.claim;

public interface ClaimDetailScreenActivity_GeneratedInjector {
  void injectClaimDetailScreenActivity(ClaimDetailScreenActivity claimDetailScreenActivity);
}
