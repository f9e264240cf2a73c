/*
 * Declares the claim screen hand-off contract, where every call takes the launching Activity.
 * Implementers must supply the search-status and submit methods. The detail, edit and notification
 * methods have empty default bodies, so they do nothing unless overridden.
 */
package com.welvizo.lib.navigation

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher

interface FeatureClaimNavigator {
    fun openSearchClaimStatusScreen(
        sourceScreen: Activity,
        isFinishSource: Boolean
    )

    /**
     * With no override nothing opens and the optional launcher never gets a result. extraMap
     * defaults to an empty map, so callers can omit it.
     */
    fun openClaimDetailScreen(
        sourceScreen: Activity,
        extraMap: Map<String, Any?> = mapOf(),
        isFinishSource: Boolean,
        resultLauncher: ActivityResultLauncher<Intent>? = null
    ) {

    }

    fun openEditClaimScreen(
        sourceScreen: Activity,
        extraMap: Map<String, Any?> = mapOf(),
        isFinishSource: Boolean,
        resultLauncher: ActivityResultLauncher<Intent>? = null
    ) {

    }

    fun openSubmitClaimScreen(
        sourceScreen: Activity,
        isFinishSource: Boolean
    )

    fun openClaimNotificationScreen(
        sourceScreen: Activity,
        claimNotificationId: Int
    ) {

    }

    /**
     * Shared key names, so the side that puts a value and the side that reads it use the same
     * string.
     */
    companion object {
        const val EXTRA_KEY_CLAIM_CODE = "KEY_CLAIM_CODE"
        const val EXTRA_KEY_CLAIM_ID = "KEY_CLAIM_ID"
        const val EXTRA_KEY_CLAIM_IS_INPATIENT = "KEY_CLAIM_IS_INPATIENT"
        const val EXTRA_KEY_CLAIM_TYPE = "KEY_CLAIM_TYPE"
        const val EXTRA_KEY_NOTIFICATION_EMAIL_ID = "KEY_CLAIM_NOTIFICATION_EMAIL_ID"
        const val EXTRA_KEY_CLAIM_TYPE_CHANGED = "KEY_CLAIM_TYPE_CHANGED"
    }
}
