/*
 * Exposes the membership and notification-token Retrofit interfaces to Dagger. Each one is built
 * from the Retrofit instance chosen by its own qualifier, so the two services can target different
 * API configurations.
 */
package com.da.nb2b.insurer.sdk.membership.deps

import com.da.nb2b.insurer.sdk.membership.data.network.MembershipService
import com.da.nb2b.insurer.sdk.notification.data.network.NotificationTokenService
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit
import com.da.nb2b.insurer.sdk.core.deps.PhoenixMembershipApiRetrofitQualifier
import com.da.nb2b.insurer.sdk.core.deps.PhoenixNotificationApiRetrofitQualifier

@Module
internal object MembershipProviderModule {

    @Provides
    fun providesMembershipService(
        @PhoenixMembershipApiRetrofitQualifier retrofit: Retrofit,
    ): MembershipService {
        return retrofit.create(MembershipService::class.java)
    }

    /**
     * This method has no scope annotation, so Dagger calls it for each request and every call
     * creates a new Retrofit proxy.
     */
    @Provides
    fun providesNotificationRepository(
        @PhoenixNotificationApiRetrofitQualifier retrofit: Retrofit,
    ): NotificationTokenService {
        return retrofit.create(NotificationTokenService::class.java)
    }
}
