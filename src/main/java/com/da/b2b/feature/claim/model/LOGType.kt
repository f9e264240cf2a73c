/*
 * Log types, each paired with the string code it stands for.
 */
package com.da.b2b.feature.claim.model

enum class LOGType(val type: String) {
    PRE_SIGN("PRE_SIGN"),
    PRE_CERT("PRE_CERT"),
    UNKNOWN("")
}
