/*
 * Builds ExternalBrokerForgetUsernameUseCase objects from a Provider of BrokerRepository; get()
 * resolves the repository and forwards it to newInstance, the one place that calls the
 * constructor.
 */
package com.da.nb2b.insurer.sdk.membership.domain.usecase.impl;

import com.da.nb2b.insurer.sdk.iam.domain.repository.BrokerRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExternalBrokerForgetUsernameUseCase_Factory implements Factory<ExternalBrokerForgetUsernameUseCase> {
  private final Provider<BrokerRepository> brokerRepositoryProvider;

  public ExternalBrokerForgetUsernameUseCase_Factory(
      Provider<BrokerRepository> brokerRepositoryProvider) {
    this.brokerRepositoryProvider = brokerRepositoryProvider;
  }

  @Override
  public ExternalBrokerForgetUsernameUseCase get() {
    // No instance is kept, so two get() calls give two separate use cases, which may share one
    // repository if the provider itself returns the same object.
    return newInstance(brokerRepositoryProvider.get());
  }

  public static ExternalBrokerForgetUsernameUseCase_Factory create(
      Provider<BrokerRepository> brokerRepositoryProvider) {
    return new ExternalBrokerForgetUsernameUseCase_Factory(brokerRepositoryProvider);
  }

  public static ExternalBrokerForgetUsernameUseCase newInstance(BrokerRepository brokerRepository) {
    return new ExternalBrokerForgetUsernameUseCase(brokerRepository);
  }
}
