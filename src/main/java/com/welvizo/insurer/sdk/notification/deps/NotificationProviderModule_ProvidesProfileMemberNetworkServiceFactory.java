/*
 * Supplies a NotificationNetworkService to the Dagger graph by taking a Retrofit instance from its
 * provider on each get() and handing it to the module's providesProfileMemberNetworkService. The
 * static helper wraps that module call in Preconditions.checkNotNullFromProvides, so a null result
 * from the module fails at injection time instead of surfacing later in a caller.
 */
package com.welvizo.insurer.sdk.notification.deps;

import com.welvizo.insurer.sdk.notification.data.network.NotificationNetworkService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NotificationProviderModule_ProvidesProfileMemberNetworkServiceFactory implements Factory<NotificationNetworkService> {
    /**
     * Only stored here; Retrofit is not requested until get() runs, not when the factory is built.
     */
    private final Provider<Retrofit> retrofitProvider;

    public NotificationProviderModule_ProvidesProfileMemberNetworkServiceFactory(Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public NotificationNetworkService get() {
        return providesProfileMemberNetworkService(retrofitProvider.get());
    }

    public static NotificationProviderModule_ProvidesProfileMemberNetworkServiceFactory create(Provider<Retrofit> retrofitProvider) {
        return new NotificationProviderModule_ProvidesProfileMemberNetworkServiceFactory(retrofitProvider);
    }

    public static NotificationNetworkService providesProfileMemberNetworkService(Retrofit retrofit) {
        return Preconditions.checkNotNullFromProvides(NotificationProviderModule.INSTANCE.providesProfileMemberNetworkService(retrofit));
    }

}
