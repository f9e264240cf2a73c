/*
 * Callback that AppUpdate.loadInsurerHelpline uses to deliver one phone number.
 */
package com.welvizo.lib.core.thirdparty

interface OnInsurerHelplineListener {
    fun run(phoneNumber: String)
}
