/*
 * Supplies GetClaimInitFormUseCaseImpl from two repositories. The policy repository comes first
 * and the claim repository second, in every constructor, create and newInstance signature. get
 * resolves both providers and builds a new use case on each call.
 */
package com.da.nb2b.insurer.sdk.claim.domain.usecase.impl;

import com.da.nb2b.insurer.sdk.claim.domain.repository.ClaimRepository;
import com.da.nb2b.insurer.sdk.policy.domain.repository.PolicyRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetClaimInitFormUseCaseImpl_Factory implements Factory<GetClaimInitFormUseCaseImpl> {
  private final Provider<PolicyRepository> policyRepositoryProvider;

  private final Provider<ClaimRepository> claimRepositoryProvider;

  public GetClaimInitFormUseCaseImpl_Factory(Provider<PolicyRepository> policyRepositoryProvider,
      Provider<ClaimRepository> claimRepositoryProvider) {
    this.policyRepositoryProvider = policyRepositoryProvider;
    this.claimRepositoryProvider = claimRepositoryProvider;
  }

  @Override
  public GetClaimInitFormUseCaseImpl get() {
    // PolicyRepository is resolved before ClaimRepository, matching the use case constructor's
    // parameter order. That order is unlike the order in the claim-detail factory, which puts the
    // claim repository first.
    return newInstance(policyRepositoryProvider.get(), claimRepositoryProvider.get());
  }

  public static GetClaimInitFormUseCaseImpl_Factory create(
      Provider<PolicyRepository> policyRepositoryProvider,
      Provider<ClaimRepository> claimRepositoryProvider) {
    return new GetClaimInitFormUseCaseImpl_Factory(policyRepositoryProvider, claimRepositoryProvider);
  }

  public static GetClaimInitFormUseCaseImpl newInstance(PolicyRepository policyRepository,
      ClaimRepository claimRepository) {
    return new GetClaimInitFormUseCaseImpl(policyRepository, claimRepository);
  }
}
