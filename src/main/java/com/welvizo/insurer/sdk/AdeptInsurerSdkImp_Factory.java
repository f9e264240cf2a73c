/*
 * Builds AdeptInsurerSdkImp objects for Dagger from an AuthUseCase provider and an InsurerModel
 * provider. get resolves both providers and passes the values to the constructor through
 * newInstance, and other code can also call newInstance directly with ready values.
 */
package com.welvizo.insurer.sdk;

import com.welvizo.insurer.sdk.auth.domain.usecase.AuthUseCase;
import com.welvizo.insurer.sdk.model.InsurerModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdeptInsurerSdkImp_Factory implements Factory<AdeptInsurerSdkImp> {
  private final Provider<AuthUseCase> mAuthUseCaseProvider;

  private final Provider<InsurerModel> mInsurerModelProvider;

  public AdeptInsurerSdkImp_Factory(Provider<AuthUseCase> mAuthUseCaseProvider,
      Provider<InsurerModel> mInsurerModelProvider) {
    this.mAuthUseCaseProvider = mAuthUseCaseProvider;
    this.mInsurerModelProvider = mInsurerModelProvider;
  }

  @Override
  public AdeptInsurerSdkImp get() {
    // Each call builds a new AdeptInsurerSdkImp, and the auth use case is requested before the
    // insurer model.
    return newInstance(mAuthUseCaseProvider.get(), mInsurerModelProvider.get());
  }

  public static AdeptInsurerSdkImp_Factory create(Provider<AuthUseCase> mAuthUseCaseProvider,
      Provider<InsurerModel> mInsurerModelProvider) {
    return new AdeptInsurerSdkImp_Factory(mAuthUseCaseProvider, mInsurerModelProvider);
  }

  public static AdeptInsurerSdkImp newInstance(AuthUseCase mAuthUseCase,
      InsurerModel mInsurerModel) {
    return new AdeptInsurerSdkImp(mAuthUseCase, mInsurerModel);
  }
}
