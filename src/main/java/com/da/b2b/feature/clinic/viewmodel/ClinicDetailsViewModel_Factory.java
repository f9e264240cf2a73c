/*
 * Supplies ClinicDetailsViewModel instances to Dagger from a held provider of Nb2bNetworkConfig.
 * create and the constructor only store the provider. The view model is built in newInstance,
 * which get calls with the provider's current value.
 */
package com.da.b2b.feature.clinic.viewmodel;

import com.da.nb2b.insurer.sdk.config.Nb2bNetworkConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a ClinicDetailsViewModel; every get() asks the network config provider again.
 */
public final class ClinicDetailsViewModel_Factory implements Factory<ClinicDetailsViewModel> {
  private final Provider<Nb2bNetworkConfig> networkConfigProvider;

  public ClinicDetailsViewModel_Factory(Provider<Nb2bNetworkConfig> networkConfigProvider) {
    this.networkConfigProvider = networkConfigProvider;
  }

  @Override
  public ClinicDetailsViewModel get() {
    return newInstance(networkConfigProvider.get());
  }

  public static ClinicDetailsViewModel_Factory create(Provider<Nb2bNetworkConfig> networkConfigProvider) {
    return new ClinicDetailsViewModel_Factory(networkConfigProvider);
  }

  /**
   * Builds the view model directly from an Nb2bNetworkConfig already in hand, without going
   * through the provider.
   */
  public static ClinicDetailsViewModel newInstance(Nb2bNetworkConfig networkConfig) {
    return new ClinicDetailsViewModel(networkConfig);
  }
}
