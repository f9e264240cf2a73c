/*
 * Callback that AppUpdate.loadContactInfo uses to deliver an email and phone.
 */
package com.welvizo.lib.core.thirdparty

interface GeContactInfoCallback {
    fun run(email: String, phone: String)
}
