/*
 * Supplies BiometricAuthenticator instances to a Dagger graph by holding three providers and, on
 * each get, taking a Context, SecuredStorage and InsurerModel from them and passing them to the
 * constructor through newInstance. create builds the factory from providers, while newInstance
 * builds an authenticator from values already resolved.
 */
package com.welvizo.feature.auth.authenticator;

import android.content.Context;

import com.welvizo.insurer.sdk.core.persistent.SecuredStorage;
import com.welvizo.insurer.sdk.model.InsurerModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BiometricAuthenticator_Factory implements Factory<BiometricAuthenticator> {
  private final Provider<Context> contextProvider;

  private final Provider<SecuredStorage> securedStorageProvider;

  private final Provider<InsurerModel> insurerModelProvider;

  public BiometricAuthenticator_Factory(Provider<Context> contextProvider,
      Provider<SecuredStorage> securedStorageProvider, Provider<InsurerModel> insurerModelProvider) {
    this.contextProvider = contextProvider;
    this.securedStorageProvider = securedStorageProvider;
    this.insurerModelProvider = insurerModelProvider;
  }

  @Override
  public BiometricAuthenticator get() {
    // Every provider is asked again on each call, so whether the three dependencies are shared or
    // fresh depends on their providers, while the authenticator itself is always a new object.
    return newInstance(contextProvider.get(), securedStorageProvider.get(), insurerModelProvider.get());
  }

  public static BiometricAuthenticator_Factory create(Provider<Context> contextProvider,
      Provider<SecuredStorage> securedStorageProvider, Provider<InsurerModel> insurerModelProvider) {
    return new BiometricAuthenticator_Factory(contextProvider, securedStorageProvider, insurerModelProvider);
  }

  public static BiometricAuthenticator newInstance(Context context, SecuredStorage securedStorage,
      InsurerModel insurerModel) {
    return new BiometricAuthenticator(context, securedStorage, insurerModel);
  }
}
