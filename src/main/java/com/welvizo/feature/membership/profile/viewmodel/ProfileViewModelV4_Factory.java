/*
 * Creates ProfileViewModelV4 instances from five providers: a coroutine dispatcher provider, use
 * cases for reading membership details, updating membership settings and checking whether the
 * current policy has a panel, and a local storage. get() resolves each provider once per call and
 * passes the values to newInstance(), which invokes the ViewModel constructor in the same order.
 */
package com.welvizo.feature.membership.profile.viewmodel;

import com.welvizo.lib.core.coroutines.CoroutinesDispatcherProvider;
import com.da.nb2b.insurer.sdk.core.storage.Nb2bLocalStorage;
import com.da.nb2b.insurer.sdk.membership.domain.usecase.GetMembershipDetailUseCase;
import com.da.nb2b.insurer.sdk.membership.domain.usecase.UpdateMembershipSettingsUseCase;
import com.da.nb2b.insurer.sdk.policy.domain.usecase.IsCurrentPolicyHasPanel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileViewModelV4_Factory implements Factory<ProfileViewModelV4> {
  private final Provider<CoroutinesDispatcherProvider> dispatcherProvider;

  private final Provider<GetMembershipDetailUseCase> getMembershipDetailUseCaseProvider;

  private final Provider<UpdateMembershipSettingsUseCase> updateMembershipSettingsUseCaseProvider;

  private final Provider<IsCurrentPolicyHasPanel> isCurrentPolicyHasPanelProvider;

  private final Provider<Nb2bLocalStorage> localStorageProvider;

  public ProfileViewModelV4_Factory(Provider<CoroutinesDispatcherProvider> dispatcherProvider,
      Provider<GetMembershipDetailUseCase> getMembershipDetailUseCaseProvider,
      Provider<UpdateMembershipSettingsUseCase> updateMembershipSettingsUseCaseProvider,
      Provider<IsCurrentPolicyHasPanel> isCurrentPolicyHasPanelProvider,
      Provider<Nb2bLocalStorage> localStorageProvider) {
    // The providers are only stored here; none is queried until get(), so creating the factory
    // builds no dependency.
    this.dispatcherProvider = dispatcherProvider;
    this.getMembershipDetailUseCaseProvider = getMembershipDetailUseCaseProvider;
    this.updateMembershipSettingsUseCaseProvider = updateMembershipSettingsUseCaseProvider;
    this.isCurrentPolicyHasPanelProvider = isCurrentPolicyHasPanelProvider;
    this.localStorageProvider = localStorageProvider;
  }

  @Override
  public ProfileViewModelV4 get() {
    // Providers are read in field order on every call, giving a new ViewModel each time; the local
    // storage and use cases are shared only if their providers are scoped that way.
    return newInstance(dispatcherProvider.get(), getMembershipDetailUseCaseProvider.get(), updateMembershipSettingsUseCaseProvider.get(), isCurrentPolicyHasPanelProvider.get(), localStorageProvider.get());
  }

  public static ProfileViewModelV4_Factory create(
      Provider<CoroutinesDispatcherProvider> dispatcherProvider,
      Provider<GetMembershipDetailUseCase> getMembershipDetailUseCaseProvider,
      Provider<UpdateMembershipSettingsUseCase> updateMembershipSettingsUseCaseProvider,
      Provider<IsCurrentPolicyHasPanel> isCurrentPolicyHasPanelProvider,
      Provider<Nb2bLocalStorage> localStorageProvider) {
    // Each call makes a new factory holding the given providers.
    return new ProfileViewModelV4_Factory(dispatcherProvider, getMembershipDetailUseCaseProvider, updateMembershipSettingsUseCaseProvider, isCurrentPolicyHasPanelProvider, localStorageProvider);
  }

  public static ProfileViewModelV4 newInstance(CoroutinesDispatcherProvider dispatcher,
      GetMembershipDetailUseCase getMembershipDetailUseCase,
      UpdateMembershipSettingsUseCase updateMembershipSettingsUseCase,
      IsCurrentPolicyHasPanel isCurrentPolicyHasPanel, Nb2bLocalStorage localStorage) {
    // Argument order follows the ViewModel constructor: dispatcher, membership detail, settings
    // update, panel check, then local storage.
    return new ProfileViewModelV4(dispatcher, getMembershipDetailUseCase, updateMembershipSettingsUseCase, isCurrentPolicyHasPanel, localStorage);
  }
}
