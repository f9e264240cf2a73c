/*
 * Declares one abstract call that an implementer must supply to open the clinic screen.
 */
package com.welvizo.lib.navigation

import android.app.Activity

interface FeatureClinicNavigator {
    fun openClinicScreen(
        source: Activity,
        finishSource: Boolean,
        providerType: String,
    )
}
