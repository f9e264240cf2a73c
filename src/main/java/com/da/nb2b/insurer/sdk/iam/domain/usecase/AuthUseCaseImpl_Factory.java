/*
 * Supplies AuthUseCaseImpl instances to the injection graph from three providers: the IAM
 * repository, the insurer model and the network config. The constructor and create only store
 * these providers, so nothing is resolved until get is called. Each get call resolves all three
 * and hands them to newInstance, which builds a new AuthUseCaseImpl every time.
 */
package com.da.nb2b.insurer.sdk.iam.domain.usecase;

import com.welvizo.insurer.sdk.model.InsurerModel;
import com.da.nb2b.insurer.sdk.config.Nb2bNetworkConfig;
import com.da.nb2b.insurer.sdk.iam.domain.repository.IamRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthUseCaseImpl_Factory implements Factory<AuthUseCaseImpl> {
  private final Provider<IamRepository> authRepositoryProvider;

  private final Provider<InsurerModel> insurerModelProvider;

  private final Provider<Nb2bNetworkConfig> networkConfigProvider;

  public AuthUseCaseImpl_Factory(Provider<IamRepository> authRepositoryProvider,
      Provider<InsurerModel> insurerModelProvider,
      Provider<Nb2bNetworkConfig> networkConfigProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.insurerModelProvider = insurerModelProvider;
    this.networkConfigProvider = networkConfigProvider;
  }

  @Override
  public AuthUseCaseImpl get() {
    return newInstance(authRepositoryProvider.get(), insurerModelProvider.get(), networkConfigProvider.get());
  }

  public static AuthUseCaseImpl_Factory create(Provider<IamRepository> authRepositoryProvider,
      Provider<InsurerModel> insurerModelProvider,
      Provider<Nb2bNetworkConfig> networkConfigProvider) {
    return new AuthUseCaseImpl_Factory(authRepositoryProvider, insurerModelProvider, networkConfigProvider);
  }

  /**
   * newInstance builds the use case from values that are already resolved and involves no
   * provider; get is simply this call fed by the three providers.
   */
  public static AuthUseCaseImpl newInstance(IamRepository authRepository, InsurerModel insurerModel,
      Nb2bNetworkConfig networkConfig) {
    return new AuthUseCaseImpl(authRepository, insurerModel, networkConfig);
  }
}
