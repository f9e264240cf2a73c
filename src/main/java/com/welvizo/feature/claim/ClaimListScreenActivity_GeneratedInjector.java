/*
 * Declares the component method that injects fields into ClaimListScreenActivity.
 */
package com.welvizo.feature.claim;

public interface ClaimListScreenActivity_GeneratedInjector {
  void injectClaimListScreenActivity(ClaimListScreenActivity claimListScreenActivity);
}
