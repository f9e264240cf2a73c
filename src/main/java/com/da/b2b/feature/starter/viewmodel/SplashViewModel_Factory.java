/*
 * Supplies SplashViewModel instances. create or the constructor stores four providers, and each
 * get call reads all four and hands the values to newInstance, which invokes the SplashViewModel
 * constructor.
 */
package com.da.b2b.feature.starter.viewmodel;

import com.welvizo.insurer.sdk.AdeptInsurerSdk;
import com.da.nb2b.insurer.sdk.config.Nb2bAppConfigModel;
import com.da.nb2b.insurer.sdk.core.storage.Nb2bPermanentStorage;
import com.da.nb2b.insurer.sdk.iam.domain.usecase.AuthUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class SplashViewModel_Factory implements Factory<SplashViewModel> {
  private final Provider<AdeptInsurerSdk> insurerSdkProvider;

  // This AuthUseCase is the com.da.nb2b iam type, a different type from the com.welvizo auth
  // AuthUseCase that GetStartedViewModel_Factory injects.
  private final Provider<AuthUseCase> authUseCaseProvider;

  private final Provider<Nb2bPermanentStorage> permanentStorageProvider;

  private final Provider<Nb2bAppConfigModel> appConfigModelProvider;

  public SplashViewModel_Factory(Provider<AdeptInsurerSdk> insurerSdkProvider,
      Provider<AuthUseCase> authUseCaseProvider,
      Provider<Nb2bPermanentStorage> permanentStorageProvider,
      Provider<Nb2bAppConfigModel> appConfigModelProvider) {
    this.insurerSdkProvider = insurerSdkProvider;
    this.authUseCaseProvider = authUseCaseProvider;
    this.permanentStorageProvider = permanentStorageProvider;
    this.appConfigModelProvider = appConfigModelProvider;
  }

  @Override
  public SplashViewModel get() {
    // Every call builds a new view model and asks each provider again, in the order the
    // constructor declares its parameters.
    return newInstance(insurerSdkProvider.get(), authUseCaseProvider.get(), permanentStorageProvider.get(), appConfigModelProvider.get());
  }

  public static SplashViewModel_Factory create(Provider<AdeptInsurerSdk> insurerSdkProvider,
      Provider<AuthUseCase> authUseCaseProvider,
      Provider<Nb2bPermanentStorage> permanentStorageProvider,
      Provider<Nb2bAppConfigModel> appConfigModelProvider) {
    return new SplashViewModel_Factory(insurerSdkProvider, authUseCaseProvider, permanentStorageProvider, appConfigModelProvider);
  }

  public static SplashViewModel newInstance(AdeptInsurerSdk insurerSdk, AuthUseCase authUseCase,
      Nb2bPermanentStorage permanentStorage, Nb2bAppConfigModel appConfigModel) {
    // Arguments are passed by position, so this order must stay aligned with SplashViewModel's
    // constructor.
    return new SplashViewModel(insurerSdk, authUseCase, permanentStorage, appConfigModel);
  }
}
