/*
 * Supplies Nb2bPermanentStorageImpl objects built from a single SharedPreferences provider. get
 * resolves that provider once per call and builds a new storage object through newInstance.
 */
package com.da.nb2b.insurer.sdk.core.storage;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Nb2bPermanentStorageImpl_Factory implements Factory<Nb2bPermanentStorageImpl> {
  private final Provider<SharedPreferences> preferencesProvider;

  public Nb2bPermanentStorageImpl_Factory(Provider<SharedPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public Nb2bPermanentStorageImpl get() {
    return newInstance(preferencesProvider.get());
  }

  public static Nb2bPermanentStorageImpl_Factory create(
      Provider<SharedPreferences> preferencesProvider) {
    return new Nb2bPermanentStorageImpl_Factory(preferencesProvider);
  }

  /**
   * Direct construction path for callers that already have the SharedPreferences value.
   */
  public static Nb2bPermanentStorageImpl newInstance(SharedPreferences preferences) {
    return new Nb2bPermanentStorageImpl(preferences);
  }
}
