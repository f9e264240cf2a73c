/*
 * Builds PolicyRepositoryImpl instances for a Dagger graph from nine injected dependencies. The
 * constructor or create stores one Provider per dependency. Each later call to get resolves all
 * nine providers in a fixed order and passes the results to newInstance, which calls the
 * repository constructor directly. The factory holds no other state, so every get yields a new
 * repository object. Whether the dependencies themselves are shared depends on how each Provider
 * is bound.
 */
package com.da.nb2b.insurer.sdk.policy.data;

import com.welvizo.insurer.sdk.model.InsurerModel;
import com.welvizo.lib.core.error.NetworkErrorMapper;
import com.da.nb2b.insurer.sdk.claim.data.network.ClaimService;
import com.da.nb2b.insurer.sdk.config.Nb2bAppConfigModel;
import com.da.nb2b.insurer.sdk.core.storage.Nb2bLocalStorage;
import com.da.nb2b.insurer.sdk.policy.data.mapper.BenefitLimitMapper;
import com.da.nb2b.insurer.sdk.policy.data.mapper.SettingLocatorCollectionMapper;
import com.da.nb2b.insurer.sdk.policy.data.network.PolicyService;
import com.squareup.moshi.Moshi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PolicyRepositoryImpl_Factory implements Factory<PolicyRepositoryImpl> {
  /**
   * The providers stay unresolved until get runs, and these same nine fields feed every get call.
   */
  private final Provider<PolicyService> policyServiceProvider;

  private final Provider<ClaimService> claimServiceProvider;

  private final Provider<SettingLocatorCollectionMapper> locatorsMapperProvider;

  private final Provider<BenefitLimitMapper> benefitLimitMapperProvider;

  private final Provider<Nb2bLocalStorage> localStorageProvider;

  private final Provider<NetworkErrorMapper> networkErrorMapperProvider;

  private final Provider<Nb2bAppConfigModel> appConfigModelProvider;

  private final Provider<Moshi> moshiProvider;

  private final Provider<InsurerModel> insurerModelProvider;

  /**
   * Only stores the providers, so building the factory constructs none of the repository's
   * dependencies.
   */
  public PolicyRepositoryImpl_Factory(Provider<PolicyService> policyServiceProvider,
      Provider<ClaimService> claimServiceProvider,
      Provider<SettingLocatorCollectionMapper> locatorsMapperProvider,
      Provider<BenefitLimitMapper> benefitLimitMapperProvider,
      Provider<Nb2bLocalStorage> localStorageProvider,
      Provider<NetworkErrorMapper> networkErrorMapperProvider,
      Provider<Nb2bAppConfigModel> appConfigModelProvider, Provider<Moshi> moshiProvider,
      Provider<InsurerModel> insurerModelProvider) {
    this.policyServiceProvider = policyServiceProvider;
    this.claimServiceProvider = claimServiceProvider;
    this.locatorsMapperProvider = locatorsMapperProvider;
    this.benefitLimitMapperProvider = benefitLimitMapperProvider;
    this.localStorageProvider = localStorageProvider;
    this.networkErrorMapperProvider = networkErrorMapperProvider;
    this.appConfigModelProvider = appConfigModelProvider;
    this.moshiProvider = moshiProvider;
    this.insurerModelProvider = insurerModelProvider;
  }

  @Override
  public PolicyRepositoryImpl get() {
    // Resolves every provider on each call, in the same order as the constructor parameters. A
    // provider that throws stops construction before the repository exists.
    return newInstance(policyServiceProvider.get(), claimServiceProvider.get(), locatorsMapperProvider.get(), benefitLimitMapperProvider.get(), localStorageProvider.get(), networkErrorMapperProvider.get(), appConfigModelProvider.get(), moshiProvider.get(), insurerModelProvider.get());
  }

  /**
   * Static equivalent of the constructor, which stores the same nine providers without resolving
   * any.
   */
  public static PolicyRepositoryImpl_Factory create(Provider<PolicyService> policyServiceProvider,
      Provider<ClaimService> claimServiceProvider,
      Provider<SettingLocatorCollectionMapper> locatorsMapperProvider,
      Provider<BenefitLimitMapper> benefitLimitMapperProvider,
      Provider<Nb2bLocalStorage> localStorageProvider,
      Provider<NetworkErrorMapper> networkErrorMapperProvider,
      Provider<Nb2bAppConfigModel> appConfigModelProvider, Provider<Moshi> moshiProvider,
      Provider<InsurerModel> insurerModelProvider) {
    return new PolicyRepositoryImpl_Factory(policyServiceProvider, claimServiceProvider, locatorsMapperProvider, benefitLimitMapperProvider, localStorageProvider, networkErrorMapperProvider, appConfigModelProvider, moshiProvider, insurerModelProvider);
  }

  /**
   * Lets callers that already hold resolved dependencies build a repository without providers.
   * Because get routes through here, both paths use the same constructor call with the same
   * argument order.
   */
  public static PolicyRepositoryImpl newInstance(PolicyService policyService,
      ClaimService claimService, SettingLocatorCollectionMapper locatorsMapper,
      BenefitLimitMapper benefitLimitMapper, Nb2bLocalStorage localStorage,
      NetworkErrorMapper networkErrorMapper, Nb2bAppConfigModel appConfigModel, Moshi moshi,
      InsurerModel insurerModel) {
    return new PolicyRepositoryImpl(policyService, claimService, locatorsMapper, benefitLimitMapper, localStorage, networkErrorMapper, appConfigModel, moshi, insurerModel);
  }
}
