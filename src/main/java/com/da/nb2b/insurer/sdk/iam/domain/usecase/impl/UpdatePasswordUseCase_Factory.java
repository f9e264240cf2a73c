/*
 * Creates UpdatePasswordUseCase objects for injection; create and the constructor only store the
 * provider. get resolves the IAM repository from that provider and builds a new use case through
 * newInstance on each call.
 */
package com.da.nb2b.insurer.sdk.iam.domain.usecase.impl;

import com.da.nb2b.insurer.sdk.iam.domain.repository.IamRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdatePasswordUseCase_Factory implements Factory<UpdatePasswordUseCase> {
  private final Provider<IamRepository> repositoryProvider;

  public UpdatePasswordUseCase_Factory(Provider<IamRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UpdatePasswordUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static UpdatePasswordUseCase_Factory create(Provider<IamRepository> repositoryProvider) {
    return new UpdatePasswordUseCase_Factory(repositoryProvider);
  }

  /**
   * Builds the use case directly from a repository that is already resolved, without involving any
   * provider.
   */
  public static UpdatePasswordUseCase newInstance(IamRepository repository) {
    return new UpdatePasswordUseCase(repository);
  }
}
