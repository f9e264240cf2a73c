/*
 * Declares how the generated component injects a ClaimNotificationScreenActivity;
 * Hilt_ClaimNotificationScreenActivity calls it once.
 */
package com.da.b2b.feature.claim;

public interface ClaimNotificationScreenActivity_GeneratedInjector {
  void injectClaimNotificationScreenActivity(ClaimNotificationScreenActivity claimNotificationScreenActivity);
}
