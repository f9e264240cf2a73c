/*
 * Supplies ApiInterceptor objects to Dagger by resolving a CommonStorage provider and passing the
 * result to the constructor; create wraps the provider, and each get call resolves it again and
 * returns a new interceptor rather than a cached one.
 */
package com.welvizo.insurer.sdk.core.network.interceptor;

import com.welvizo.insurer.sdk.core.persistent.CommonStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApiInterceptor_Factory implements Factory<ApiInterceptor> {
  private final Provider<CommonStorage> commonStorageProvider;

  public ApiInterceptor_Factory(Provider<CommonStorage> commonStorageProvider) {
    this.commonStorageProvider = commonStorageProvider;
  }

  @Override
  public ApiInterceptor get() {
    return newInstance(commonStorageProvider.get());
  }

  public static ApiInterceptor_Factory create(Provider<CommonStorage> commonStorageProvider) {
    return new ApiInterceptor_Factory(commonStorageProvider);
  }

  public static ApiInterceptor newInstance(CommonStorage commonStorage) {
    return new ApiInterceptor(commonStorage);
  }
}
