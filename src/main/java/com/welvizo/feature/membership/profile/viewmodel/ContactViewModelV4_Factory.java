/*
 * Creates ContactViewModelV4 instances from four providers: a coroutine dispatcher provider and
 * three use cases for contact configuration, contact updates and countries. get() draws one value
 * from each provider in field order and passes them to newInstance(), which calls the ViewModel
 * constructor; create() wraps a set of providers into a new factory.
 */
package com.welvizo.feature.membership.profile.viewmodel;

import com.welvizo.lib.core.coroutines.CoroutinesDispatcherProvider;
import com.da.nb2b.insurer.sdk.membership.domain.usecase.GetContactConfigurationUseCase;
import com.da.nb2b.insurer.sdk.membership.domain.usecase.UpdateContactUseCase;
import com.da.nb2b.insurer.sdk.provider.domain.usecase.GetCountriesUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContactViewModelV4_Factory implements Factory<ContactViewModelV4> {
  private final Provider<CoroutinesDispatcherProvider> dispatcherProvider;

  private final Provider<GetContactConfigurationUseCase> getContactConfigurationUseCaseProvider;

  private final Provider<UpdateContactUseCase> updateContactUseCaseProvider;

  private final Provider<GetCountriesUseCase> getCountryUseCaseProvider;

  public ContactViewModelV4_Factory(Provider<CoroutinesDispatcherProvider> dispatcherProvider,
      Provider<GetContactConfigurationUseCase> getContactConfigurationUseCaseProvider,
      Provider<UpdateContactUseCase> updateContactUseCaseProvider,
      Provider<GetCountriesUseCase> getCountryUseCaseProvider) {
    // The constructor only stores the providers without calling them, so no dependency is resolved
    // until get().
    this.dispatcherProvider = dispatcherProvider;
    this.getContactConfigurationUseCaseProvider = getContactConfigurationUseCaseProvider;
    this.updateContactUseCaseProvider = updateContactUseCaseProvider;
    this.getCountryUseCaseProvider = getCountryUseCaseProvider;
  }

  @Override
  public ContactViewModelV4 get() {
    // Providers are queried on every call, so each get() yields a new ViewModel; if a provider
    // throws, construction stops before the ViewModel exists.
    return newInstance(dispatcherProvider.get(), getContactConfigurationUseCaseProvider.get(), updateContactUseCaseProvider.get(), getCountryUseCaseProvider.get());
  }

  public static ContactViewModelV4_Factory create(
      Provider<CoroutinesDispatcherProvider> dispatcherProvider,
      Provider<GetContactConfigurationUseCase> getContactConfigurationUseCaseProvider,
      Provider<UpdateContactUseCase> updateContactUseCaseProvider,
      Provider<GetCountriesUseCase> getCountryUseCaseProvider) {
    // Returns a new factory on each call; unlike the key-set factory it holds providers, so it is
    // not a shared instance.
    return new ContactViewModelV4_Factory(dispatcherProvider, getContactConfigurationUseCaseProvider, updateContactUseCaseProvider, getCountryUseCaseProvider);
  }

  public static ContactViewModelV4 newInstance(CoroutinesDispatcherProvider dispatcher,
      GetContactConfigurationUseCase getContactConfigurationUseCase,
      UpdateContactUseCase updateContactUseCase, GetCountriesUseCase getCountryUseCase) {
    // Parameter order matches the ViewModel constructor: dispatcher, configuration use case,
    // update use case, then the countries use case.
    return new ContactViewModelV4(dispatcher, getContactConfigurationUseCase, updateContactUseCase, getCountryUseCase);
  }
}
