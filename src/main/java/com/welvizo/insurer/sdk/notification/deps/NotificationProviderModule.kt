/*
 * Provides the notification Retrofit service interface, created from the Retrofit instance tagged
 * with @BaseApiRetrofitQualifier.
 */
package com.welvizo.insurer.sdk.notification.deps

import com.welvizo.insurer.sdk.notification.data.network.NotificationNetworkService

import com.welvizo.lib.core.deps.BaseApiRetrofitQualifier

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import retrofit2.Retrofit

@Module
object NotificationProviderModule {

    @Provides
    @Singleton
    fun providesProfileMemberNetworkService(@BaseApiRetrofitQualifier retrofit: Retrofit): NotificationNetworkService =
            retrofit.create(NotificationNetworkService::class.java)
}
