/*
 * Exposes the ClaimNetworkService binding from ClaimProviderModule to Dagger. Each get call takes
 * a Retrofit from its provider and delegates to the module's singleton INSTANCE. The result is
 * checked for null, so a module method returning null fails here rather than later where the
 * service is used.
 */
package com.welvizo.insurer.sdk.claim.deps;

import com.welvizo.insurer.sdk.claim.data.network.ClaimNetworkService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ClaimProviderModule_ProvidesClaimServiceFactory implements Factory<ClaimNetworkService> {
  private final Provider<Retrofit> retrofitProvider;

  public ClaimProviderModule_ProvidesClaimServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ClaimNetworkService get() {
    return providesClaimService(retrofitProvider.get());
  }

  public static ClaimProviderModule_ProvidesClaimServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ClaimProviderModule_ProvidesClaimServiceFactory(retrofitProvider);
  }

  public static ClaimNetworkService providesClaimService(Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null.
    return Preconditions.checkNotNullFromProvides(ClaimProviderModule.INSTANCE.providesClaimService(retrofit));
  }
}
