/*
 * Ties each dashboard feature to a code string, a label string resource and two drawables, iconRes
 * and iconResLegacy. The codes are all distinct, but several entries share the same label and
 * icons, so only featureCode or the entry itself tells them apart. showInDashBoard is true unless
 * an entry passes false, and six entries do so.
 */
package com.welvizo.insurer.sdk.dashboard.domain.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.welvizo.insurer.sdk.R

/**
 * Most entries point iconResLegacy at a drawable with a _gc suffix; PANEL_CLINIC, the three
 * register-dependents entries and BANK_DETAILS use the same drawable for both icons.
 */
enum class AppFeatureEnum(
    val featureCode: String,
    @StringRes val stringRes: Int,
    @DrawableRes val iconRes: Int,
    @DrawableRes val iconResLegacy: Int,
    val showInDashBoard: Boolean = true,
) {
    PANEL_CLINIC(
        "Find Panel Clinic",
        R.string.dashboard_feature_type_locate_clinic,
        R.drawable.ic_feature_locate_clinic,
        R.drawable.ic_feature_locate_clinic
    ),

    /**
     * E_CARD, E_CARD_ENABLE and E_CARD_DISABLE share the same label and both drawables, and differ
     * only in featureCode.
     */
    E_CARD(
        "E-Card",
        R.string.dashboard_feature_type_ecard,
        R.drawable.ic_feature_ecard,
        R.drawable.ic_feature_ecard_gc
    ),

    E_CARD_ENABLE(
        "E-Card-Enable",
        R.string.dashboard_feature_type_ecard,
        R.drawable.ic_feature_ecard,
        R.drawable.ic_feature_ecard_gc
    ),

    E_CARD_DISABLE(
        "E-Card-Disable",
        R.string.dashboard_feature_type_ecard,
        R.drawable.ic_feature_ecard,
        R.drawable.ic_feature_ecard_gc
    ),

    REQUEST_LOG(
        "Request LOG",
        R.string.dashboard_feature_request_log,
        R.drawable.ic_feature_request_log,
        R.drawable.ic_feature_request_log_gc
    ),

    SUBMIT_CLAIM(
        "Submit a Claim",
        R.string.dashboard_feature_submit_claim,
        R.drawable.ic_feature_submit_claim,
        R.drawable.ic_feature_submit_claim_gc
    ),

    CHECK_CLAIM_STATUS(
        "Check Claim Status",
        R.string.dashboard_feature_check_claim_status,
        R.drawable.ic_feature_check_claim_status,
        R.drawable.ic_feature_check_claim_status_gc
    ),

    VIEW_BENEFITS(
        "View Benefits",
        R.string.dashboard_feature_view_benefits,
        R.drawable.ic_feature_view_benefits,
        R.drawable.ic_feature_view_benefits_gc
    ),

    /**
     * This is the first entry that opts out of the dashboard; every entry that omits the argument
     * keeps the default of true.
     */
    INSTRUCTIONS(
        "Instructions",
        R.string.dashboard_feature_instructions,
        R.drawable.ic_feature_instructions,
        R.drawable.ic_feature_instructions_gc,
        showInDashBoard = false
    ),

    APPOINTMENTS(
        "Appointments",
        R.string.dashboard_feature_appointments,
        R.drawable.ic_feature_appointments,
        R.drawable.ic_feature_appointments_gc
    ),

    VIDEO_CONSULTATION(
        "Video Consultation",
        R.string.dashboard_feature_video_consultation,
        R.drawable.ic_feature_video_consultation,
        R.drawable.ic_feature_video_consultation_gc
    ),

    /**
     * This and the next two entries have the same string and icons and are all hidden; only their
     * codes differ: "Settings", "Register Dependents" and "Register Dependant".
     */
    REGISTER_DEPENDENTS_SETTING(
        "Settings",
        R.string.dashboard_feature_register_dependents,
        R.drawable.ic_feature_register_dependents,
        R.drawable.ic_feature_register_dependents,
        showInDashBoard = false
    ),

    REGISTER_DEPENDENTS(
        "Register Dependents",
        R.string.dashboard_feature_register_dependents,
        R.drawable.ic_feature_register_dependents,
        R.drawable.ic_feature_register_dependents,
        showInDashBoard = false
    ),

    REGISTER_DEPENDANT(
        "Register Dependant",
        R.string.dashboard_feature_register_dependents,
        R.drawable.ic_feature_register_dependents,
        R.drawable.ic_feature_register_dependents,
        showInDashBoard = false
    ),

    /**
     * Has its own label but reuses the register-dependents drawable for both icons.
     */
    BANK_DETAILS(
        "Bank Details",
        R.string.dashboard_feature_bank_details,
        R.drawable.ic_feature_register_dependents,
        R.drawable.ic_feature_register_dependents,
        showInDashBoard = false
    ),

    FLEX_WALLET(
        "Flex Wallet",
        R.string.dashboard_feature_flex_wallet,
        R.drawable.ic_feature_flex_wallet,
        R.drawable.ic_feature_flex_wallet_gc
    ),

    /**
     * Most codes read like a feature title, but this one is an upper-case identifier, so matching
     * on the title text would not find it.
     */
    CONTACT_US(
        "CONTACT_MENU_ITEM",
        R.string.dashboard_feature_contact_us,
        R.drawable.ic_feature_contact_us,
        R.drawable.ic_feature_contact_us_gc
    ),

    CHAT_BOT(
        "Chatbot",
        R.string.dashboard_feature_chat,
        R.drawable.ic_feature_chat,
        R.drawable.ic_feature_chat_gc
    ),

    /**
     * A hidden entry that reuses the contact-us drawables and has its own unsupported label.
     */
    UNSUPPORTED_FEATURE(
        "UNSUPPORTED_FEATURE",
        R.string.dashboard_feature_unsupported,
        R.drawable.ic_feature_contact_us,
        R.drawable.ic_feature_contact_us_gc,
        showInDashBoard = false
    );
}
