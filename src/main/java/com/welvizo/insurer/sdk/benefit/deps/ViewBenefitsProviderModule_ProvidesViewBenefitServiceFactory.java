/*
 * Provides the ViewBenefitService for Dagger from a Retrofit instance by delegating to the method
 * on ViewBenefitsProviderModule.INSTANCE. get() fetches Retrofit from its provider on each call
 * and passes it to the static providesViewBenefitService, which can also be called directly with a
 * Retrofit object.
 */
package com.welvizo.insurer.sdk.benefit.deps;

import com.welvizo.insurer.sdk.benefit.data.network.ViewBenefitService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ViewBenefitsProviderModule_ProvidesViewBenefitServiceFactory implements Factory<ViewBenefitService> {
  private final Provider<Retrofit> retrofitProvider;

  public ViewBenefitsProviderModule_ProvidesViewBenefitServiceFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ViewBenefitService get() {
    return providesViewBenefitService(retrofitProvider.get());
  }

  public static ViewBenefitsProviderModule_ProvidesViewBenefitServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ViewBenefitsProviderModule_ProvidesViewBenefitServiceFactory(retrofitProvider);
  }

  public static ViewBenefitService providesViewBenefitService(Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null service never reaches a caller.
    return Preconditions.checkNotNullFromProvides(ViewBenefitsProviderModule.INSTANCE.providesViewBenefitService(retrofit));
  }
}
