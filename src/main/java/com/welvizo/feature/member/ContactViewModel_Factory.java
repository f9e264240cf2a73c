/*
 * Builds ContactViewModel instances for Dagger from three Providers: the coroutine dispatcher
 * holder, the member profile use case and the country use case. Static create wraps existing
 * Providers. get resolves all three Providers on each call and passes the values to newInstance,
 * which invokes the constructor with the arguments in the same order.
 */
package com.welvizo.feature.member;

import com.welvizo.insurer.sdk.country.domain.usecase.CountryUseCase;
import com.welvizo.insurer.sdk.profile.domain.usecase.MemberProfileUseCase;
import com.welvizo.lib.core.coroutines.CoroutinesDispatcherProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContactViewModel_Factory implements Factory<ContactViewModel> {
  private final Provider<CoroutinesDispatcherProvider> dispatcherProvider;

  private final Provider<MemberProfileUseCase> profileMemberUseCaseProvider;

  private final Provider<CountryUseCase> countryUseCaseProvider;

  public ContactViewModel_Factory(Provider<CoroutinesDispatcherProvider> dispatcherProvider,
      Provider<MemberProfileUseCase> profileMemberUseCaseProvider,
      Provider<CountryUseCase> countryUseCaseProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.profileMemberUseCaseProvider = profileMemberUseCaseProvider;
    this.countryUseCaseProvider = countryUseCaseProvider;
  }

  @Override
  public ContactViewModel get() {
    // Every Provider is asked on each call, so whether the dependencies are shared or new depends
    // on the Providers' own scoping, not on this factory.
    return newInstance(dispatcherProvider.get(), profileMemberUseCaseProvider.get(), countryUseCaseProvider.get());
  }

  public static ContactViewModel_Factory create(
      Provider<CoroutinesDispatcherProvider> dispatcherProvider,
      Provider<MemberProfileUseCase> profileMemberUseCaseProvider,
      Provider<CountryUseCase> countryUseCaseProvider) {
    return new ContactViewModel_Factory(dispatcherProvider, profileMemberUseCaseProvider, countryUseCaseProvider);
  }

  /**
   * The parameter order must match the ContactViewModel constructor: dispatcher, then profile use
   * case, then country use case.
   */
  public static ContactViewModel newInstance(CoroutinesDispatcherProvider dispatcherProvider,
      MemberProfileUseCase profileMemberUseCase, CountryUseCase countryUseCase) {
    return new ContactViewModel(dispatcherProvider, profileMemberUseCase, countryUseCase);
  }
}
