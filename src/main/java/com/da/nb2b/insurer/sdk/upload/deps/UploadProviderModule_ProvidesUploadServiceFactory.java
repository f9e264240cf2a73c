/*
 * Dagger factory that turns a Retrofit instance into an UploadFileService by delegating to the
 * module's provides method. create() wraps a Retrofit provider, and get() passes that provider's
 * result to the static providesUploadService(). Callers that already hold a Retrofit can call the
 * static method directly.
 */
package com.da.nb2b.insurer.sdk.upload.deps;

import com.da.nb2b.insurer.sdk.upload.data.network.UploadFileService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Supplies UploadFileService through the shared UploadProviderModule INSTANCE. Retrofit is fetched
 * again on every get() call.
 */
public final class UploadProviderModule_ProvidesUploadServiceFactory implements Factory<UploadFileService> {
  private final Provider<Retrofit> retrofitProvider;

  public UploadProviderModule_ProvidesUploadServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UploadFileService get() {
    return providesUploadService(retrofitProvider.get());
  }

  public static UploadProviderModule_ProvidesUploadServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new UploadProviderModule_ProvidesUploadServiceFactory(retrofitProvider);
  }

  public static UploadFileService providesUploadService(Retrofit retrofit) {
    // checkNotNullFromProvides throws if the module method returns null, so a null service never
    // enters the dependency graph.
    return Preconditions.checkNotNullFromProvides(UploadProviderModule.INSTANCE.providesUploadService(retrofit));
  }
}
