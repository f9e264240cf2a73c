/*
 * Builds AuthRepositoryImpl from six dependencies: common and secured storage, the
 * SharedPreferences bound as rememberedSharedPreferences, the login and OTP network services, and
 * the insurer model. The constructor only stores the providers. get() resolves all six at call
 * time and forwards them to newInstance, the single place that calls the repository constructor.
 * create and the public constructor are equivalent ways to obtain the factory.
 */
package com.welvizo.insurer.sdk.auth.data;

import android.content.SharedPreferences;

import com.welvizo.insurer.sdk.auth.data.network.LoginNetworkService;
import com.welvizo.insurer.sdk.auth.data.network.OtpFeatureNetworkService;
import com.welvizo.insurer.sdk.core.persistent.CommonStorage;
import com.welvizo.insurer.sdk.core.persistent.SecuredStorage;
import com.welvizo.insurer.sdk.model.InsurerModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthRepositoryImpl_Factory implements Factory<AuthRepositoryImpl> {
  private final Provider<CommonStorage> commonStorageProvider;

  private final Provider<SecuredStorage> securedStorageProvider;

  /**
   * A plain android.content.SharedPreferences, passed straight through to the repository alongside
   * the two storage wrappers.
   */
  private final Provider<SharedPreferences> rememberedSharedPreferencesProvider;

  private final Provider<LoginNetworkService> loginServiceProvider;

  private final Provider<OtpFeatureNetworkService> otpFeatureServiceProvider;

  private final Provider<InsurerModel> insurerModelProvider;

  /**
   * No provider is invoked here, so building the factory creates no storage or network object.
   */
  public AuthRepositoryImpl_Factory(Provider<CommonStorage> commonStorageProvider,
      Provider<SecuredStorage> securedStorageProvider,
      Provider<SharedPreferences> rememberedSharedPreferencesProvider,
      Provider<LoginNetworkService> loginServiceProvider,
      Provider<OtpFeatureNetworkService> otpFeatureServiceProvider,
      Provider<InsurerModel> insurerModelProvider) {
    this.commonStorageProvider = commonStorageProvider;
    this.securedStorageProvider = securedStorageProvider;
    this.rememberedSharedPreferencesProvider = rememberedSharedPreferencesProvider;
    this.loginServiceProvider = loginServiceProvider;
    this.otpFeatureServiceProvider = otpFeatureServiceProvider;
    this.insurerModelProvider = insurerModelProvider;
  }

  @Override
  public AuthRepositoryImpl get() {
    // All six providers are queried on every call, in the same order as newInstance's parameters,
    // and a new repository is returned each time.
    return newInstance(commonStorageProvider.get(), securedStorageProvider.get(), rememberedSharedPreferencesProvider.get(), loginServiceProvider.get(), otpFeatureServiceProvider.get(), insurerModelProvider.get());
  }

  public static AuthRepositoryImpl_Factory create(Provider<CommonStorage> commonStorageProvider,
      Provider<SecuredStorage> securedStorageProvider,
      Provider<SharedPreferences> rememberedSharedPreferencesProvider,
      Provider<LoginNetworkService> loginServiceProvider,
      Provider<OtpFeatureNetworkService> otpFeatureServiceProvider,
      Provider<InsurerModel> insurerModelProvider) {
    return new AuthRepositoryImpl_Factory(commonStorageProvider, securedStorageProvider, rememberedSharedPreferencesProvider, loginServiceProvider, otpFeatureServiceProvider, insurerModelProvider);
  }

  /**
   * Builds the repository directly from six resolved values; get() also goes through here, so
   * construction happens in one place.
   */
  public static AuthRepositoryImpl newInstance(CommonStorage commonStorage,
      SecuredStorage securedStorage, SharedPreferences rememberedSharedPreferences,
      LoginNetworkService loginService, OtpFeatureNetworkService otpFeatureService,
      InsurerModel insurerModel) {
    return new AuthRepositoryImpl(commonStorage, securedStorage, rememberedSharedPreferences, loginService, otpFeatureService, insurerModel);
  }
}
