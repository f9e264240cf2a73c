/*
 * Builds ProfileViewModel instances for Dagger from two Providers: one for the coroutine
 * dispatcher holder and one for the member profile use case. create wraps existing Providers in a
 * factory. get resolves both Providers and passes the values to newInstance, which calls the
 * constructor.
 */
package com.welvizo.feature.member;

import com.welvizo.insurer.sdk.profile.domain.usecase.MemberProfileUseCase;
import com.welvizo.lib.core.coroutines.CoroutinesDispatcherProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileViewModel_Factory implements Factory<ProfileViewModel> {
  private final Provider<CoroutinesDispatcherProvider> dispatcherProvider;

  private final Provider<MemberProfileUseCase> profileMemberUseCaseProvider;

  public ProfileViewModel_Factory(Provider<CoroutinesDispatcherProvider> dispatcherProvider,
      Provider<MemberProfileUseCase> profileMemberUseCaseProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.profileMemberUseCaseProvider = profileMemberUseCaseProvider;
  }

  @Override
  public ProfileViewModel get() {
    // Each call asks both Providers again and returns a new view model, with the dispatcher
    // resolved before the use case.
    return newInstance(dispatcherProvider.get(), profileMemberUseCaseProvider.get());
  }

  public static ProfileViewModel_Factory create(
      Provider<CoroutinesDispatcherProvider> dispatcherProvider,
      Provider<MemberProfileUseCase> profileMemberUseCaseProvider) {
    return new ProfileViewModel_Factory(dispatcherProvider, profileMemberUseCaseProvider);
  }

  public static ProfileViewModel newInstance(CoroutinesDispatcherProvider dispatcherProvider,
      MemberProfileUseCase profileMemberUseCase) {
    // The argument order must match the ProfileViewModel constructor: dispatcher first, then use
    // case.
    return new ProfileViewModel(dispatcherProvider, profileMemberUseCase);
  }
}
