/*
 * Supplies GetAllPlansSettingsUseCaseImpl objects, each built around the PolicyRepository that the
 * stored provider returns when get runs.
 */
package com.da.nb2b.insurer.sdk.policy.domain.usecase.impl;

import com.da.nb2b.insurer.sdk.policy.domain.repository.PolicyRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetAllPlansSettingsUseCaseImpl_Factory implements Factory<GetAllPlansSettingsUseCaseImpl> {
  /**
   * Left unresolved until get, so the repository is only obtained when a use case is actually
   * requested.
   */
  private final Provider<PolicyRepository> policyRepositoryProvider;

  public GetAllPlansSettingsUseCaseImpl_Factory(
      Provider<PolicyRepository> policyRepositoryProvider) {
    this.policyRepositoryProvider = policyRepositoryProvider;
  }

  @Override
  public GetAllPlansSettingsUseCaseImpl get() {
    return newInstance(policyRepositoryProvider.get());
  }

  public static GetAllPlansSettingsUseCaseImpl_Factory create(
      Provider<PolicyRepository> policyRepositoryProvider) {
    return new GetAllPlansSettingsUseCaseImpl_Factory(policyRepositoryProvider);
  }

  /**
   * Builds the use case for callers that already hold a repository, with no provider involved. get
   * delegates here, so both routes share one constructor call.
   */
  public static GetAllPlansSettingsUseCaseImpl newInstance(PolicyRepository policyRepository) {
    return new GetAllPlansSettingsUseCaseImpl(policyRepository);
  }
}
