package com.welvizo.mybenefits.mobile.deps

import android.content.Context
import com.welvizo.insurer.sdk.core.network.model.NetworkConfigModel
import com.welvizo.insurer.sdk.model.InsurerModel
import com.welvizo.mybenefits.mobile.R
import com.da.nb2b.insurer.sdk.config.Nb2bAppConfigModel
import com.da.nb2b.insurer.sdk.config.Nb2bNetworkConfig
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import java.net.URI
import javax.inject.Singleton

/**
 * The app's settings. Every base URL comes from one setting, the backend address: the system
 * property "backend.url" when set, else the string resource backend_url. V3 is served on its port,
 * and the V4 services on the ports after it, in the order of [V4_SERVICES].
 */
@Module
object AdeptAppProviderModule {

    val V4_SERVICES = listOf("iam", "membership", "broker", "jellyfish", "claim", "policy", "provider", "notification")

    /**
     * The base URL of the V3 backend (null) or of one V4 service, always ending in "/".
     */
    fun backendUrl(context: Context, service: String?): String {
        val backend = URI(System.getProperty("backend.url") ?: context.getString(R.string.backend_url))
        return "${backend.scheme}://${backend.host}:${backend.port + V4_SERVICES.indexOf(service) + 1}/"
    }

    @Provides
    @Singleton
    fun providesInsurerModel(@ApplicationContext context: Context): InsurerModel = InsurerModel(
        insurerCode = context.getString(R.string.insurer_code),
        insurerAppName = context.getString(R.string.app_name),
        insurerAppVersion = appVersion(context),
        insurerName = context.getString(R.string.app_name),
        insurerContactEmail = context.getString(R.string.insurer_contact_email),
        insurerContactPhone = context.getString(R.string.insurer_contact_phone),
    )

    @Provides
    @Singleton
    fun providesNetworkConfigModel(@ApplicationContext context: Context): NetworkConfigModel =
        NetworkConfigModel(baseUrl = backendUrl(context, null))

    @Provides
    @Singleton
    fun providesNb2bAppConfigModel(@ApplicationContext context: Context): Nb2bAppConfigModel = Nb2bAppConfigModel(
        appName = context.getString(R.string.app_name),
        appVersion = appVersion(context),
        device = "android",
    )

    @Provides
    @Singleton
    fun providesNb2bNetworkConfig(@ApplicationContext context: Context): Nb2bNetworkConfig = Nb2bNetworkConfig(
        baseAwsUrl = backendUrl(context, "iam"),
        baseIamUrl = backendUrl(context, "iam"),
        baseMembershipUrl = backendUrl(context, "membership"),
        baseExternalBrokerUrl = backendUrl(context, "broker"),
        baseJellyfishUrl = backendUrl(context, "jellyfish"),
        baseClaimUrl = backendUrl(context, "claim"),
        basePolicyUrl = backendUrl(context, "policy"),
        baseProviderUrl = backendUrl(context, "provider"),
        baseLegacyUrl = backendUrl(context, null),
        baseExternalNotificationUrl = backendUrl(context, "notification"),
        tenantID = context.getString(R.string.insurer_code),
    )

    private fun appVersion(context: Context): String =
        context.packageManager.getPackageInfo(context.packageName, 0).versionName.orEmpty()
}
