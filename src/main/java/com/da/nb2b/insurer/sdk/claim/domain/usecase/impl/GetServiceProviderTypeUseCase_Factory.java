/*
 * Supplies GetServiceProviderTypeUseCase, which is built from a MembershipRepository. get obtains
 * the repository from the stored provider, and newInstance passes it to the constructor, yielding
 * a fresh use case each time.
 */
package com.da.nb2b.insurer.sdk.claim.domain.usecase.impl;

import com.da.nb2b.insurer.sdk.membership.domain.repository.MembershipRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetServiceProviderTypeUseCase_Factory implements Factory<GetServiceProviderTypeUseCase> {
  private final Provider<MembershipRepository> membershipRepositoryProvider;

  public GetServiceProviderTypeUseCase_Factory(
      Provider<MembershipRepository> membershipRepositoryProvider) {
    this.membershipRepositoryProvider = membershipRepositoryProvider;
  }

  @Override
  public GetServiceProviderTypeUseCase get() {
    // The membership repository is fetched lazily here. Merely wiring this factory therefore never
    // creates a MembershipRepository.
    return newInstance(membershipRepositoryProvider.get());
  }

  public static GetServiceProviderTypeUseCase_Factory create(
      Provider<MembershipRepository> membershipRepositoryProvider) {
    return new GetServiceProviderTypeUseCase_Factory(membershipRepositoryProvider);
  }

  public static GetServiceProviderTypeUseCase newInstance(MembershipRepository membershipRepository) {
    return new GetServiceProviderTypeUseCase(membershipRepository);
  }
}
