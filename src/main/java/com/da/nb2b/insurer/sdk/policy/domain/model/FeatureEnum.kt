/*
 * Lists the app features a plan can offer. Each one has the code string that featureEnumValueOf
 * matches ignoring case, two drawable icons and a displayOrder number. Lookup scans values() in
 * declaration order and takes the first match, so entry order would settle any two codes equal
 * apart from case. A code with no match resolves to UNSUPPORTED_FEATURE. FeatureModel is
 * Serializable and holds one of these constants, and Java serializes enums by name, so renaming a
 * constant changes what stored models refer to.
 */
package com.da.nb2b.insurer.sdk.policy.domain.model

import com.da.nb2b.insurer.sdk.R

/**
 * displayOrder is not unique: entries share 0, 8, 11 and 14, so ordering by it alone leaves ties
 * among those entries.
 */
enum class FeatureEnum(
    val featureCode: String,
    val iconRes: Int,
    val iconResLegacy: Int,
    val displayOrder: Int,
) {
    /**
     * E_CARD, E_CARD_ENABLE and E_CARD_DISABLE differ only in featureCode and share both icons and
     * displayOrder 0.
     */
    E_CARD(
        featureCode = "E-Card",
        iconRes = R.drawable.ic_feature_ecard,
        iconResLegacy = R.drawable.ic_feature_ecard_gc,
        displayOrder = 0,
    ),
    E_CARD_ENABLE(
        featureCode = "E-Card-Enable",
        iconRes = R.drawable.ic_feature_ecard,
        iconResLegacy = R.drawable.ic_feature_ecard_gc,
        displayOrder = 0,
    ),
    E_CARD_DISABLE(
        featureCode = "E-Card-Disable",
        iconRes = R.drawable.ic_feature_ecard,
        iconResLegacy = R.drawable.ic_feature_ecard_gc,
        displayOrder = 0,
    ),
    PANEL_CLINIC(
        featureCode = "Locate Clinic",
        iconRes = R.drawable.ic_feature_locate_clinic,
        iconResLegacy = R.drawable.ic_feature_locate_clinic,
        displayOrder = 1,
    ),
    VIDEO_CONSULTATION(
        featureCode = "Video Consultation",
        iconRes = R.drawable.ic_da_logo_feature_video_consultation,
        iconResLegacy = R.drawable.ic_feature_video_consultation_gc,
        displayOrder = 2,
    ),
    APPOINTMENTS(
        featureCode = "Appointments",
        iconRes = R.drawable.ic_feature_appointments,
        iconResLegacy = R.drawable.ic_feature_appointments_gc,
        displayOrder = 3,
    ),
    REQUEST_LOG(
        featureCode = "Request LOG",
        iconRes = R.drawable.ic_feature_request_log,
        iconResLegacy = R.drawable.ic_feature_request_log_gc,
        displayOrder = 4,
    ),
    VIEW_BENEFITS(
        featureCode = "View Benefits",
        iconRes = R.drawable.ic_feature_view_benefits,
        iconResLegacy = R.drawable.ic_feature_view_benefits_gc,
        displayOrder = 5,
    ),
    CHECK_CLAIM_STATUS(
        featureCode = "Claim Status",
        iconRes = R.drawable.ic_feature_check_claim_status,
        iconResLegacy = R.drawable.ic_feature_check_claim_status_gc,
        displayOrder = 6,
    ),
    SUBMIT_CLAIM(
        featureCode = "Submit Claim",
        iconRes = R.drawable.ic_feature_submit_claim,
        iconResLegacy = R.drawable.ic_feature_submit_claim_gc,
        displayOrder = 7,
    ),
    CONTACT_US(
        featureCode = "Contact Us",
        iconRes = R.drawable.ic_feature_contact_us,
        iconResLegacy = R.drawable.ic_feature_contact_us_gc,
        displayOrder = 8
    ),
    /**
     * Shares displayOrder 8 with CONTACT_US and uses one drawable for both icon fields.
     */
    INTELLECT_HELPLINE(
        featureCode = "Intellect 24/7 Distress Helpline",
        iconRes = R.drawable.ic_feature_intellect_helpline,
        iconResLegacy = R.drawable.ic_feature_intellect_helpline,
        displayOrder = 8
    ),
    REGISTER_DEPENDENTS(
        featureCode = "Register Dependents",
        iconRes = R.drawable.ic_feature_register_dependents,
        iconResLegacy = R.drawable.ic_feature_register_dependents,
        displayOrder = 9,
    ),
    /**
     * The code "FSA Balance" differs from the constant name, so the string "FLEX_WALLET" resolves
     * to UNSUPPORTED_FEATURE.
     */
    FLEX_WALLET(
        featureCode = "FSA Balance",
        iconRes = R.drawable.ic_feature_flex_wallet,
        iconResLegacy = R.drawable.ic_feature_flex_wallet_gc,
        displayOrder = 10,
    ),
    INSTRUCTIONS(
        featureCode = "Instructions",
        iconRes = R.drawable.ic_feature_instructions,
        iconResLegacy = R.drawable.ic_feature_instructions_gc,
        displayOrder = 11,
    ),
    /**
     * SETTING and BANK_DETAILS reuse the register-dependents drawable for both icons.
     */
    SETTING(
        featureCode = "Settings",
        iconRes = R.drawable.ic_feature_register_dependents,
        iconResLegacy = R.drawable.ic_feature_register_dependents,
        displayOrder = 12,
    ),
    BANK_DETAILS(
        featureCode = "Bank Details",
        iconRes = R.drawable.ic_feature_register_dependents,
        iconResLegacy = R.drawable.ic_feature_register_dependents,
        displayOrder = 13,
    ),
    /**
     * MEMBER_PROFILE, DELETE_ACCOUNT and UNSUPPORTED_FEATURE all have displayOrder 14. From here
     * through CHILD_VIDEO_CONSULTATION the legacy icon is the register-dependents drawable.
     */
    MEMBER_PROFILE(
        featureCode = "Member Profile",
        iconRes = R.drawable.ic_member_profile,
        iconResLegacy = R.drawable.ic_feature_register_dependents,
        displayOrder = 14,
    ),
    DELETE_ACCOUNT(
        featureCode = "Delete Account",
        iconRes = R.drawable.ic_member_profile,
        iconResLegacy = R.drawable.ic_feature_register_dependents,
        displayOrder = 14,
    ),
    /**
     * 53 and 54 are far above every other entry's displayOrder (at most 14), so an ascending sort
     * puts these two last.
     */
    HEALTH_SCREENING(
        featureCode = "Health Screening",
        iconRes = R.drawable.ic_health_screening,
        iconResLegacy = R.drawable.ic_feature_register_dependents,
        displayOrder = 53,
    ),

    SPECIALIST_RECOMMENDATION(
        featureCode = "Specialist Recommendation",
        iconRes = R.drawable.ic_specialist_recommendation,
        iconResLegacy = R.drawable.ic_feature_register_dependents,
        displayOrder = 54
    ),

    /**
     * Its displayOrder 11 equals that of INSTRUCTIONS, though it is declared after the entries
     * with 53 and 54.
     */
    CHILD_VIDEO_CONSULTATION(
        featureCode = "Child Video Consultation",
        iconRes = R.drawable.ic_child_video_consultation,
        iconResLegacy = R.drawable.ic_feature_register_dependents,
        displayOrder = 11
    ),

    /**
     * Fallback for unmatched codes. Its code text equals the constant name, so
     * "unsupported_feature" in any case also maps here. It borrows the contact-us icons.
     */
    UNSUPPORTED_FEATURE(
        featureCode = "UNSUPPORTED_FEATURE",
        iconRes = R.drawable.ic_feature_contact_us,
        iconResLegacy = R.drawable.ic_feature_contact_us_gc,
        displayOrder = 14,
    ),
}
