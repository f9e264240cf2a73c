/*
 * Builds a BiometricAuthenticator from a context, a biometric storage and an app configuration.
 * The factory keeps three providers, and each get() resolves all three and passes them to
 * newInstance, which calls the constructor. As a result, every call to get() constructs a new
 * authenticator, whatever the providers return.
 */
package com.da.b2b.feature.member.iam.authenticator;

import android.content.Context;

import com.da.nb2b.insurer.sdk.config.Nb2bAppConfigModel;
import com.da.nb2b.insurer.sdk.core.storage.Nb2bBiometricStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BiometricAuthenticator_Factory implements Factory<BiometricAuthenticator> {
  private final Provider<Context> contextProvider;

  private final Provider<Nb2bBiometricStorage> biometricStorageProvider;

  private final Provider<Nb2bAppConfigModel> appConfigModelProvider;

  public BiometricAuthenticator_Factory(Provider<Context> contextProvider,
      Provider<Nb2bBiometricStorage> biometricStorageProvider,
      Provider<Nb2bAppConfigModel> appConfigModelProvider) {
    this.contextProvider = contextProvider;
    this.biometricStorageProvider = biometricStorageProvider;
    this.appConfigModelProvider = appConfigModelProvider;
  }

  @Override
  public BiometricAuthenticator get() {
    return newInstance(contextProvider.get(), biometricStorageProvider.get(), appConfigModelProvider.get());
  }

  public static BiometricAuthenticator_Factory create(Provider<Context> contextProvider,
      Provider<Nb2bBiometricStorage> biometricStorageProvider,
      Provider<Nb2bAppConfigModel> appConfigModelProvider) {
    return new BiometricAuthenticator_Factory(contextProvider, biometricStorageProvider, appConfigModelProvider);
  }

  /**
   * Skips the providers, so callers can construct an authenticator from values they already hold,
   * in the constructor's parameter order.
   */
  public static BiometricAuthenticator newInstance(Context context,
      Nb2bBiometricStorage biometricStorage, Nb2bAppConfigModel appConfigModel) {
    return new BiometricAuthenticator(context, biometricStorage, appConfigModel);
  }
}
