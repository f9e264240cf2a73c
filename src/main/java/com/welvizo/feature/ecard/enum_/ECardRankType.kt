/*
 * Maps each e-card rank to its display label and drawable resource id.
 */
package com.welvizo.feature.ecard.enum_

import com.welvizo.feature.ecard.R

enum class ECardRankType(val rankText: String, val icon: Int) {
    LITE("Lite", R.drawable.ecard_lite),
    PRESTIGE("Prestige", R.drawable.ecard_prestige),
    PRIORITY("Priority", R.drawable.ecard_priority),
    PREMIUM("Premium", R.drawable.ecard_priority)
}
