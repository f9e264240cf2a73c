/*
 * Builds the benefit view model from four providers. create() stores the providers. get() asks
 * each one for a value and passes the results to newInstance(), which calls the view model
 * constructor. Because newInstance() is static, the view model can also be built straight from
 * ready objects without providers.
 */
package com.welvizo.feature.policy.benefit.viewmodel;

import com.welvizo.lib.core.coroutines.CoroutinesDispatcherProvider;
import com.da.nb2b.insurer.sdk.core.storage.Nb2bLocalStorage;
import com.da.nb2b.insurer.sdk.policy.domain.usecase.GetPlanBenefitUseCase;
import com.da.nb2b.insurer.sdk.policy.domain.usecase.GetPolicyTagsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/** Generated Hilt factory. */
public final class ViewBenefitViewModelV4_Factory implements Factory<ViewBenefitViewModelV4> {
  /**
   * Providers are kept instead of values, so each get() call resolves its dependencies at that
   * moment and the binding scope decides whether instances are shared.
   */
  private final Provider<Nb2bLocalStorage> localStorageProvider;

  private final Provider<GetPlanBenefitUseCase> getPlanBenefitUseCaseProvider;

  private final Provider<GetPolicyTagsUseCase> getPolicyTagsUseCaseProvider;

  private final Provider<CoroutinesDispatcherProvider> dispatcherProvider;

  public ViewBenefitViewModelV4_Factory(Provider<Nb2bLocalStorage> localStorageProvider,
      Provider<GetPlanBenefitUseCase> getPlanBenefitUseCaseProvider,
      Provider<GetPolicyTagsUseCase> getPolicyTagsUseCaseProvider,
      Provider<CoroutinesDispatcherProvider> dispatcherProvider) {
    this.localStorageProvider = localStorageProvider;
    this.getPlanBenefitUseCaseProvider = getPlanBenefitUseCaseProvider;
    this.getPolicyTagsUseCaseProvider = getPolicyTagsUseCaseProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public ViewBenefitViewModelV4 get() {
    // Arguments follow the constructor order: storage, benefit use case, tags use case,
    // dispatcher. The order of the get() calls here is also the order in which the dependencies
    // are resolved.
    return newInstance(localStorageProvider.get(), getPlanBenefitUseCaseProvider.get(), getPolicyTagsUseCaseProvider.get(), dispatcherProvider.get());
  }

  public static ViewBenefitViewModelV4_Factory create(
      Provider<Nb2bLocalStorage> localStorageProvider,
      Provider<GetPlanBenefitUseCase> getPlanBenefitUseCaseProvider,
      Provider<GetPolicyTagsUseCase> getPolicyTagsUseCaseProvider,
      Provider<CoroutinesDispatcherProvider> dispatcherProvider) {
    return new ViewBenefitViewModelV4_Factory(localStorageProvider, getPlanBenefitUseCaseProvider, getPolicyTagsUseCaseProvider, dispatcherProvider);
  }

  public static ViewBenefitViewModelV4 newInstance(Nb2bLocalStorage localStorage,
      GetPlanBenefitUseCase getPlanBenefitUseCase, GetPolicyTagsUseCase getPolicyTagsUseCase,
      CoroutinesDispatcherProvider dispatcher) {
    return new ViewBenefitViewModelV4(localStorage, getPlanBenefitUseCase, getPolicyTagsUseCase, dispatcher);
  }
}
