/*
 * Dagger factory for SecuredStorageImpl, whose constructor takes SharedPreferences, a
 * CryptographyManager and a Moshi instance. create captures the three providers without resolving
 * them, so no dependency is built until get is first called. Each get resolves all three in
 * constructor order and passes them through newInstance, returning a new SecuredStorageImpl every
 * time.
 */
package com.welvizo.insurer.sdk.core.persistent;

import android.content.SharedPreferences;

import com.welvizo.insurer.sdk.auth.crypto.CryptographyManager;
import com.squareup.moshi.Moshi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SecuredStorageImpl_Factory implements Factory<SecuredStorageImpl> {
  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<CryptographyManager> cryptographyManagerProvider;

  private final Provider<Moshi> moshiProvider;

  public SecuredStorageImpl_Factory(Provider<SharedPreferences> preferencesProvider,
      Provider<CryptographyManager> cryptographyManagerProvider, Provider<Moshi> moshiProvider) {
    this.preferencesProvider = preferencesProvider;
    this.cryptographyManagerProvider = cryptographyManagerProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public SecuredStorageImpl get() {
    // The argument order must match the SecuredStorageImpl constructor; because the three types
    // differ, a mismatch fails to compile rather than silently swapping values.
    return newInstance(preferencesProvider.get(), cryptographyManagerProvider.get(), moshiProvider.get());
  }

  public static SecuredStorageImpl_Factory create(Provider<SharedPreferences> preferencesProvider,
      Provider<CryptographyManager> cryptographyManagerProvider, Provider<Moshi> moshiProvider) {
    return new SecuredStorageImpl_Factory(preferencesProvider, cryptographyManagerProvider, moshiProvider);
  }

  public static SecuredStorageImpl newInstance(SharedPreferences preferences,
      CryptographyManager cryptographyManager, Moshi moshi) {
    return new SecuredStorageImpl(preferences, cryptographyManager, moshi);
  }
}
