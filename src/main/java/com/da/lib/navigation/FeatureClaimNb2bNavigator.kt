package com.da.lib.navigation

import android.app.Activity
import android.content.Intent
import android.os.Parcelable
import androidx.activity.result.ActivityResultLauncher

/**
 * Feature Claim Navigator of NB2B
 */
interface FeatureClaimNb2bNavigator {

    /**
     * Open Search Claim Status Screen
     * @param sourceScreen Source Screen triggers the destination screen
     * @param finishSource Finish source screen after opening destination screen or not
     */
    fun openSearchClaimStatusScreen(sourceScreen: Activity, finishSource: Boolean)

    /**
     * Open Log List Screen
     * @param sourceScreen Source Screen triggers the destination screen
     * @param finishSource Finish source screen after opening destination screen or not
     */
    fun openLogListScreen(sourceScreen: Activity, finishSource: Boolean)

    /**
     * Open Submit Claim Screen
     * @param sourceScreen Source Screen triggers the destination screen
     * @param finishSource Finish source screen after opening destination screen or not
     * @param clearTop Flag indicates to clear the top activity or not
     */
    fun openSubmitClaimScreen(
        sourceScreen: Activity,
        finishSource: Boolean,
        clearTop : Boolean = true
    )

    /**
     * Open Request Log Screen
     * @param sourceScreen Source Screen triggers the destination screen
     * @param finishSource Finish source screen after opening destination screen or not
     */
    fun openSubmitRequestLOGScreen(
        sourceScreen: Activity,
        finishSource: Boolean,
        resultLauncher: ActivityResultLauncher<Intent>
    )

    /**
     * Open Request Log Acknowledgement Screen
     * @param sourceScreen Source Screen triggers the destination screen
     * @param finishSource Finish source screen after opening destination screen or not
     */
    fun openRequestLogAcknowledgementScreen(
        sourceScreen: Activity,
        finishSource: Boolean,
        resultLauncher: ActivityResultLauncher<Intent>
    )

    /**
     * Open Edit Claim Screen
     * @param sourceScreen Source Screen triggers the destination screen
     * @param isFinishSource Finish source screen after opening destination screen or not
     * @param claimUUID UUID of the claim to be edited
     */
    fun openEditClaimScreen(
        sourceScreen: Activity,
        isFinishSource: Boolean,
        claimUUID: String,
        resultLauncher: ActivityResultLauncher<Intent>
    )

    /**
     * Open Claim Detail Screen
     * @param sourceScreen Source Screen triggers the destination screen
     * @param extraMap Extra Data will be passed to destination screen
     * @param parcelize Parcelable data passed to destination screen
     * @param isFinishSource Finish source screen after opening destination screen or not
     */
    fun openClaimDetailScreen(
        sourceScreen: Activity,
        extraMap: Map<String, String> = emptyMap(),
        parcelize: Parcelable? = null,
        isFinishSource: Boolean,
        resultLauncher: ActivityResultLauncher<Intent>? = null
    )

    /**
     * Open Notification Screen (for go from Claim NB2B)
     * @param sourceScreen Source Screen triggers the destination screen
     * @param emailId Email ID to identify and push to Detail screen directly.
     */
    fun openClaimNotificationScreen(sourceScreen: Activity, emailId: Long, claimUUID: String)

    /**
     * Open Instructions Screen
     * @param sourceScreen Source Screen triggers the destination screen
     * @param finishSource Finish source screen after opening destination screen or not
     */
    fun openInstructionsScreen(sourceScreen: Activity, finishSource: Boolean)

    /**
     * These keys are shared by whoever builds the intent and the screen that reads it. Both sides
     * must use the same constant. Changing a string value breaks any reader still on the old
     * value.
     */
    companion object {
        // Holds a claim UUID as a String, the same type as the claimUUID parameters of
        // openEditClaimScreen and openClaimNotificationScreen.
        const val EXTRA_KEY_CLAIM_UUID = "KEY_CLAIM_UUID"
        // Holds a Parcelable rather than a string, so the reader must fetch it with the Parcelable
        // getter. A string getter would get nothing.
        const val EXTRA_KEY_PAST_CLAIM = "KEY_PAST_CLAIM_PARCELABLE"
        const val EXTRA_KEY_SOURCE_SCREEN = "KEY_SOURCE_SCREEN"
        // This is a value, not a key: unlike its neighbours it has no KEY prefix and is lowercase.
        // Compare against this constant rather than retyping the literal.
        const val NOTIFICATION_SCREEN = "notification_screen"
        // emailId is a Long, so the reader must use getLongExtra. Intent extras are typed, and
        // reading a Long with getIntExtra or getStringExtra returns the default instead.
        const val EXTRA_KEY_NOTIFICATION_EMAIL_ID = "KEY_CLAIM_NOTIFICATION_EMAIL_ID"

    }
}
