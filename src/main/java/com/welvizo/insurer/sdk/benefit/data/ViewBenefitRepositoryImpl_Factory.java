/*
 * Builds ViewBenefitRepositoryImpl objects for Dagger from five providers: common storage, the
 * benefit network service, an inpatient and an outpatient plan-benefit mapper, and the insurer
 * model. The constructor and create() only store the providers, so no dependency is resolved until
 * get() runs. Each get() takes one value from every provider and passes them to newInstance, which
 * calls the repository constructor directly. newInstance can also be called on its own with
 * ready-made objects, skipping the providers.
 */
package com.welvizo.insurer.sdk.benefit.data;

import com.welvizo.insurer.sdk.benefit.data.network.ViewBenefitService;
import com.welvizo.insurer.sdk.benefit.data.network.model.MemberIPPlanBenefitDataModel;
import com.welvizo.insurer.sdk.benefit.data.network.model.MemberOPPlanBenefitDataModel;
import com.welvizo.insurer.sdk.benefit.domain.model.MemberIPPlanBenefitModel;
import com.welvizo.insurer.sdk.benefit.domain.model.MemberOPPlanBenefitModel;
import com.welvizo.insurer.sdk.core.persistent.CommonStorage;
import com.welvizo.insurer.sdk.model.InsurerModel;
import com.welvizo.lib.core.base.Mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ViewBenefitRepositoryImpl_Factory implements Factory<ViewBenefitRepositoryImpl> {
  /**
   * Providers are kept instead of their values, so every get() asks them again. Whether that
   * returns the same object each time depends on how each provider was bound.
   */
  private final Provider<CommonStorage> commonStorageProvider;

  private final Provider<ViewBenefitService> viewBenefitServiceProvider;

  private final Provider<Mapper<MemberIPPlanBenefitDataModel, MemberIPPlanBenefitModel>> ipPlanBenefitMapperProvider;

  private final Provider<Mapper<MemberOPPlanBenefitDataModel, MemberOPPlanBenefitModel>> opBenefitMapperProvider;

  private final Provider<InsurerModel> insurerModelProvider;

  public ViewBenefitRepositoryImpl_Factory(Provider<CommonStorage> commonStorageProvider,
      Provider<ViewBenefitService> viewBenefitServiceProvider,
      Provider<Mapper<MemberIPPlanBenefitDataModel, MemberIPPlanBenefitModel>> ipPlanBenefitMapperProvider,
      Provider<Mapper<MemberOPPlanBenefitDataModel, MemberOPPlanBenefitModel>> opBenefitMapperProvider,
      Provider<InsurerModel> insurerModelProvider) {
    this.commonStorageProvider = commonStorageProvider;
    this.viewBenefitServiceProvider = viewBenefitServiceProvider;
    this.ipPlanBenefitMapperProvider = ipPlanBenefitMapperProvider;
    this.opBenefitMapperProvider = opBenefitMapperProvider;
    this.insurerModelProvider = insurerModelProvider;
  }

  @Override
  public ViewBenefitRepositoryImpl get() {
    // Java evaluates the arguments left to right, so the storage provider is called first and the
    // insurer model provider last. If a provider throws, the later providers are never called and
    // no repository is built. Each call creates a new repository, because nothing in this class
    // keeps the result.
    return newInstance(commonStorageProvider.get(), viewBenefitServiceProvider.get(), ipPlanBenefitMapperProvider.get(), opBenefitMapperProvider.get(), insurerModelProvider.get());
  }

  public static ViewBenefitRepositoryImpl_Factory create(Provider<CommonStorage> commonStorageProvider,
      Provider<ViewBenefitService> viewBenefitServiceProvider,
      Provider<Mapper<MemberIPPlanBenefitDataModel, MemberIPPlanBenefitModel>> ipPlanBenefitMapperProvider,
      Provider<Mapper<MemberOPPlanBenefitDataModel, MemberOPPlanBenefitModel>> opBenefitMapperProvider,
      Provider<InsurerModel> insurerModelProvider) {
    return new ViewBenefitRepositoryImpl_Factory(commonStorageProvider, viewBenefitServiceProvider, ipPlanBenefitMapperProvider, opBenefitMapperProvider, insurerModelProvider);
  }

  /**
   * Argument order must match the ViewBenefitRepositoryImpl constructor. The two mappers have
   * different type arguments, so swapping them fails to compile instead of silently mixing up
   * inpatient and outpatient mapping.
   */
  public static ViewBenefitRepositoryImpl newInstance(CommonStorage commonStorage,
      ViewBenefitService viewBenefitService,
      Mapper<MemberIPPlanBenefitDataModel, MemberIPPlanBenefitModel> ipPlanBenefitMapper,
      Mapper<MemberOPPlanBenefitDataModel, MemberOPPlanBenefitModel> opBenefitMapper,
      InsurerModel insurerModel) {
    return new ViewBenefitRepositoryImpl(commonStorage, viewBenefitService, ipPlanBenefitMapper, opBenefitMapper, insurerModel);
  }
}
