/*
 * Builds ClaimSubmitRequestMapper objects for Dagger from one dependency: a mapper that turns
 * domain file-upload models into their data-layer form. The constructor and create() only store
 * the provider. Each get() fetches a mapper and passes it to newInstance, which constructs a new
 * ClaimSubmitRequestMapper.
 */
package com.welvizo.insurer.sdk.claim.data.mapper;

import com.welvizo.insurer.sdk.claim.data.model.ClaimFileUploadDataModel;
import com.welvizo.insurer.sdk.claim.domain.model.ClaimFileUploadModel;
import com.welvizo.lib.core.base.Mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClaimSubmitRequestMapper_Factory implements Factory<ClaimSubmitRequestMapper> {
  private final Provider<Mapper<ClaimFileUploadModel, ClaimFileUploadDataModel>> fileUploadDataMapperProvider;

  public ClaimSubmitRequestMapper_Factory(
      Provider<Mapper<ClaimFileUploadModel, ClaimFileUploadDataModel>> fileUploadDataMapperProvider) {
    this.fileUploadDataMapperProvider = fileUploadDataMapperProvider;
  }

  @Override
  public ClaimSubmitRequestMapper get() {
    return newInstance(fileUploadDataMapperProvider.get());
  }

  public static ClaimSubmitRequestMapper_Factory create(
      Provider<Mapper<ClaimFileUploadModel, ClaimFileUploadDataModel>> fileUploadDataMapperProvider) {
    return new ClaimSubmitRequestMapper_Factory(fileUploadDataMapperProvider);
  }

  /**
   * This method can be called directly with any file-upload mapper of the matching type. The
   * ClaimEditRequestMapper factory takes the same type, so one mapper instance could serve both.
   */
  public static ClaimSubmitRequestMapper newInstance(
      Mapper<ClaimFileUploadModel, ClaimFileUploadDataModel> fileUploadDataMapper) {
    return new ClaimSubmitRequestMapper(fileUploadDataMapper);
  }
}
