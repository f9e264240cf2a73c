/*
 * Builds SplashViewModel instances for Dagger from one provider of the insurer SDK. get() reads
 * that provider on every call and passes the value to newInstance, which calls the constructor.
 * create wraps a provider in a new factory.
 */
package com.welvizo.feature.auth.viewmodel;

import com.welvizo.insurer.sdk.AdeptInsurerSdk;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SplashViewModel_Factory implements Factory<SplashViewModel> {
  private final Provider<AdeptInsurerSdk> insurerSdkProvider;

  public SplashViewModel_Factory(Provider<AdeptInsurerSdk> insurerSdkProvider) {
    this.insurerSdkProvider = insurerSdkProvider;
  }

  @Override
  public SplashViewModel get() {
    return newInstance(insurerSdkProvider.get());
  }

  public static SplashViewModel_Factory create(Provider<AdeptInsurerSdk> insurerSdkProvider) {
    return new SplashViewModel_Factory(insurerSdkProvider);
  }

  public static SplashViewModel newInstance(AdeptInsurerSdk insurerSdk) {
    return new SplashViewModel(insurerSdk);
  }
}
