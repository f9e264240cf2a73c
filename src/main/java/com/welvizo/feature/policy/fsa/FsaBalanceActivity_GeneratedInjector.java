/*
 * Declares the single method the component uses to inject FsaBalanceActivity's fields.
 */
package com.welvizo.feature.policy.fsa;

public interface FsaBalanceActivity_GeneratedInjector {
  void injectFsaBalanceActivity(FsaBalanceActivity fsaBalanceActivity);
}
