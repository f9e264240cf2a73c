/*
 * Maps each supported provider type to its label and icon, so the dashboard can draw a provider
 * from the enum constant alone.
 */
package com.welvizo.insurer.sdk.dashboard.domain.model

import com.welvizo.insurer.sdk.R

/**
 * Both properties hold Android resource IDs from R, not text or images, so they must be resolved
 * through resources before display.
 */
enum class SupportedProvider(
    val stringRes: Int,
    val icon: Int
) {
    GP(R.string.panel_provider_type_gp, R.drawable.ic_provider_general_practitioners),
    SP(R.string.panel_provider_type_sp, R.drawable.ic_provider_sp),
    DENTAL(R.string.panel_provider_type_dental, R.drawable.ic_provider_dental),
    TCM(R.string.panel_provider_type_tcm, R.drawable.ic_provider_tcm),
    LAB(R.string.panel_provider_type_lab, R.drawable.ic_provider_lab),
    PHYSIO(R.string.panel_provider_type_physio, R.drawable.ic_provider_physio),
    XRAY(R.string.panel_provider_type_xray, R.drawable.ic_provider_xray),
    GPJB(R.string.panel_provider_type_gpjb, R.drawable.ic_provider_jb_general_practitioners),
    CHIROPRACTIC(R.string.panel_provider_type_chiropractic, R.drawable.ic_provider_chropractic)
}
