/*
 * Builds TermConditionViewModel instances for Dagger from one provider of the insurer SDK. get()
 * reads the provider on every call and passes the value to newInstance, which calls the
 * constructor. create is the static way to wrap a provider, and newInstance serves callers that
 * already hold an SDK.
 */
package com.welvizo.feature.auth.viewmodel;

import com.welvizo.insurer.sdk.AdeptInsurerSdk;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TermConditionViewModel_Factory implements Factory<TermConditionViewModel> {
  private final Provider<AdeptInsurerSdk> insurerSdkProvider;

  public TermConditionViewModel_Factory(Provider<AdeptInsurerSdk> insurerSdkProvider) {
    this.insurerSdkProvider = insurerSdkProvider;
  }

  @Override
  public TermConditionViewModel get() {
    return newInstance(insurerSdkProvider.get());
  }

  public static TermConditionViewModel_Factory create(
      Provider<AdeptInsurerSdk> insurerSdkProvider) {
    return new TermConditionViewModel_Factory(insurerSdkProvider);
  }

  public static TermConditionViewModel newInstance(AdeptInsurerSdk insurerSdk) {
    return new TermConditionViewModel(insurerSdk);
  }
}
