/*
 * Supplies the ClaimService by asking ClaimProviderModule's INSTANCE to build it from a Retrofit
 * object that the provider returns. get resolves Retrofit on each call and delegates to
 * providesClaimService, which rejects a null result before it reaches any caller.
 */
package com.da.nb2b.insurer.sdk.claim.deps;

import com.da.nb2b.insurer.sdk.claim.data.network.ClaimService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ClaimProviderModule_ProvidesClaimServiceFactory implements Factory<ClaimService> {
  private final Provider<Retrofit> retrofitProvider;

  public ClaimProviderModule_ProvidesClaimServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ClaimService get() {
    return providesClaimService(retrofitProvider.get());
  }

  public static ClaimProviderModule_ProvidesClaimServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ClaimProviderModule_ProvidesClaimServiceFactory(retrofitProvider);
  }

  public static ClaimService providesClaimService(Retrofit retrofit) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null. A
    // broken provision therefore fails at injection time instead of at the first service call.
    return Preconditions.checkNotNullFromProvides(ClaimProviderModule.INSTANCE.providesClaimService(retrofit));
  }
}
