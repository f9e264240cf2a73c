/*
 * Holds the insurer SDK's app settings, with defaults for the optional feature flags, and picks
 * the endpoint segment from the OTP flag.
 */
package com.da.nb2b.insurer.sdk.config

import com.welvizo.lib.core.utils.emptyString
import com.da.nb2b.insurer.sdk.R

data class Nb2bAppConfigModel(
    val showDisableProviderType: Boolean = false,
    val appName: String,
    val appVersion: String,
    val device: String,
    val termConditionURL: String = "",
    val inpatientDownloadableFormUrl:String = "",
    val loadECardInDashboard:Boolean = false,
    val enableOtpForFeature:Boolean = false,
    val supportBiometricFeature:Boolean = true,
    val loadClaimListSize:Int = 100,
    val showInstructionPdfFile:Boolean = false,
    val getDashboardECardImage: (h: String) -> Int = { R.drawable.ic_ecard_big_v4 }
) {
    // Yields "secure" only when enableOtpForFeature is true; with the default false it gives
    // emptyString().
    fun secureEndpoint(): String {
        return if (enableOtpForFeature) "secure"
        else emptyString()
    }
}
