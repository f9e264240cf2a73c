/*
 * Holds one insurer's configuration as a single value object, with two required values and the
 * rest optional with defaults.
 */
package com.welvizo.insurer.sdk.model

/**
 * Only insurerCode is a var, so it alone can change after construction. Omitted optional values
 * default to empty strings, false flags, an upload limit of 5 and a fixed helpline string. Being a
 * data class, copy() can replace chosen fields.
 */
data class InsurerModel(

    // Required parameter
    var insurerCode: String,
    val insurerAppName: String,

    // Optional parameter
    val insurerAppVersion: String = "",
    val insurerName: String = "",
    val insurerClientId: String = "",
    val insurerContactEmail: String = "",
    val insurerSecondaryEmail: String = "",
    val insurerContactPhone: String = "",
    val insurerSecondaryPhone: String = "",
    val insurerHelpline: String = "00 0000 0000",
    val insurerUploadLimit: Int = 5,
    val termConditionURL: String = "",
    val privacyPolicyURL: String = "",
    val flexibleUpdateSupport: Boolean = false,
    val showUnsupportedPanel: Boolean = false,
    val supportContactUsRemote: Boolean = false,
    val supportChatBot: Boolean = false,
    val requestLOGDoctorFormUrl: String = "",
    val requestLOGPatientFormUrl: String = "",
    val instructionFileUrl: String = "",
    val fcmAppType: String = "",
    val singularApiKey: String = "",
    val singularSecret: String = "",
)
