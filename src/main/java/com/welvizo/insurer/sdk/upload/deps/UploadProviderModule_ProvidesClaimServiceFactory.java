/*
 * Supplies the UploadNetworkService binding: get() resolves Retrofit from its provider and passes
 * it to UploadProviderModule's providesClaimService. The result passes through
 * Preconditions.checkNotNullFromProvides, so a module that returns null throws at injection
 * instead of handing null on to consumers.
 */
package com.welvizo.insurer.sdk.upload.deps;

import com.welvizo.insurer.sdk.upload.data.network.UploadNetworkService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class UploadProviderModule_ProvidesClaimServiceFactory implements Factory<UploadNetworkService> {
    private final Provider<Retrofit> retrofitProvider;

    public UploadProviderModule_ProvidesClaimServiceFactory(Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public UploadNetworkService get() {
        return providesClaimService(retrofitProvider.get());
    }

    public static UploadProviderModule_ProvidesClaimServiceFactory create(Provider<Retrofit> retrofitProvider) {
        return new UploadProviderModule_ProvidesClaimServiceFactory(retrofitProvider);
    }

    /**
     * Callable without a provider when a Retrofit instance is already at hand.
     */
    public static UploadNetworkService providesClaimService(Retrofit retrofit) {
        return Preconditions.checkNotNullFromProvides(UploadProviderModule.INSTANCE.providesClaimService(retrofit));
    }

}
