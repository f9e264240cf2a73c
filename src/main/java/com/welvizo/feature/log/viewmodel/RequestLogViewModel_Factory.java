/*
 * Supplies RequestLogViewModel instances through the Dagger Factory interface. The factory stores
 * six Providers, one for each constructor argument: three use cases for dependants, logs and
 * countries, an upload use case, the insurer model and the dispatcher provider. get pulls a value
 * from every Provider and passes them to newInstance, which calls the constructor. create is the
 * static way to build the factory from the same six Providers.
 */
package com.welvizo.feature.log.viewmodel;

import com.welvizo.insurer.sdk.country.domain.usecase.CountryUseCase;
import com.welvizo.insurer.sdk.dependent.domain.usecase.DependantUseCase;
import com.welvizo.insurer.sdk.log.domain.usecase.LogUseCase;
import com.welvizo.insurer.sdk.model.InsurerModel;
import com.welvizo.insurer.sdk.upload.domain.UploadUseCase;
import com.welvizo.lib.core.coroutines.CoroutinesDispatcherProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RequestLogViewModel_Factory implements Factory<RequestLogViewModel> {
  private final Provider<DependantUseCase> dependantUseCaseProvider;

  private final Provider<InsurerModel> insurerModelProvider;

  private final Provider<LogUseCase> logUseCaseProvider;

  private final Provider<CountryUseCase> countryUseCaseProvider;

  private final Provider<UploadUseCase> uploadUseCaseProvider;

  private final Provider<CoroutinesDispatcherProvider> dispatcherProvider;

  public RequestLogViewModel_Factory(Provider<DependantUseCase> dependantUseCaseProvider,
      Provider<InsurerModel> insurerModelProvider, Provider<LogUseCase> logUseCaseProvider,
      Provider<CountryUseCase> countryUseCaseProvider,
      Provider<UploadUseCase> uploadUseCaseProvider,
      Provider<CoroutinesDispatcherProvider> dispatcherProvider) {
    this.dependantUseCaseProvider = dependantUseCaseProvider;
    this.insurerModelProvider = insurerModelProvider;
    this.logUseCaseProvider = logUseCaseProvider;
    this.countryUseCaseProvider = countryUseCaseProvider;
    this.uploadUseCaseProvider = uploadUseCaseProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public RequestLogViewModel get() {
    // A new view model is built on each call, and each Provider is queried each time, so whether
    // the use cases and the insurer model are shared depends on the Providers' own scoping. The
    // argument order must follow newInstance.
    return newInstance(dependantUseCaseProvider.get(), insurerModelProvider.get(), logUseCaseProvider.get(), countryUseCaseProvider.get(), uploadUseCaseProvider.get(), dispatcherProvider.get());
  }

  public static RequestLogViewModel_Factory create(
      Provider<DependantUseCase> dependantUseCaseProvider,
      Provider<InsurerModel> insurerModelProvider, Provider<LogUseCase> logUseCaseProvider,
      Provider<CountryUseCase> countryUseCaseProvider,
      Provider<UploadUseCase> uploadUseCaseProvider,
      Provider<CoroutinesDispatcherProvider> dispatcherProvider) {
    // Arguments pass straight through in constructor order, so adding a dependency means changing
    // the fields, this method, get and newInstance together.
    return new RequestLogViewModel_Factory(dependantUseCaseProvider, insurerModelProvider, logUseCaseProvider, countryUseCaseProvider, uploadUseCaseProvider, dispatcherProvider);
  }

  public static RequestLogViewModel newInstance(DependantUseCase dependantUseCase,
      InsurerModel insurerModel, LogUseCase logUseCase, CountryUseCase countryUseCase,
      UploadUseCase uploadUseCase, CoroutinesDispatcherProvider dispatcherProvider) {
    // The six values reach the constructor in exactly this order, matching the RequestLogViewModel
    // constructor.
    return new RequestLogViewModel(dependantUseCase, insurerModel, logUseCase, countryUseCase, uploadUseCase, dispatcherProvider);
  }
}
