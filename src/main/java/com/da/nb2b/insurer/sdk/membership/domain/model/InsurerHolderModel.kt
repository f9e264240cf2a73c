/*
 * Holds an insurer's code, contact email and hotline; Moshi generates its JSON adapter.
 */
package com.da.nb2b.insurer.sdk.membership.domain.model

import com.welvizo.lib.core.utils.emptyString
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InsurerHolderModel(
    val insurerCode : String,
    val contactEmail : String,
    val hotline : String
) {
    companion object {
        /**
         * Fallback instance with code "da" and empty contact fields; all properties are val.
         */
        val DEFAULT = InsurerHolderModel(
            insurerCode = "da",
            contactEmail = emptyString(),
            hotline = emptyString()
        )
    }
}
