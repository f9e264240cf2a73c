/*
 * Builds the SDK's HTTP clients, Retrofit services and encrypted preference stores as Dagger
 * singletons. Two OkHttp clients share timeouts, certificate pins and a Sentry interceptor. The
 * public client adds the auth interceptor, and the API client adds the API interceptor plus
 * Nb2bTokenRefreshAuthenticator. Each Retrofit pairs one base URL from Nb2bNetworkConfig with the
 * shared Moshi converter and one client: IAM and the AWS upload use the public client, and every
 * other service uses the API client. The three encrypted preference files share one master key and
 * scheme pair and differ only by file name.
 */
package com.da.nb2b.insurer.sdk.core.deps

import android.content.Context
import android.content.SharedPreferences
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKeys
import com.da.nb2b.insurer.sdk.config.Nb2bNetworkConfig
import com.da.nb2b.insurer.sdk.core.network.interceptor.Nb2bTokenRefreshAuthenticator
import com.squareup.moshi.Moshi
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import io.sentry.HttpStatusCodeRange
import io.sentry.android.okhttp.SentryOkHttpInterceptor
import java.net.MalformedURLException
import java.net.URL
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import okhttp3.CertificatePinner
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import com.da.nb2b.insurer.sdk.core.storage.Nb2bBiometricPreferencesQualifier
import com.da.nb2b.insurer.sdk.core.storage.Nb2bEncryptedPreferencesQualifier
import com.da.nb2b.insurer.sdk.core.storage.Nb2bPermanentPreferencesQualifier

@Module
internal object PhoenixCoreProviderModule {

    /**
     * These are the file names of the three encrypted stores. Renaming one opens a new empty file,
     * and values written under the old name are no longer read.
     */
    private const val SECURED_LOCAL_STORAGE_PREFERENCES =
        "secured_local_storage_preferences_prefs"
    private const val PERMANENT_STORAGE_PREFERENCES =
        "permanent_storage_preferences_prefs"
    private const val BIOMETRIC_STORAGE_PREFERENCES =
        "biometric_storage_preferences_prefs"

    /**
     * Registers every pin against the host of all six base URLs, so each host accepts any
     * listed pin. For example, two pins give twelve entries. An empty pin list gives a builder
     * with no pins. Throws MalformedURLException if any base URL cannot be parsed.
     */
    @Throws(MalformedURLException::class)
    private fun createCertificatePinner(
        networkConfig: Nb2bNetworkConfig
    ): CertificatePinner.Builder {
        val certificatePinnerBuilder = CertificatePinner.Builder()

        // Each URL is parsed inside the loop. With no pins, a malformed base URL goes unnoticed
        // here. With pins, it throws when a client is first built.
        networkConfig.certificatePins.forEach { pin ->
            certificatePinnerBuilder.add(
                URL(networkConfig.baseJellyfishUrl).host,
                pin
            )
            certificatePinnerBuilder.add(
                URL(networkConfig.baseMembershipUrl).host,
                pin
            )
            certificatePinnerBuilder.add(
                URL(networkConfig.baseClaimUrl).host,
                pin
            )
            certificatePinnerBuilder.add(
                URL(networkConfig.basePolicyUrl).host,
                pin
            )
            certificatePinnerBuilder.add(
                URL(networkConfig.baseIamUrl).host,
                pin
            )
            certificatePinnerBuilder.add(
                URL(networkConfig.baseProviderUrl).host,
                pin
            )
        }

        // Only these six hosts are pinned. The AWS, external broker and notification base URLs get
        // pins only if they share one of these hosts.
        return certificatePinnerBuilder
    }

    /**
     * Uses the public client, which has no authenticator, so an IAM 401 comes back to the caller
     * without any token refresh.
     */
    @Provides
    @Singleton
    @PhoenixIamRetrofitQualifier
    fun provideNb2bIamRetrofit(
        @PhoenixPublicHttpClientQualifier client: OkHttpClient,
        networkConfig: Nb2bNetworkConfig,
        moshi: Moshi
    ): Retrofit {
        // Retrofit's baseUrl rejects a URL whose path does not end in '/', so each configured base
        // URL needs a trailing slash. The check fails when Dagger first creates this singleton.
        return Retrofit.Builder()
            .baseUrl(networkConfig.baseIamUrl)
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .client(client)
            .build()
    }

    /**
     * Jellyfish and the other services built on the API client share its pins, interceptor and
     * authenticator, so a 401 from any of them goes to Nb2bTokenRefreshAuthenticator.
     */
    @Provides
    @Singleton
    @PhoenixJellyfishRetrofitQualifier
    fun provideJellyfishRetrofit(
        @PhoenixApiHttpClientQualifier client: OkHttpClient,
        networkConfig: Nb2bNetworkConfig,
        moshi: Moshi
    ): Retrofit {
        return Retrofit.Builder()

            .baseUrl(networkConfig.baseJellyfishUrl)
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .client(client)
            .build()
    }

    /**
     * Uses the public client: the presigned upload URL carries its own authorisation, so no
     * bearer token is added and no token refresh runs.
     */
    @Provides
    @Singleton
    @PhoenixPublicAwsRetrofitQualifier
    fun providePhoenixAwsUploadRetrofit(
        @PhoenixPublicHttpClientQualifier client: OkHttpClient,
        networkConfig: Nb2bNetworkConfig,
        moshi: Moshi
    ): Retrofit {
        return Retrofit.Builder()
            .baseUrl(networkConfig.baseAwsUrl)
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .client(client)
            .build()
    }

    /**
     * This provider and the external broker, claim, policy, provider and notification providers
     * differ only in base URL and qualifier. All of them share the single API client instance.
     */
    @Provides
    @Singleton
    @PhoenixMembershipApiRetrofitQualifier
    fun provideNb2bMembershipApiRetrofit(
        @PhoenixApiHttpClientQualifier client: OkHttpClient,
        networkConfig: Nb2bNetworkConfig,
        moshi: Moshi
    ): Retrofit {
        return Retrofit.Builder()
            .baseUrl(networkConfig.baseMembershipUrl)
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .client(client)
            .build()
    }

    @Provides
    @Singleton
    @PhoenixExternalBrokerApiRetrofitQualifier
    fun provideNb2bExternalBrokerApiRetrofit(
        @PhoenixApiHttpClientQualifier client: OkHttpClient,
        networkConfig: Nb2bNetworkConfig,
        moshi: Moshi
    ): Retrofit {
        return Retrofit.Builder()
            .baseUrl(networkConfig.baseExternalBrokerUrl)
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .client(client)
            .build()
    }

    @Provides
    @Singleton
    @PhoenixClaimApiRetrofitQualifier
    fun providePhoenixClaimApiRetrofit(
        @PhoenixApiHttpClientQualifier client: OkHttpClient,
        networkConfig: Nb2bNetworkConfig,
        moshi: Moshi
    ): Retrofit {
        return Retrofit.Builder()
            .baseUrl(networkConfig.baseClaimUrl)
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .client(client)
            .build()
    }

    @Provides
    @Singleton
    @PhoenixPolicyApiRetrofitQualifier
    fun providePhoenixPolicyApiRetrofit(
        @PhoenixApiHttpClientQualifier client: OkHttpClient,
        networkConfig: Nb2bNetworkConfig,
        moshi: Moshi
    ): Retrofit {
        return Retrofit.Builder()
            .baseUrl(networkConfig.basePolicyUrl)
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .client(client)
            .build()
    }

    @Provides
    @Singleton
    @PhoenixProviderApiRetrofitQualifier
    fun providePhoenixProviderApiRetrofit(
        @PhoenixApiHttpClientQualifier client: OkHttpClient,
        networkConfig: Nb2bNetworkConfig,
        moshi: Moshi
    ): Retrofit {
        return Retrofit.Builder()
            .baseUrl(networkConfig.baseProviderUrl)
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .client(client)
            .build()
    }

    /**
     * Each client uses its own OkHttpClient.Builder, so the two clients keep separate connection
     * pools and dispatchers. Each also gets its own CertificatePinner from a fresh
     * createCertificatePinner call.
     */
    @Provides
    @Singleton
    @PhoenixPublicHttpClientQualifier
    fun providesNb2bAuthenticationOkHttpClient(
        @PhoenixAuthInterceptorQualifier interceptor: Interceptor,
        networkConfig: Nb2bNetworkConfig
    ): OkHttpClient {
        // Level NONE makes the logging interceptor pass traffic through unlogged. It sits first,
        // so at a higher level it would log requests before the auth interceptor changes them.
        val logging = HttpLoggingInterceptor()
        logging.level = HttpLoggingInterceptor.Level.NONE

        return OkHttpClient.Builder()
            .connectTimeout(networkConfig.timeOutInMinutes, TimeUnit.MINUTES)
            .writeTimeout(networkConfig.timeOutInMinutes, TimeUnit.MINUTES)
            .readTimeout(networkConfig.timeOutInMinutes, TimeUnit.MINUTES)
            .certificatePinner(createCertificatePinner(networkConfig).build())
            .addInterceptor(logging)
            .addInterceptor(interceptor)
            .addInterceptor(
                SentryOkHttpInterceptor(
                    captureFailedRequests = true,
                    failedRequestStatusCodes = listOf(HttpStatusCodeRange(400, 599))
                )
            )
            .build()
    }

    @Provides
    @Singleton
    @PhoenixApiHttpClientQualifier
    fun providesNb2bApiOkHttpClient(
        @PhoenixApiInterceptorQualifier interceptor: Interceptor,
        tokenRefreshAuthenticator: Nb2bTokenRefreshAuthenticator,
        networkConfig: Nb2bNetworkConfig
    ): OkHttpClient {
        // Uses the same timeouts, pins, logging and Sentry setup as the public client; only the
        // interceptor and the added authenticator differ.
        val logging = HttpLoggingInterceptor()
        logging.level = HttpLoggingInterceptor.Level.NONE

        return OkHttpClient.Builder()
            .connectTimeout(networkConfig.timeOutInMinutes, TimeUnit.MINUTES)
            .writeTimeout(networkConfig.timeOutInMinutes, TimeUnit.MINUTES)
            .readTimeout(networkConfig.timeOutInMinutes, TimeUnit.MINUTES)
            .certificatePinner(createCertificatePinner(networkConfig).build())
            .authenticator(tokenRefreshAuthenticator)
            .addInterceptor(logging)
            .addInterceptor(interceptor)
            .addInterceptor(
                SentryOkHttpInterceptor(
                    captureFailedRequests = true,
                    failedRequestStatusCodes = listOf(HttpStatusCodeRange(400, 599))
                )
            )
            .build()
    }

    @Provides
    @Singleton
    @PhoenixNotificationApiRetrofitQualifier
    fun provideNb2bExternalNotificationApiRetrofit(
        @PhoenixApiHttpClientQualifier client: OkHttpClient,
        networkConfig: Nb2bNetworkConfig,
        moshi: Moshi
    ): Retrofit {
        return Retrofit.Builder()
            .baseUrl(networkConfig.baseExternalNotificationUrl)
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .client(client)
            .build()
    }

    /**
     * MasterKeys.getOrCreate makes the AES-256-GCM key in the Android Keystore on first use and
     * returns the same key later, so all three stores share it. Preference names use AES256_SIV,
     * which is deterministic, so lookups by name still work, and values use AES256_GCM. create can
     * throw GeneralSecurityException or IOException, which then surfaces from the first injection
     * of this store.
     */
    @Singleton
    @Provides
    @Nb2bEncryptedPreferencesQualifier
    fun providesSecuredSharedPreferences(@ApplicationContext context: Context): SharedPreferences {
        return EncryptedSharedPreferences.create(
            SECURED_LOCAL_STORAGE_PREFERENCES,
            MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC),
            context,
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
        )
    }

    /**
     * Uses the same key and schemes as the secured store; only the file name keeps its data apart.
     */
    @Singleton
    @Provides
    @Nb2bBiometricPreferencesQualifier
    fun providesBiometricSharedPreferences(@ApplicationContext context: Context): SharedPreferences {
        return EncryptedSharedPreferences.create(
            BIOMETRIC_STORAGE_PREFERENCES,
            MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC),
            context,
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
        )
    }

    /**
     * Also shares the key and schemes, so its file name is the only difference from the other two
     * stores.
     */
    @Singleton
    @Provides
    @Nb2bPermanentPreferencesQualifier
    fun providesPermanentSharedPreferences(@ApplicationContext context: Context): SharedPreferences {
        return EncryptedSharedPreferences.create(
            PERMANENT_STORAGE_PREFERENCES,
            MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC),
            context,
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
        )
    }
}
