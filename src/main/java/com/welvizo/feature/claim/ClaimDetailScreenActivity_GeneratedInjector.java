/*
 * Declares the component method that injects fields into ClaimDetailScreenActivity.
 */
package com.welvizo.feature.claim;

public interface ClaimDetailScreenActivity_GeneratedInjector {
  void injectClaimDetailScreenActivity(ClaimDetailScreenActivity claimDetailScreenActivity);
}
