/*
 * Builds GetDecommissionMessageUseCaseImpl objects from a Provider of MembershipRepository; create
 * wraps the provider, and get() turns one resolved repository into one new use case via
 * newInstance.
 */
package com.da.nb2b.insurer.sdk.membership.domain.usecase.impl;

import com.da.nb2b.insurer.sdk.membership.domain.repository.MembershipRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetDecommissionMessageUseCaseImpl_Factory implements Factory<GetDecommissionMessageUseCaseImpl> {
  private final Provider<MembershipRepository> membershipRepositoryProvider;

  public GetDecommissionMessageUseCaseImpl_Factory(
      Provider<MembershipRepository> membershipRepositoryProvider) {
    this.membershipRepositoryProvider = membershipRepositoryProvider;
  }

  @Override
  public GetDecommissionMessageUseCaseImpl get() {
    return newInstance(membershipRepositoryProvider.get());
  }

  public static GetDecommissionMessageUseCaseImpl_Factory create(
      Provider<MembershipRepository> membershipRepositoryProvider) {
    return new GetDecommissionMessageUseCaseImpl_Factory(membershipRepositoryProvider);
  }

  /**
   * newInstance does not use the provider, so it can build the use case from a repository obtained
   * elsewhere, with the same constructor call that get() uses.
   */
  public static GetDecommissionMessageUseCaseImpl newInstance(
      MembershipRepository membershipRepository) {
    return new GetDecommissionMessageUseCaseImpl(membershipRepository);
  }
}
