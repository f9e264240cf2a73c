/*
 * Builds TermConditionViewModel instances for Dagger. The factory keeps one provider for the
 * permanent storage and one for the app config model. Each get() asks both providers for a value
 * and passes the pair to newInstance, which calls the view model constructor.
 */
package com.da.b2b.feature.member.iam.viewmodel;

import com.da.nb2b.insurer.sdk.config.Nb2bAppConfigModel;
import com.da.nb2b.insurer.sdk.core.storage.Nb2bPermanentStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TermConditionViewModel_Factory implements Factory<TermConditionViewModel> {
  private final Provider<Nb2bPermanentStorage> permanentStorageProvider;

  private final Provider<Nb2bAppConfigModel> insurerModelProvider;

  public TermConditionViewModel_Factory(Provider<Nb2bPermanentStorage> permanentStorageProvider,
      Provider<Nb2bAppConfigModel> insurerModelProvider) {
    this.permanentStorageProvider = permanentStorageProvider;
    this.insurerModelProvider = insurerModelProvider;
  }

  /**
   * Both providers are asked again on every call, so whether two view models share a storage or
   * config object depends on how those providers are scoped.
   */
  @Override
  public TermConditionViewModel get() {
    return newInstance(permanentStorageProvider.get(), insurerModelProvider.get());
  }

  public static TermConditionViewModel_Factory create(
      Provider<Nb2bPermanentStorage> permanentStorageProvider,
      Provider<Nb2bAppConfigModel> insurerModelProvider) {
    return new TermConditionViewModel_Factory(permanentStorageProvider, insurerModelProvider);
  }

  /**
   * Lets other injection code build the view model from values it has already resolved, without
   * going through the providers.
   */
  public static TermConditionViewModel newInstance(Nb2bPermanentStorage permanentStorage,
      Nb2bAppConfigModel model) {
    return new TermConditionViewModel(permanentStorage, model);
  }
}
