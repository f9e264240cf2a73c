/*
 * Builds BalanceUseCaseImpl objects for Dagger: get() takes a BalanceRepository from the stored
 * provider and passes it to newInstance, so every call returns a new use case.
 */
package com.welvizo.insurer.sdk.balance.domain.usecase;

import com.welvizo.insurer.sdk.balance.domain.repository.BalanceRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BalanceUseCaseImpl_Factory implements Factory<BalanceUseCaseImpl> {
  private final Provider<BalanceRepository> balanceRepositoryProvider;

  public BalanceUseCaseImpl_Factory(Provider<BalanceRepository> balanceRepositoryProvider) {
    this.balanceRepositoryProvider = balanceRepositoryProvider;
  }

  @Override
  public BalanceUseCaseImpl get() {
    return newInstance(balanceRepositoryProvider.get());
  }

  public static BalanceUseCaseImpl_Factory create(
      Provider<BalanceRepository> balanceRepositoryProvider) {
    return new BalanceUseCaseImpl_Factory(balanceRepositoryProvider);
  }

  /**
   * Static, so a use case can be built directly from a ready repository, without a Provider.
   */
  public static BalanceUseCaseImpl newInstance(BalanceRepository balanceRepository) {
    return new BalanceUseCaseImpl(balanceRepository);
  }
}
