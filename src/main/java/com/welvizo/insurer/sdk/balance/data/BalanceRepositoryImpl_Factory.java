/*
 * Builds BalanceRepositoryImpl objects for Dagger from four providers: the balance service, common
 * storage, the insurer model and a mapper from FsaBalanceDataModel to FsaBalanceModel. create()
 * only stores the providers, and nothing is fetched until get() runs. Each get() reads one value
 * from every provider and passes all four to newInstance, which calls the repository constructor,
 * so every call returns a new repository.
 */
package com.welvizo.insurer.sdk.balance.data;

import com.welvizo.insurer.sdk.balance.data.model.FsaBalanceDataModel;
import com.welvizo.insurer.sdk.balance.data.network.BalanceService;
import com.welvizo.insurer.sdk.balance.domain.model.FsaBalanceModel;
import com.welvizo.insurer.sdk.core.persistent.CommonStorage;
import com.welvizo.insurer.sdk.model.InsurerModel;
import com.welvizo.lib.core.base.Mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BalanceRepositoryImpl_Factory implements Factory<BalanceRepositoryImpl> {
  private final Provider<BalanceService> balanceServiceProvider;

  private final Provider<CommonStorage> commonStorageProvider;

  private final Provider<InsurerModel> insurerModelProvider;

  /**
   * Type arguments are part of what is injected, so only a mapper from FsaBalanceDataModel to
   * FsaBalanceModel can fill this slot.
   */
  private final Provider<Mapper<FsaBalanceDataModel, FsaBalanceModel>> fsaBalanceMapperProvider;

  public BalanceRepositoryImpl_Factory(Provider<BalanceService> balanceServiceProvider,
      Provider<CommonStorage> commonStorageProvider, Provider<InsurerModel> insurerModelProvider,
      Provider<Mapper<FsaBalanceDataModel, FsaBalanceModel>> fsaBalanceMapperProvider) {
    this.balanceServiceProvider = balanceServiceProvider;
    this.commonStorageProvider = commonStorageProvider;
    this.insurerModelProvider = insurerModelProvider;
    this.fsaBalanceMapperProvider = fsaBalanceMapperProvider;
  }

  @Override
  public BalanceRepositoryImpl get() {
    // Values are read in the constructor's parameter order. All four types differ, so a reordering
    // would fail to compile rather than mix up the arguments.
    return newInstance(balanceServiceProvider.get(), commonStorageProvider.get(), insurerModelProvider.get(), fsaBalanceMapperProvider.get());
  }

  public static BalanceRepositoryImpl_Factory create(
      Provider<BalanceService> balanceServiceProvider,
      Provider<CommonStorage> commonStorageProvider, Provider<InsurerModel> insurerModelProvider,
      Provider<Mapper<FsaBalanceDataModel, FsaBalanceModel>> fsaBalanceMapperProvider) {
    return new BalanceRepositoryImpl_Factory(balanceServiceProvider, commonStorageProvider, insurerModelProvider, fsaBalanceMapperProvider);
  }

  /**
   * Lets code that already holds all four values build the repository without providers.
   */
  public static BalanceRepositoryImpl newInstance(BalanceService balanceService,
      CommonStorage commonStorage, InsurerModel insurerModel,
      Mapper<FsaBalanceDataModel, FsaBalanceModel> fsaBalanceMapper) {
    return new BalanceRepositoryImpl(balanceService, commonStorage, insurerModel, fsaBalanceMapper);
  }
}
