/*
 * Supplies GetStartedViewModel instances to the dependency graph. A factory built through create
 * or the constructor stores the providers. Each call to get then pulls a value from every provider
 * and passes them to newInstance, which calls the view model's constructor. The provider fields
 * are fixed at construction and shared by all get calls, and the factory holds no other state.
 */
package com.da.b2b.feature.starter.viewmodel;

import com.welvizo.insurer.sdk.auth.domain.usecase.AuthUseCase;
import com.welvizo.insurer.sdk.model.InsurerModel;
import com.welvizo.lib.core.coroutines.CoroutinesDispatcherProvider;
import com.da.nb2b.insurer.sdk.config.Nb2bAppConfigModel;
import com.da.nb2b.insurer.sdk.core.storage.Nb2bPermanentStorage;
import com.da.nb2b.insurer.sdk.jellyfish.domain.usecase.ValidateMemberByNricUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds GetStartedViewModel from six providers. The AuthUseCase here is the
 * com.welvizo.insurer.sdk.auth type, not the com.da.nb2b iam type used by SplashViewModel_Factory.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class GetStartedViewModel_Factory implements Factory<GetStartedViewModel> {
  // Each provider field is read only inside get, so its dependency is not resolved until a view
  // model is actually requested.
  private final Provider<CoroutinesDispatcherProvider> dispatcherProvider;

  private final Provider<ValidateMemberByNricUseCase> validateMemberByNricUseCaseProvider;

  private final Provider<Nb2bAppConfigModel> appConfigModelProvider;

  private final Provider<Nb2bPermanentStorage> permanentStorageProvider;

  private final Provider<AuthUseCase> authUseCaseProvider;

  private final Provider<InsurerModel> insurerModelProvider;

  public GetStartedViewModel_Factory(
      Provider<CoroutinesDispatcherProvider> dispatcherProvider,
      Provider<ValidateMemberByNricUseCase> validateMemberByNricUseCaseProvider,
      Provider<Nb2bAppConfigModel> appConfigModelProvider,
      Provider<Nb2bPermanentStorage> permanentStorageProvider,
      Provider<AuthUseCase> authUseCaseProvider, Provider<InsurerModel> insurerModelProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.validateMemberByNricUseCaseProvider = validateMemberByNricUseCaseProvider;
    this.appConfigModelProvider = appConfigModelProvider;
    this.permanentStorageProvider = permanentStorageProvider;
    this.authUseCaseProvider = authUseCaseProvider;
    this.insurerModelProvider = insurerModelProvider;
  }

  @Override
  public GetStartedViewModel get() {
    // Providers are queried in constructor-argument order on every call, so two get calls build
    // two view models. Whether those share dependencies depends on what each provider returns.
    return newInstance(dispatcherProvider.get(), validateMemberByNricUseCaseProvider.get(), appConfigModelProvider.get(), permanentStorageProvider.get(), authUseCaseProvider.get(), insurerModelProvider.get());
  }

  public static GetStartedViewModel_Factory create(
      Provider<CoroutinesDispatcherProvider> dispatcherProvider,
      Provider<ValidateMemberByNricUseCase> validateMemberByNricUseCaseProvider,
      Provider<Nb2bAppConfigModel> appConfigModelProvider,
      Provider<Nb2bPermanentStorage> permanentStorageProvider,
      Provider<AuthUseCase> authUseCaseProvider, Provider<InsurerModel> insurerModelProvider) {
    // Builds the same factory as the public constructor, for callers that obtain it through a
    // static method.
    return new GetStartedViewModel_Factory(dispatcherProvider, validateMemberByNricUseCaseProvider, appConfigModelProvider, permanentStorageProvider, authUseCaseProvider, insurerModelProvider);
  }

  // Arguments are passed by position, so this parameter order must match GetStartedViewModel's
  // constructor exactly. This method also lets a caller build the view model directly from ready
  // values, without going through providers.
  public static GetStartedViewModel newInstance(CoroutinesDispatcherProvider dispatcher,
      ValidateMemberByNricUseCase validateMemberByNricUseCase,
      Nb2bAppConfigModel appConfigModel, Nb2bPermanentStorage permanentStorage,
      AuthUseCase authUseCase, InsurerModel insurerModel) {
    return new GetStartedViewModel(dispatcher, validateMemberByNricUseCase, appConfigModel, permanentStorage, authUseCase, insurerModel);
  }
}
