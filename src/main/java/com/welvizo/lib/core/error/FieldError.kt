/*
 * Moshi model of one field-level error, where either property may be missing.
 */
package com.welvizo.lib.core.error

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FieldError(val field: String?, val message: String?)
