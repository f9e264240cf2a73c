/*
 * Dagger factory for CommonStorageImpl, which is built from SharedPreferences and a Moshi
 * instance. create stores the two providers, and each get resolves both, preferences first, before
 * handing them to newInstance. Every call therefore produces a separate CommonStorageImpl. Whether
 * those instances share preferences depends on what the preferences provider returns.
 */
package com.welvizo.insurer.sdk.core.persistent;

import android.content.SharedPreferences;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommonStorageImpl_Factory implements Factory<CommonStorageImpl> {
  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<Moshi> moshiProvider;

  public CommonStorageImpl_Factory(Provider<SharedPreferences> preferencesProvider,
      Provider<Moshi> moshiProvider) {
    this.preferencesProvider = preferencesProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public CommonStorageImpl get() {
    return newInstance(preferencesProvider.get(), moshiProvider.get());
  }

  public static CommonStorageImpl_Factory create(Provider<SharedPreferences> preferencesProvider,
      Provider<Moshi> moshiProvider) {
    return new CommonStorageImpl_Factory(preferencesProvider, moshiProvider);
  }

  public static CommonStorageImpl newInstance(SharedPreferences preferences, Moshi moshi) {
    return new CommonStorageImpl(preferences, moshi);
  }
}
