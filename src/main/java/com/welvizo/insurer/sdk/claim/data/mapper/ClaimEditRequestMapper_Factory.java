/*
 * Builds ClaimEditRequestMapper objects for Dagger from one dependency: a mapper that turns domain
 * file-upload models into their data-layer form. The constructor stores the provider. Each get()
 * fetches a mapper from it and calls newInstance, which constructs a new ClaimEditRequestMapper.
 */
package com.welvizo.insurer.sdk.claim.data.mapper;

import com.welvizo.insurer.sdk.claim.data.model.ClaimFileUploadDataModel;
import com.welvizo.insurer.sdk.claim.domain.model.ClaimFileUploadModel;
import com.welvizo.lib.core.base.Mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClaimEditRequestMapper_Factory implements Factory<ClaimEditRequestMapper> {
  /**
   * This provider has the same type as the one in ClaimSubmitRequestMapper_Factory, so both
   * request mappers can be satisfied by a single file-upload mapper binding.
   */
  private final Provider<Mapper<ClaimFileUploadModel, ClaimFileUploadDataModel>> fileUploadDataMapperProvider;

  public ClaimEditRequestMapper_Factory(
      Provider<Mapper<ClaimFileUploadModel, ClaimFileUploadDataModel>> fileUploadDataMapperProvider) {
    this.fileUploadDataMapperProvider = fileUploadDataMapperProvider;
  }

  @Override
  public ClaimEditRequestMapper get() {
    return newInstance(fileUploadDataMapperProvider.get());
  }

  public static ClaimEditRequestMapper_Factory create(
      Provider<Mapper<ClaimFileUploadModel, ClaimFileUploadDataModel>> fileUploadDataMapperProvider) {
    return new ClaimEditRequestMapper_Factory(fileUploadDataMapperProvider);
  }

  public static ClaimEditRequestMapper newInstance(
      Mapper<ClaimFileUploadModel, ClaimFileUploadDataModel> fileUploadDataMapper) {
    return new ClaimEditRequestMapper(fileUploadDataMapper);
  }
}
