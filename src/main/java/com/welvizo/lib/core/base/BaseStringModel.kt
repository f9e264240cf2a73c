/*
 * Holds a display string with an optional code and checked flag.
 */
package com.welvizo.lib.core.base

import com.welvizo.lib.core.utils.emptyString

data class BaseStringModel(
    val stringValue: String,
    val codeValue: String = emptyString(),
    val isChecked: Boolean = false,
    val tag: String = codeValue

) : BaseModel(stringValue) {
    override fun duplicate(): BaseModel = copy()

    /**
     * Returns tag, which defaults to codeValue rather than stringValue.
     */
    override fun toString(): String =
        tag
}
