/*
 * Supplies the configuration objects the SDK layers read: an InsurerModel, a NetworkConfigModel
 * and the two Nb2b config objects, each built once per component because of @Singleton. Every URL
 * comes from backendUrl, which rereads the setting on each call. Document URLs append a
 * string-resource file name to the v3 base. The remaining fields come from string and boolean
 * resources and from the installed package's version name.
 */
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
 * The app's settings. Every base URL comes from one setting, the backend stand-in's address: the
 * system property "backend.url" when set, else the string resource backend_url. It is either the
 * first service's URL, the others following on the next ports in the order of [SERVICES], or the
 * services' URLs as "name=url" pairs separated by commas.
 */
@Module
object AdeptAppProviderModule {

    /**
     * Order matters: in the single-address form a service's port offset is its index, so inserting
     * or reordering entries shifts the port of every later service.
     */
    val SERVICES = listOf("v3", "iam", "membership", "broker", "jellyfish", "claim", "policy", "provider", "notification", "upload")

    /**
     * The base URL of one service of [SERVICES].
     */
    fun backendUrl(context: Context, service: String): String {
        // The system property, when present, takes precedence over the resource.
        val setting = System.getProperty("backend.url") ?: context.getString(R.string.backend_url)
        // Any '=' anywhere in the setting selects the pair form. Splitting each pair with limit 2
        // keeps further '=' signs inside the URL, and both names and URLs are trimmed. first
        // throws NoSuchElementException when no pair names the service. The URL is returned as
        // written, so it needs its own trailing slash for the file names appended to it.
        if ("=" in setting) {
            return setting.split(",").map { it.split("=", limit = 2) }.first { it[0].trim() == service }[1].trim()
        }
        // Keeps only the scheme, host and port, drops any path, and ends with a slash. A setting
        // on port 8000 gives v3 port 8000, iam 8001 and upload 8009. URI.port is -1 when the
        // setting has no port, so the setting needs one.
        val backend = URI(setting)
        return "${backend.scheme}://${backend.host}:${backend.port + SERVICES.indexOf(service)}/"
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
        termConditionURL = backendUrl(context, "v3") + context.getString(R.string.terms_condition_file),
        privacyPolicyURL = backendUrl(context, "v3") + context.getString(R.string.privacy_policy_file),
        requestLOGDoctorFormUrl = backendUrl(context, "v3") + context.getString(R.string.request_log_doctor_form_file),
        requestLOGPatientFormUrl = backendUrl(context, "v3") + context.getString(R.string.request_log_patient_form_file),
    )

    @Provides
    @Singleton
    fun providesNetworkConfigModel(@ApplicationContext context: Context): NetworkConfigModel =
        NetworkConfigModel(baseUrl = backendUrl(context, "v3"))

    @Provides
    @Singleton
    fun providesNb2bAppConfigModel(@ApplicationContext context: Context): Nb2bAppConfigModel = Nb2bAppConfigModel(
        appName = context.getString(R.string.app_name),
        appVersion = appVersion(context),
        device = "android",
        termConditionURL = backendUrl(context, "v3") + context.getString(R.string.terms_condition_file),
        enableOtpForFeature = context.resources.getBoolean(R.bool.enable_otp_for_feature),
    )

    @Provides
    @Singleton
    fun providesNb2bNetworkConfig(@ApplicationContext context: Context): Nb2bNetworkConfig = Nb2bNetworkConfig(
        baseAwsUrl = backendUrl(context, "upload"),
        baseIamUrl = backendUrl(context, "iam"),
        baseMembershipUrl = backendUrl(context, "membership"),
        baseExternalBrokerUrl = backendUrl(context, "broker"),
        baseJellyfishUrl = backendUrl(context, "jellyfish"),
        baseClaimUrl = backendUrl(context, "claim"),
        basePolicyUrl = backendUrl(context, "policy"),
        baseProviderUrl = backendUrl(context, "provider"),
        baseLegacyUrl = backendUrl(context, "v3"),
        baseExternalNotificationUrl = backendUrl(context, "notification"),
        tenantID = context.getString(R.string.insurer_code),
    )

    /**
     * versionName can be null, in which case the version is an empty string.
     */
    private fun appVersion(context: Context): String =
        context.packageManager.getPackageInfo(context.packageName, 0).versionName.orEmpty()
}
