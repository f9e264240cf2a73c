/*
 * Supplies SettingLocatorCollectionMapper objects built from one Nb2bAppConfigModel. get resolves
 * it from the stored provider on each call and passes it to newInstance.
 */
package com.da.nb2b.insurer.sdk.policy.data.mapper;

import com.da.nb2b.insurer.sdk.config.Nb2bAppConfigModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingLocatorCollectionMapper_Factory implements Factory<SettingLocatorCollectionMapper> {
  private final Provider<Nb2bAppConfigModel> featureConfigProvider;

  public SettingLocatorCollectionMapper_Factory(Provider<Nb2bAppConfigModel> featureConfigProvider) {
    this.featureConfigProvider = featureConfigProvider;
  }

  @Override
  public SettingLocatorCollectionMapper get() {
    // The config is fetched when get runs, not when the factory is built, so each new mapper
    // receives whatever the provider returns at that moment.
    return newInstance(featureConfigProvider.get());
  }

  public static SettingLocatorCollectionMapper_Factory create(
      Provider<Nb2bAppConfigModel> featureConfigProvider) {
    return new SettingLocatorCollectionMapper_Factory(featureConfigProvider);
  }

  public static SettingLocatorCollectionMapper newInstance(Nb2bAppConfigModel featureConfig) {
    return new SettingLocatorCollectionMapper(featureConfig);
  }
}
