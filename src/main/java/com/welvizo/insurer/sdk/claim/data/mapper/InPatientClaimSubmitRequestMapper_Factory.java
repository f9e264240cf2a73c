/*
 * Builds InPatientClaimSubmitRequestMapper instances for Dagger from two providers: a mapper from
 * ClaimFileUploadModel to IPHSClaimReceiptUploaded, and a CommonStorage. Both providers are held
 * from construction. Each get call resolves them and hands the results to newInstance, which calls
 * the mapper's constructor with the arguments in the same order.
 */
package com.welvizo.insurer.sdk.claim.data.mapper;

import com.welvizo.insurer.sdk.claim.data.network.request.IPHSClaimReceiptUploaded;
import com.welvizo.insurer.sdk.claim.domain.model.ClaimFileUploadModel;
import com.welvizo.insurer.sdk.core.persistent.CommonStorage;
import com.welvizo.lib.core.base.Mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InPatientClaimSubmitRequestMapper_Factory implements Factory<InPatientClaimSubmitRequestMapper> {
  /**
   * Declared against the Mapper interface, so any binding of that generic type can be supplied,
   * not only one concrete mapper class.
   */
  private final Provider<Mapper<ClaimFileUploadModel, IPHSClaimReceiptUploaded>> iPHSClaimReceiptMapperProvider;

  private final Provider<CommonStorage> commonStorageProvider;

  public InPatientClaimSubmitRequestMapper_Factory(
      Provider<Mapper<ClaimFileUploadModel, IPHSClaimReceiptUploaded>> iPHSClaimReceiptMapperProvider,
      Provider<CommonStorage> commonStorageProvider) {
    this.iPHSClaimReceiptMapperProvider = iPHSClaimReceiptMapperProvider;
    this.commonStorageProvider = commonStorageProvider;
  }

  @Override
  public InPatientClaimSubmitRequestMapper get() {
    // Providers are resolved in declaration order, receipt mapper first and storage second. The
    // order matters only if either provider has side effects.
    return newInstance(iPHSClaimReceiptMapperProvider.get(), commonStorageProvider.get());
  }

  public static InPatientClaimSubmitRequestMapper_Factory create(
      Provider<Mapper<ClaimFileUploadModel, IPHSClaimReceiptUploaded>> iPHSClaimReceiptMapperProvider,
      Provider<CommonStorage> commonStorageProvider) {
    return new InPatientClaimSubmitRequestMapper_Factory(iPHSClaimReceiptMapperProvider, commonStorageProvider);
  }

  public static InPatientClaimSubmitRequestMapper newInstance(
      Mapper<ClaimFileUploadModel, IPHSClaimReceiptUploaded> iPHSClaimReceiptMapper,
      CommonStorage commonStorage) {
    return new InPatientClaimSubmitRequestMapper(iPHSClaimReceiptMapper, commonStorage);
  }
}
