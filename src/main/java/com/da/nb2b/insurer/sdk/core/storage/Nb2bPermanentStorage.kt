/*
 * Declares settings kept apart from session data: the accepted terms and the remembered username
 * and NRIC. Each one has its own write method.
 */
package com.da.nb2b.insurer.sdk.core.storage

interface Nb2bPermanentStorage {
    val rememberedUsername: String
    val rememberedNric: String
    val isRememberUsername: Boolean
    val isAcceptedTermCondition: Boolean

    fun acceptTermsCondition()
    fun putRememberedUsername(username: String)
    fun updateRememberUsername(isRemember: Boolean)
    fun putRememberedNric(nric: String)
}
