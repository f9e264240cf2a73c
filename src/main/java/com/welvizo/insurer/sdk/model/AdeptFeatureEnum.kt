/*
 * Lists the SDK's features, each carrying a display name. adeptFeatureValueOfOrNull matches on
 * that featureName string, not on the constant's own name.
 */
package com.welvizo.insurer.sdk.model

enum class AdeptFeatureEnum (val featureName: String) {
    E_CARD("E-Card"),
    CLAIM_SUBMISSION("Submit a Claim"),
    CLAIM_STATUS_CHECK("Check Claim Status"),
    CLAIM_STATUS("Claim Status"),
    PANEL_CLINIC("Find Panel Clinic"),
    LOCATE_CLINIC("Locate Clinic"),
    REQUEST_LOG("Request LOG"),
    VIEW_BENEFITS("View Benefits"),
    FLEX_WALLET("Flex Wallet"),
    APPOINTMENTS("Appointments"),
    INSTRUCTIONS("Instructions"),
    VIDEO_CONSULTATION("Video Consultation"),
    SETTINGS("Settings")
}
