/*
 * Maps each e-card rank to its display text and drawable. UNKNOWN carries empty text and -1 where
 * the other entries hold a drawable id.
 */
package com.da.nb2b.insurer.sdk.policy.domain.model

import com.da.nb2b.insurer.sdk.R

enum class ECardRankTypeV4(val rankText: String, val icon: Int) {
    LITE("Lite", R.drawable.ecard_lite),
    PRESTIGE("Prestige", R.drawable.ecard_prestige),
    PRIORITY("Priority", R.drawable.ecard_priority),
    PREMIER("Premier", R.drawable.ecard_premium),
    GREAT_LIFE("great_life", R.drawable.ge_back_great_life),
    LIVE_GREAT("live_great", R.drawable.ge_back_ecard_live_great),
    UNKNOWN("", -1);
}
