/*
 * Builds GetMemberPoliciesUseCaseImpl objects from a Provider of BrokerRepository rather than
 * MembershipRepository; each get() resolves the repository and constructs a new use case.
 */
package com.da.nb2b.insurer.sdk.membership.domain.usecase.impl;

import com.da.nb2b.insurer.sdk.iam.domain.repository.BrokerRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetMemberPoliciesUseCaseImpl_Factory implements Factory<GetMemberPoliciesUseCaseImpl> {
  private final Provider<BrokerRepository> brokerRepositoryProvider;

  public GetMemberPoliciesUseCaseImpl_Factory(
      Provider<BrokerRepository> brokerRepositoryProvider) {
    // The provider is stored without a check, so a null here surfaces only as a
    // NullPointerException at the first get().
    this.brokerRepositoryProvider = brokerRepositoryProvider;
  }

  @Override
  public GetMemberPoliciesUseCaseImpl get() {
    return newInstance(brokerRepositoryProvider.get());
  }

  public static GetMemberPoliciesUseCaseImpl_Factory create(
      Provider<BrokerRepository> brokerRepositoryProvider) {
    return new GetMemberPoliciesUseCaseImpl_Factory(brokerRepositoryProvider);
  }

  public static GetMemberPoliciesUseCaseImpl newInstance(BrokerRepository brokerRepository) {
    return new GetMemberPoliciesUseCaseImpl(brokerRepository);
  }
}
