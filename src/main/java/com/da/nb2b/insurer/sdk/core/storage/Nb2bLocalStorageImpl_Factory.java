/*
 * Supplies Nb2bLocalStorageImpl objects from a SharedPreferences provider and a Moshi provider.
 * Both are resolved each time get runs and passed through newInstance, so each call creates a new
 * storage object.
 */
package com.da.nb2b.insurer.sdk.core.storage;

import android.content.SharedPreferences;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Nb2bLocalStorageImpl_Factory implements Factory<Nb2bLocalStorageImpl> {
  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<Moshi> moshiProvider;

  public Nb2bLocalStorageImpl_Factory(Provider<SharedPreferences> preferencesProvider,
      Provider<Moshi> moshiProvider) {
    this.preferencesProvider = preferencesProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public Nb2bLocalStorageImpl get() {
    return newInstance(preferencesProvider.get(), moshiProvider.get());
  }

  /**
   * Same as calling the constructor. The providers are only stored, so creating the factory
   * resolves nothing.
   */
  public static Nb2bLocalStorageImpl_Factory create(Provider<SharedPreferences> preferencesProvider,
      Provider<Moshi> moshiProvider) {
    return new Nb2bLocalStorageImpl_Factory(preferencesProvider, moshiProvider);
  }

  public static Nb2bLocalStorageImpl newInstance(SharedPreferences preferences, Moshi moshi) {
    return new Nb2bLocalStorageImpl(preferences, moshi);
  }
}
