/*
 * Supplies a BiometricDataMapper by handing an Android Context from the provider to providesMapper
 * on the AuthProviderModule instance captured at construction.
 */
package com.welvizo.insurer.sdk.auth.deps;

import android.content.Context;

import com.welvizo.insurer.sdk.auth.data.mapper.BiometricDataMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AuthProviderModule_ProvidesMapperFactory implements Factory<BiometricDataMapper> {
  private final AuthProviderModule module;

  private final Provider<Context> contextProvider;

  public AuthProviderModule_ProvidesMapperFactory(AuthProviderModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public BiometricDataMapper get() {
    // The Context is requested anew on each call.
    return providesMapper(module, contextProvider.get());
  }

  public static AuthProviderModule_ProvidesMapperFactory create(AuthProviderModule module,
      Provider<Context> contextProvider) {
    return new AuthProviderModule_ProvidesMapperFactory(module, contextProvider);
  }

  /**
   * Whatever the module builds from the Context is returned as is, except that a null result makes
   * checkNotNullFromProvides throw a NullPointerException.
   */
  public static BiometricDataMapper providesMapper(AuthProviderModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.providesMapper(context));
  }
}
