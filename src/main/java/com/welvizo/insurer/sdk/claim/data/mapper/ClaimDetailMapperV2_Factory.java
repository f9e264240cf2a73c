/*
 * Builds ClaimDetailMapperV2 objects for Dagger from two mappers that each turn a data-layer model
 * into its domain model: one for file uploads and one for member remarks. The constructor and
 * create() only store the providers. Each get() pulls one mapper from each provider, file mapper
 * first, and passes both to newInstance.
 */
package com.welvizo.insurer.sdk.claim.data.mapper;

import com.welvizo.insurer.sdk.claim.data.model.ClaimFileUploadDataModel;
import com.welvizo.insurer.sdk.claim.data.model.ClaimMemberRemarkDataModel;
import com.welvizo.insurer.sdk.claim.domain.model.ClaimFileUploadModel;
import com.welvizo.insurer.sdk.claim.domain.model.ClaimMemberRemarkModel;
import com.welvizo.lib.core.base.Mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClaimDetailMapperV2_Factory implements Factory<ClaimDetailMapperV2> {
  /**
   * This mapper converts from data to domain, the opposite direction of the file-upload mapper
   * used by the edit and submit request factories. Because the type arguments differ, the two
   * bindings stay separate and one cannot be passed in place of the other.
   */
  private final Provider<Mapper<ClaimFileUploadDataModel, ClaimFileUploadModel>> fileMapperProvider;

  private final Provider<Mapper<ClaimMemberRemarkDataModel, ClaimMemberRemarkModel>> memberRemarkMapperProvider;

  public ClaimDetailMapperV2_Factory(
      Provider<Mapper<ClaimFileUploadDataModel, ClaimFileUploadModel>> fileMapperProvider,
      Provider<Mapper<ClaimMemberRemarkDataModel, ClaimMemberRemarkModel>> memberRemarkMapperProvider) {
    this.fileMapperProvider = fileMapperProvider;
    this.memberRemarkMapperProvider = memberRemarkMapperProvider;
  }

  @Override
  public ClaimDetailMapperV2 get() {
    // A new ClaimDetailMapperV2 is made on every call, because nothing in this factory keeps it.
    return newInstance(fileMapperProvider.get(), memberRemarkMapperProvider.get());
  }

  public static ClaimDetailMapperV2_Factory create(
      Provider<Mapper<ClaimFileUploadDataModel, ClaimFileUploadModel>> fileMapperProvider,
      Provider<Mapper<ClaimMemberRemarkDataModel, ClaimMemberRemarkModel>> memberRemarkMapperProvider) {
    return new ClaimDetailMapperV2_Factory(fileMapperProvider, memberRemarkMapperProvider);
  }

  public static ClaimDetailMapperV2 newInstance(
      Mapper<ClaimFileUploadDataModel, ClaimFileUploadModel> fileMapper,
      Mapper<ClaimMemberRemarkDataModel, ClaimMemberRemarkModel> memberRemarkMapper) {
    return new ClaimDetailMapperV2(fileMapper, memberRemarkMapper);
  }
}
