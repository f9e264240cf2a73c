/*
 * Describes one provider type, passing its code to BaseModel, with a display order, an enable flag
 * and a SupportedProvider category.
 */
package com.da.nb2b.insurer.sdk.provider.domain.model

import com.welvizo.lib.core.base.BaseModel

data class ProviderTypeModel(
    val code: String,
    val id: Int,
    val name: String,
    val displayOrder: Int,
    val supportedProvider: SupportedProvider,
    val isEnable: Boolean
) : BaseModel(code) {
    companion object {
        private const val EMPTY_STRING = ""
        /**
         * Placeholder instance with blank code, id -1, disabled, UNKNOWN category, and
         * Int.MAX_VALUE order so an ascending displayOrder sort puts it last.
         */
        val DEFAULT_EMPTY_MENU = ProviderTypeModel(
            code = EMPTY_STRING,
            id = -1,
            name = EMPTY_STRING,
            displayOrder = Int.MAX_VALUE,
            supportedProvider = SupportedProvider.UNKNOWN,
            isEnable = false,
        )
    }

    override fun duplicate(): BaseModel = copy()
}
