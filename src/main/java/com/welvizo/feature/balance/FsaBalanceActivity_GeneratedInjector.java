/*
 * Declares the method through which the activity's component injects fields into an
 * FsaBalanceActivity.
 */
package com.welvizo.feature.balance;

public interface FsaBalanceActivity_GeneratedInjector {
  void injectFsaBalanceActivity(FsaBalanceActivity fsaBalanceActivity);
}
