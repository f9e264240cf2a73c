/*
 * Builds GetDependentsUseCaseImpl objects from a Provider of MembershipRepository: the factory
 * stores the provider, and each get() resolves it and constructs a new use case through
 * newInstance.
 */
package com.da.nb2b.insurer.sdk.membership.domain.usecase.impl;

import com.da.nb2b.insurer.sdk.membership.domain.repository.MembershipRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetDependentsUseCaseImpl_Factory implements Factory<GetDependentsUseCaseImpl> {
  private final Provider<MembershipRepository> membershipRepositoryProvider;

  public GetDependentsUseCaseImpl_Factory(
      Provider<MembershipRepository> membershipRepositoryProvider) {
    this.membershipRepositoryProvider = membershipRepositoryProvider;
  }

  @Override
  public GetDependentsUseCaseImpl get() {
    return newInstance(membershipRepositoryProvider.get());
  }

  /**
   * Each call returns a separate factory, unlike the no-dependency factories in this package,
   * which share one holder instance.
   */
  public static GetDependentsUseCaseImpl_Factory create(
      Provider<MembershipRepository> membershipRepositoryProvider) {
    return new GetDependentsUseCaseImpl_Factory(membershipRepositoryProvider);
  }

  public static GetDependentsUseCaseImpl newInstance(MembershipRepository membershipRepository) {
    return new GetDependentsUseCaseImpl(membershipRepository);
  }
}
