/*
 * Stores terms acceptance and the remember-username choice in the SharedPreferences selected by
 * Nb2bPermanentPreferencesQualifier. This is a separate instance from the one Nb2bLocalStorageImpl
 * clears, so these values survive clearStoredData. Booleans default to false and strings to ""
 * when nothing has been written yet.
 */
package com.da.nb2b.insurer.sdk.core.storage

import android.content.SharedPreferences
import javax.inject.Inject

class Nb2bPermanentStorageImpl @Inject constructor(
    @Nb2bPermanentPreferencesQualifier
    private val preferences: SharedPreferences,
) : Nb2bPermanentStorage {

    override val isAcceptedTermCondition: Boolean
        get() = preferences.getBoolean(IS_ACCEPT_TNC_KEY, false)

    /**
     * Acceptance can only be set to true here, because no method in this class sets it back to
     * false.
     */
    override fun acceptTermsCondition() {
        edit { putBoolean(IS_ACCEPT_TNC_KEY, true) }
    }

    override val rememberedUsername: String
        get() = preferences.getString(REMEMBERED_USERNAME_KEY, "").orEmpty()

    override fun putRememberedUsername(username: String) {
        edit { putString(REMEMBERED_USERNAME_KEY, username) }
    }

    override val isRememberUsername: Boolean
        get() = preferences.getBoolean(IS_REMEMBER_USERNAME_SELECTED_KEY, false)

    /**
     * Saves only the flag. The username itself is stored separately through putRememberedUsername.
     */
    override fun updateRememberUsername(isRemember: Boolean) {
        edit { putBoolean(IS_REMEMBER_USERNAME_SELECTED_KEY, isRemember) }
    }

    override val rememberedNric: String
        get() = preferences.getString(REMEMBERED_NRIC_KEY, "").orEmpty()

    override fun putRememberedNric(nric: String) {
        edit { putString(REMEMBERED_NRIC_KEY, nric) }
    }

    /**
     * Applies the block to one editor and commits it synchronously, so the value can be read back
     * as soon as the call returns.
     */
    private inline fun edit(func: SharedPreferences.Editor.() -> Unit) {
        with(preferences.edit()) {
            func()
            commit()
        }
    }

    companion object {
        private const val IS_ACCEPT_TNC_KEY = "is_accept_tnc_key"
        private const val REMEMBERED_USERNAME_KEY = "remembered_username_key"
        private const val REMEMBERED_NRIC_KEY = "remembered_nric_key"
        /**
         * These key strings are what is actually stored on the device, so changing one leaves
         * values saved under the old key unreachable.
         */
        private const val IS_REMEMBER_USERNAME_SELECTED_KEY = "selected_policy_id_key"
    }
}
