/*
 * Builds FsaBalanceMapper objects for Dagger, each wrapping a mapper from OutPatientPlanDataModel
 * to OutPatientPlanModel. get() asks the provider for that inner mapper on every call and builds a
 * new FsaBalanceMapper around it.
 */
package com.welvizo.insurer.sdk.balance.data.mapper;

import com.welvizo.insurer.sdk.balance.data.model.OutPatientPlanDataModel;
import com.welvizo.insurer.sdk.balance.domain.model.OutPatientPlanModel;
import com.welvizo.lib.core.base.Mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FsaBalanceMapper_Factory implements Factory<FsaBalanceMapper> {
  /**
   * Typed by the full generic Mapper, so only a mapper between exactly these two plan models can
   * be supplied.
   */
  private final Provider<Mapper<OutPatientPlanDataModel, OutPatientPlanModel>> opPlanMapperProvider;

  public FsaBalanceMapper_Factory(
      Provider<Mapper<OutPatientPlanDataModel, OutPatientPlanModel>> opPlanMapperProvider) {
    this.opPlanMapperProvider = opPlanMapperProvider;
  }

  @Override
  public FsaBalanceMapper get() {
    return newInstance(opPlanMapperProvider.get());
  }

  public static FsaBalanceMapper_Factory create(
      Provider<Mapper<OutPatientPlanDataModel, OutPatientPlanModel>> opPlanMapperProvider) {
    return new FsaBalanceMapper_Factory(opPlanMapperProvider);
  }

  /**
   * get() routes through this method, so the mapper is built by one constructor call either way.
   */
  public static FsaBalanceMapper newInstance(
      Mapper<OutPatientPlanDataModel, OutPatientPlanModel> opPlanMapper) {
    return new FsaBalanceMapper(opPlanMapper);
  }
}
