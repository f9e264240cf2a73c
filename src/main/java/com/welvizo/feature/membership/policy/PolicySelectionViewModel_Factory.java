/*
 * Builds PolicySelectionViewModel instances from two use-case providers. get() pulls one value
 * from each provider and hands them to newInstance(), while create() and newInstance() let callers
 * build the factory or the ViewModel directly.
 */
package com.welvizo.feature.membership.policy;

import com.da.nb2b.insurer.sdk.membership.domain.usecase.GetMemberPoliciesUseCase;
import com.da.nb2b.insurer.sdk.membership.domain.usecase.SaveSelectedPolicyUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PolicySelectionViewModel_Factory implements Factory<PolicySelectionViewModel> {
  private final Provider<GetMemberPoliciesUseCase> getMemberPoliciesUseCaseProvider;

  private final Provider<SaveSelectedPolicyUseCase> saveSelectedPolicyProvider;

  public PolicySelectionViewModel_Factory(
      Provider<GetMemberPoliciesUseCase> getMemberPoliciesUseCaseProvider,
      Provider<SaveSelectedPolicyUseCase> saveSelectedPolicyProvider) {
    this.getMemberPoliciesUseCaseProvider = getMemberPoliciesUseCaseProvider;
    this.saveSelectedPolicyProvider = saveSelectedPolicyProvider;
  }

  @Override
  public PolicySelectionViewModel get() {
    // Both providers are asked again on each call and a new ViewModel is returned; whether the use
    // cases are shared depends on how the providers are scoped.
    return newInstance(getMemberPoliciesUseCaseProvider.get(), saveSelectedPolicyProvider.get());
  }

  public static PolicySelectionViewModel_Factory create(
      Provider<GetMemberPoliciesUseCase> getMemberPoliciesUseCaseProvider,
      Provider<SaveSelectedPolicyUseCase> saveSelectedPolicyProvider) {
    return new PolicySelectionViewModel_Factory(getMemberPoliciesUseCaseProvider, saveSelectedPolicyProvider);
  }

  public static PolicySelectionViewModel newInstance(
      GetMemberPoliciesUseCase getMemberPoliciesUseCase,
      SaveSelectedPolicyUseCase saveSelectedPolicyUseCase) {
    // Argument order follows the ViewModel constructor: the policies use case first, then the save
    // use case.
    return new PolicySelectionViewModel(getMemberPoliciesUseCase, saveSelectedPolicyUseCase);
  }
}
