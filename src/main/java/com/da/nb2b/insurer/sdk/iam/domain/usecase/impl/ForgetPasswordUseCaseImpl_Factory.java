/*
 * Creates ForgetPasswordUseCaseImpl objects for injection from a single IAM repository provider.
 * get resolves the repository on each call and passes it through newInstance, so every call
 * returns a new use case instance.
 */
package com.da.nb2b.insurer.sdk.iam.domain.usecase.impl;

import com.da.nb2b.insurer.sdk.iam.domain.repository.IamRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ForgetPasswordUseCaseImpl_Factory implements Factory<ForgetPasswordUseCaseImpl> {
  private final Provider<IamRepository> iamRepositoryProvider;

  public ForgetPasswordUseCaseImpl_Factory(Provider<IamRepository> iamRepositoryProvider) {
    this.iamRepositoryProvider = iamRepositoryProvider;
  }

  @Override
  public ForgetPasswordUseCaseImpl get() {
    // The repository is fetched on every call, so any reuse of one repository across use cases
    // comes from the binding's scope, not from this factory.
    return newInstance(iamRepositoryProvider.get());
  }

  public static ForgetPasswordUseCaseImpl_Factory create(
      Provider<IamRepository> iamRepositoryProvider) {
    return new ForgetPasswordUseCaseImpl_Factory(iamRepositoryProvider);
  }

  public static ForgetPasswordUseCaseImpl newInstance(IamRepository iamRepository) {
    return new ForgetPasswordUseCaseImpl(iamRepository);
  }
}
