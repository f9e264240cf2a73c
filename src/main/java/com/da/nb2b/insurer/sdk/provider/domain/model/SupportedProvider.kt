/*
 * Lists provider categories, each carrying a sort position and a drawable resource id from the
 * SDK's R class.
 */
package com.da.nb2b.insurer.sdk.provider.domain.model

import com.da.nb2b.insurer.sdk.R

enum class SupportedProvider(
    val displayOrder: Int,
    val icon: Int,
) {
    /**
     * Known categories use displayOrder 1 through 9 in declaration order, so sorting by
     * displayOrder matches declaration order.
     */
    GP(
        displayOrder = 1,
        icon = R.drawable.ic_provider_general_practitioners,
    ),
    GPJB(
        displayOrder = 2,
        icon = R.drawable.ic_provider_jb_general_practitioners,
    ),
    SP(
        displayOrder = 3,
        icon = R.drawable.ic_provider_sp,
    ),
    DENTAL(
        displayOrder = 4,
        icon = R.drawable.ic_provider_dental,
    ),
    TCM(
        displayOrder = 5,
        icon = R.drawable.ic_provider_tcm,
    ),
    PHYSIO(
        displayOrder = 6,
        icon = R.drawable.ic_provider_physio,
    ),
    CHIROPRACTIC(
        displayOrder = 7,
        icon = R.drawable.ic_provider_chropractic,
    ),
    LAB(
        displayOrder = 8,
        icon = R.drawable.ic_provider_lab,
    ),
    XRAY(
        displayOrder = 9,
        icon = R.drawable.ic_provider_xray,
    ),
    /**
     * UNKNOWN takes 100, which puts it after every listed category when ordered by displayOrder,
     * and it uses a placeholder icon.
     */
    UNKNOWN(
        displayOrder = 100,
        icon = R.drawable.ic_provider_placeholder,
    )
}
