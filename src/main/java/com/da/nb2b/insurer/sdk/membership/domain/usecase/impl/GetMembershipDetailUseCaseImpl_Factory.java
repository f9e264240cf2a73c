/*
 * Builds GetMembershipDetailUseCaseImpl objects from a Provider of MembershipRepository; create
 * and the constructor only store the provider, and get() resolves it and hands the repository to
 * newInstance.
 */
package com.da.nb2b.insurer.sdk.membership.domain.usecase.impl;

import com.da.nb2b.insurer.sdk.membership.domain.repository.MembershipRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetMembershipDetailUseCaseImpl_Factory implements Factory<GetMembershipDetailUseCaseImpl> {
  private final Provider<MembershipRepository> membershipRepositoryProvider;

  public GetMembershipDetailUseCaseImpl_Factory(
      Provider<MembershipRepository> membershipRepositoryProvider) {
    this.membershipRepositoryProvider = membershipRepositoryProvider;
  }

  @Override
  public GetMembershipDetailUseCaseImpl get() {
    // Each call resolves the provider again, so whether calls share one repository depends on that
    // provider's own scoping, not on this factory.
    return newInstance(membershipRepositoryProvider.get());
  }

  public static GetMembershipDetailUseCaseImpl_Factory create(
      Provider<MembershipRepository> membershipRepositoryProvider) {
    return new GetMembershipDetailUseCaseImpl_Factory(membershipRepositoryProvider);
  }

  public static GetMembershipDetailUseCaseImpl newInstance(
      MembershipRepository membershipRepository) {
    return new GetMembershipDetailUseCaseImpl(membershipRepository);
  }
}
