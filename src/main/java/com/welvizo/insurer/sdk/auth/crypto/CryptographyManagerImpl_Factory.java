/*
 * Creates CryptographyManagerImpl objects, each given a Gson taken from the stored provider when
 * get() is called; newInstance lets a caller that already holds a Gson build one directly.
 */
package com.welvizo.insurer.sdk.auth.crypto;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CryptographyManagerImpl_Factory implements Factory<CryptographyManagerImpl> {
  private final Provider<Gson> gsonProvider;

  public CryptographyManagerImpl_Factory(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  @Override
  public CryptographyManagerImpl get() {
    // The provider is read on each call, not at construction.
    return newInstance(gsonProvider.get());
  }

  public static CryptographyManagerImpl_Factory create(Provider<Gson> gsonProvider) {
    return new CryptographyManagerImpl_Factory(gsonProvider);
  }

  public static CryptographyManagerImpl newInstance(Gson gson) {
    return new CryptographyManagerImpl(gson);
  }
}
