/*
 * Supplies Nb2bBiometricStorageImpl objects that combine SharedPreferences, a CryptographyManager
 * and a Moshi instance. The three providers are kept as given and resolved only in get, in that
 * order, once per call. newInstance then passes the values to the constructor in the same order,
 * so every get returns a new storage object.
 */
package com.da.nb2b.insurer.sdk.core.storage;

import android.content.SharedPreferences;

import com.da.nb2b.insurer.sdk.iam.crypto.CryptographyManager;
import com.squareup.moshi.Moshi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Nb2bBiometricStorageImpl_Factory implements Factory<Nb2bBiometricStorageImpl> {
  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<CryptographyManager> cryptographyManagerProvider;

  private final Provider<Moshi> moshiProvider;

  public Nb2bBiometricStorageImpl_Factory(Provider<SharedPreferences> preferencesProvider,
      Provider<CryptographyManager> cryptographyManagerProvider, Provider<Moshi> moshiProvider) {
    this.preferencesProvider = preferencesProvider;
    this.cryptographyManagerProvider = cryptographyManagerProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public Nb2bBiometricStorageImpl get() {
    return newInstance(preferencesProvider.get(), cryptographyManagerProvider.get(), moshiProvider.get());
  }

  public static Nb2bBiometricStorageImpl_Factory create(
      Provider<SharedPreferences> preferencesProvider,
      Provider<CryptographyManager> cryptographyManagerProvider, Provider<Moshi> moshiProvider) {
    return new Nb2bBiometricStorageImpl_Factory(preferencesProvider, cryptographyManagerProvider, moshiProvider);
  }

  /**
   * Callers that already hold the three values can build the storage here without a factory. The
   * argument order must match the constructor's.
   */
  public static Nb2bBiometricStorageImpl newInstance(SharedPreferences preferences,
      CryptographyManager cryptographyManager, Moshi moshi) {
    return new Nb2bBiometricStorageImpl(preferences, cryptographyManager, moshi);
  }
}
