/*
 * Declares the component method that injects fields into ClaimNotificationScreenActivity.
 */
package com.welvizo.feature.claim;

public interface ClaimNotificationScreenActivity_GeneratedInjector {
  void injectClaimNotificationScreenActivity(
      ClaimNotificationScreenActivity claimNotificationScreenActivity);
}
