/*
 * Builds DashboardViewModelV4 instances from eighteen dependency providers. The providers are
 * captured once, through the constructor or the static create, and held in final fields. Each get
 * call pulls one value from every provider and passes them in a fixed order to newInstance, which
 * is the only place that calls the view model's constructor. Nothing is resolved while the factory
 * itself is built, and no view model is cached, so every get returns a new instance.
 */
package com.welvizo.feature.policy.dashboard.viewmodel;

import com.welvizo.insurer.sdk.model.InsurerModel;
import com.welvizo.lib.core.coroutines.CoroutinesDispatcherProvider;
import com.welvizo.lib.core.thirdparty.AppUpdate;
import com.da.nb2b.insurer.sdk.config.Nb2bAppConfigModel;
import com.da.nb2b.insurer.sdk.core.storage.Nb2bLocalStorage;
import com.da.nb2b.insurer.sdk.iam.domain.biometric.AdeptBiometricAuthenticator;
import com.da.nb2b.insurer.sdk.iam.domain.usecase.AuthUseCase;
import com.da.nb2b.insurer.sdk.membership.domain.usecase.GetDecommissionMessageUseCase;
import com.da.nb2b.insurer.sdk.membership.domain.usecase.GetDependentsUseCase;
import com.da.nb2b.insurer.sdk.membership.domain.usecase.GetMembershipDetailUseCase;
import com.da.nb2b.insurer.sdk.membership.domain.usecase.GetSelectedPolicyUseCase;
import com.da.nb2b.insurer.sdk.membership.domain.usecase.notification.GetNotificationsCountUseCase;
import com.da.nb2b.insurer.sdk.notification.domain.usecase.NotificationTokenUseCase;
import com.da.nb2b.insurer.sdk.policy.domain.usecase.GetAllPlansSettingsUseCase;
import com.da.nb2b.insurer.sdk.policy.domain.usecase.GetECardUseCase;
import com.da.nb2b.insurer.sdk.policy.domain.usecase.GetPanelsUseCase;
import com.da.nb2b.insurer.sdk.policy.domain.usecase.StoreSelectedPlanUseCase;
import com.da.nb2b.insurer.sdk.provider.domain.usecase.StoreProviderTypesUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DashboardViewModelV4_Factory implements Factory<DashboardViewModelV4> {
  /**
   * All eighteen provider fields are final and assigned once. Their order matches the parameter
   * order of the constructor, create, get and newInstance, and all four must change together when
   * a dependency is added.
   */
  private final Provider<AdeptBiometricAuthenticator> biometricAuthenticatorProvider;

  private final Provider<Nb2bLocalStorage> localStorageProvider;

  private final Provider<Nb2bAppConfigModel> appConfigModelProvider;

  private final Provider<StoreSelectedPlanUseCase> storeSelectedPlanUseCaseProvider;

  /**
   * The provider is stored like the use-case providers and resolved only in get, so each view
   * model receives whatever InsurerModel the provider returns at that moment.
   */
  private final Provider<InsurerModel> insurerModelProvider;

  private final Provider<AuthUseCase> authUseCaseProvider;

  private final Provider<GetMembershipDetailUseCase> getMembershipDetailUseCaseProvider;

  private final Provider<GetDependentsUseCase> getDependentsUseCaseProvider;

  private final Provider<GetAllPlansSettingsUseCase> getAllPlansSettingsUseCaseProvider;

  private final Provider<GetPanelsUseCase> getPanelsUseCaseProvider;

  private final Provider<GetNotificationsCountUseCase> getNotificationsCountUseCaseProvider;

  private final Provider<GetECardUseCase> getECardUseCaseProvider;

  private final Provider<StoreProviderTypesUseCase> storeProviderTypesUseCaseProvider;

  /**
   * The field name says current policy, but the type is GetSelectedPolicyUseCase. It becomes the
   * fourteenth view-model argument.
   */
  private final Provider<GetSelectedPolicyUseCase> getCurrentPolicyProvider;

  private final Provider<NotificationTokenUseCase> tokenUseCaseProvider;

  /**
   * This holds a provider of the GetDecommissionMessageUseCase, not a message. get resolves it to
   * the use case object, and the view model receives that object.
   */
  private final Provider<GetDecommissionMessageUseCase> decommissionMessageProvider;

  /**
   * This is a Provider of a CoroutinesDispatcherProvider, so get yields the dispatcher-provider
   * object itself, passed as the seventeenth argument. No dispatcher is picked here.
   */
  private final Provider<CoroutinesDispatcherProvider> dispatcherProvider;

  /**
   * AppUpdate is the last parameter everywhere, which keeps its position at eighteen in every
   * method.
   */
  private final Provider<AppUpdate> appUpdateProvider;

  public DashboardViewModelV4_Factory(
      Provider<AdeptBiometricAuthenticator> biometricAuthenticatorProvider,
      Provider<Nb2bLocalStorage> localStorageProvider,
      Provider<Nb2bAppConfigModel> appConfigModelProvider,
      Provider<StoreSelectedPlanUseCase> storeSelectedPlanUseCaseProvider,
      Provider<InsurerModel> insurerModelProvider, Provider<AuthUseCase> authUseCaseProvider,
      Provider<GetMembershipDetailUseCase> getMembershipDetailUseCaseProvider,
      Provider<GetDependentsUseCase> getDependentsUseCaseProvider,
      Provider<GetAllPlansSettingsUseCase> getAllPlansSettingsUseCaseProvider,
      Provider<GetPanelsUseCase> getPanelsUseCaseProvider,
      Provider<GetNotificationsCountUseCase> getNotificationsCountUseCaseProvider,
      Provider<GetECardUseCase> getECardUseCaseProvider,
      Provider<StoreProviderTypesUseCase> storeProviderTypesUseCaseProvider,
      Provider<GetSelectedPolicyUseCase> getCurrentPolicyProvider,
      Provider<NotificationTokenUseCase> tokenUseCaseProvider,
      Provider<GetDecommissionMessageUseCase> decommissionMessageProvider,
      Provider<CoroutinesDispatcherProvider> dispatcherProvider,
      Provider<AppUpdate> appUpdateProvider) {
    // Only assignments happen here: no provider is called, so creating the factory cannot fail
    // because a dependency fails to build.
    this.biometricAuthenticatorProvider = biometricAuthenticatorProvider;
    this.localStorageProvider = localStorageProvider;
    this.appConfigModelProvider = appConfigModelProvider;
    this.storeSelectedPlanUseCaseProvider = storeSelectedPlanUseCaseProvider;
    this.insurerModelProvider = insurerModelProvider;
    this.authUseCaseProvider = authUseCaseProvider;
    this.getMembershipDetailUseCaseProvider = getMembershipDetailUseCaseProvider;
    this.getDependentsUseCaseProvider = getDependentsUseCaseProvider;
    this.getAllPlansSettingsUseCaseProvider = getAllPlansSettingsUseCaseProvider;
    this.getPanelsUseCaseProvider = getPanelsUseCaseProvider;
    this.getNotificationsCountUseCaseProvider = getNotificationsCountUseCaseProvider;
    this.getECardUseCaseProvider = getECardUseCaseProvider;
    this.storeProviderTypesUseCaseProvider = storeProviderTypesUseCaseProvider;
    this.getCurrentPolicyProvider = getCurrentPolicyProvider;
    this.tokenUseCaseProvider = tokenUseCaseProvider;
    this.decommissionMessageProvider = decommissionMessageProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.appUpdateProvider = appUpdateProvider;
  }

  @Override
  public DashboardViewModelV4 get() {
    // Every provider is queried again on each call, so two calls give two view models. Whether
    // they share a dependency depends on that provider's own scoping. Java evaluates arguments
    // left to right, so if the sixth provider throws, providers seven to eighteen are never called
    // and no view model is built.
    return newInstance(biometricAuthenticatorProvider.get(), localStorageProvider.get(), appConfigModelProvider.get(), storeSelectedPlanUseCaseProvider.get(), insurerModelProvider.get(), authUseCaseProvider.get(), getMembershipDetailUseCaseProvider.get(), getDependentsUseCaseProvider.get(), getAllPlansSettingsUseCaseProvider.get(), getPanelsUseCaseProvider.get(), getNotificationsCountUseCaseProvider.get(), getECardUseCaseProvider.get(), storeProviderTypesUseCaseProvider.get(), getCurrentPolicyProvider.get(), tokenUseCaseProvider.get(), decommissionMessageProvider.get(), dispatcherProvider.get(), appUpdateProvider.get());
  }

  /**
   * create mirrors the constructor so callers need not use new. It neither caches nor checks its
   * arguments, so a null provider is accepted here and only fails with a NullPointerException when
   * get calls it.
   */
  public static DashboardViewModelV4_Factory create(
      Provider<AdeptBiometricAuthenticator> biometricAuthenticatorProvider,
      Provider<Nb2bLocalStorage> localStorageProvider,
      Provider<Nb2bAppConfigModel> appConfigModelProvider,
      Provider<StoreSelectedPlanUseCase> storeSelectedPlanUseCaseProvider,
      Provider<InsurerModel> insurerModelProvider, Provider<AuthUseCase> authUseCaseProvider,
      Provider<GetMembershipDetailUseCase> getMembershipDetailUseCaseProvider,
      Provider<GetDependentsUseCase> getDependentsUseCaseProvider,
      Provider<GetAllPlansSettingsUseCase> getAllPlansSettingsUseCaseProvider,
      Provider<GetPanelsUseCase> getPanelsUseCaseProvider,
      Provider<GetNotificationsCountUseCase> getNotificationsCountUseCaseProvider,
      Provider<GetECardUseCase> getECardUseCaseProvider,
      Provider<StoreProviderTypesUseCase> storeProviderTypesUseCaseProvider,
      Provider<GetSelectedPolicyUseCase> getCurrentPolicyProvider,
      Provider<NotificationTokenUseCase> tokenUseCaseProvider,
      Provider<GetDecommissionMessageUseCase> decommissionMessageProvider,
      Provider<CoroutinesDispatcherProvider> dispatcherProvider,
      Provider<AppUpdate> appUpdateProvider) {
    // The arguments are forwarded in the same order as they were received. Each is a Provider of a
    // different type, so a misordered argument would not compile.
    return new DashboardViewModelV4_Factory(biometricAuthenticatorProvider, localStorageProvider, appConfigModelProvider, storeSelectedPlanUseCaseProvider, insurerModelProvider, authUseCaseProvider, getMembershipDetailUseCaseProvider, getDependentsUseCaseProvider, getAllPlansSettingsUseCaseProvider, getPanelsUseCaseProvider, getNotificationsCountUseCaseProvider, getECardUseCaseProvider, storeProviderTypesUseCaseProvider, getCurrentPolicyProvider, tokenUseCaseProvider, decommissionMessageProvider, dispatcherProvider, appUpdateProvider);
  }

  /**
   * newInstance takes dependencies that are already resolved, so a caller holding plain objects
   * can build the view model without any providers. get reaches the constructor only through this
   * method.
   */
  public static DashboardViewModelV4 newInstance(
      AdeptBiometricAuthenticator biometricAuthenticator, Nb2bLocalStorage localStorage,
      Nb2bAppConfigModel appConfigModel, StoreSelectedPlanUseCase storeSelectedPlanUseCase,
      InsurerModel insurerModel, AuthUseCase authUseCase,
      GetMembershipDetailUseCase getMembershipDetailUseCase,
      GetDependentsUseCase getDependentsUseCase,
      GetAllPlansSettingsUseCase getAllPlansSettingsUseCase,
      GetPanelsUseCase getPanelsUseCase,
      GetNotificationsCountUseCase getNotificationsCountUseCase,
      GetECardUseCase getECardUseCase, StoreProviderTypesUseCase storeProviderTypesUseCase,
      GetSelectedPolicyUseCase getCurrentPolicy, NotificationTokenUseCase tokenUseCase,
      GetDecommissionMessageUseCase decommissionMessage,
      CoroutinesDispatcherProvider dispatcherProvider, AppUpdate appUpdate) {
    // The eighteen parameters all have distinct types, so passing them to the constructor in the
    // wrong order fails to compile rather than wiring the wrong dependency. No argument is checked
    // for null here, so any such check is left to DashboardViewModelV4.
    return new DashboardViewModelV4(biometricAuthenticator, localStorage, appConfigModel, storeSelectedPlanUseCase, insurerModel, authUseCase, getMembershipDetailUseCase, getDependentsUseCase, getAllPlansSettingsUseCase, getPanelsUseCase, getNotificationsCountUseCase, getECardUseCase, storeProviderTypesUseCase, getCurrentPolicy, tokenUseCase, decommissionMessage, dispatcherProvider, appUpdate);
  }
}
