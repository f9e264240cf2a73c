/*
 * Builds IPHSClaimReceiptUploadDataMapper instances for Dagger. Each get call takes a
 * CommonStorage from the injected provider and passes it to the mapper's constructor through
 * newInstance.
 */
package com.welvizo.insurer.sdk.claim.data.mapper;

import com.welvizo.insurer.sdk.core.persistent.CommonStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IPHSClaimReceiptUploadDataMapper_Factory implements Factory<IPHSClaimReceiptUploadDataMapper> {
  private final Provider<CommonStorage> commonStorageProvider;

  public IPHSClaimReceiptUploadDataMapper_Factory(Provider<CommonStorage> commonStorageProvider) {
    this.commonStorageProvider = commonStorageProvider;
  }

  @Override
  public IPHSClaimReceiptUploadDataMapper get() {
    // The storage is fetched at call time, not at construction, so the provider's own scoping
    // decides whether mappers share one CommonStorage.
    return newInstance(commonStorageProvider.get());
  }

  public static IPHSClaimReceiptUploadDataMapper_Factory create(
      Provider<CommonStorage> commonStorageProvider) {
    return new IPHSClaimReceiptUploadDataMapper_Factory(commonStorageProvider);
  }

  public static IPHSClaimReceiptUploadDataMapper newInstance(CommonStorage commonStorage) {
    return new IPHSClaimReceiptUploadDataMapper(commonStorage);
  }
}
