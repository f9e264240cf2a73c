/*
 * Builds the IAM network service for injection: get pulls a Retrofit instance from the held
 * provider and passes it to providesIamService on IamProviderModule.INSTANCE. Nothing is cached
 * here, so each call resolves Retrofit again and asks the module for a service again.
 */
package com.da.nb2b.insurer.sdk.iam.deps;

import com.da.nb2b.insurer.sdk.iam.data.network.IamNetworkService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class IamProviderModule_ProvidesIamServiceFactory implements Factory<IamNetworkService> {
  private final Provider<Retrofit> retrofitProvider;

  public IamProviderModule_ProvidesIamServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public IamNetworkService get() {
    return providesIamService(retrofitProvider.get());
  }

  public static IamProviderModule_ProvidesIamServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new IamProviderModule_ProvidesIamServiceFactory(retrofitProvider);
  }

  public static IamNetworkService providesIamService(Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null service never reaches the classes that depend on it.
    return Preconditions.checkNotNullFromProvides(IamProviderModule.INSTANCE.providesIamService(retrofit));
  }
}
