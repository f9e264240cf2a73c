/*
 * Builds SaveLogModelMapper from a single dependency, a mapper that turns ClaimFileUploadModel
 * domain objects into ClaimFileUploadDataModel. This ties that mapper to the claim feature's
 * file-upload conversion. Unlike the parameterless mapper factories, create returns a new factory
 * per call, because each factory must hold the provider.
 */
package com.welvizo.insurer.sdk.log.data.mapper;

import com.welvizo.insurer.sdk.claim.data.model.ClaimFileUploadDataModel;
import com.welvizo.insurer.sdk.claim.domain.model.ClaimFileUploadModel;
import com.welvizo.lib.core.base.Mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaveLogModelMapper_Factory implements Factory<SaveLogModelMapper> {
  private final Provider<Mapper<ClaimFileUploadModel, ClaimFileUploadDataModel>> fileMapperProvider;

  public SaveLogModelMapper_Factory(
      Provider<Mapper<ClaimFileUploadModel, ClaimFileUploadDataModel>> fileMapperProvider) {
    this.fileMapperProvider = fileMapperProvider;
  }

  @Override
  public SaveLogModelMapper get() {
    // The file mapper is fetched from its provider on each get, and a new SaveLogModelMapper is
    // built around it.
    return newInstance(fileMapperProvider.get());
  }

  public static SaveLogModelMapper_Factory create(
      Provider<Mapper<ClaimFileUploadModel, ClaimFileUploadDataModel>> fileMapperProvider) {
    return new SaveLogModelMapper_Factory(fileMapperProvider);
  }

  public static SaveLogModelMapper newInstance(
      Mapper<ClaimFileUploadModel, ClaimFileUploadDataModel> fileMapper) {
    return new SaveLogModelMapper(fileMapper);
  }
}
