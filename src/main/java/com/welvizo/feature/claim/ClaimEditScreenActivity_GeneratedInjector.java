/*
 * Declares the component method that injects fields into ClaimEditScreenActivity.
 */
package com.welvizo.feature.claim;

public interface ClaimEditScreenActivity_GeneratedInjector {
  void injectClaimEditScreenActivity(ClaimEditScreenActivity claimEditScreenActivity);
}
