/*
 * Describes one provider type and insurer panel pairing with a selection flag, and passes all four
 * fields, concatenated into one string, to BaseModel.
 */
package com.welvizo.insurer.sdk.clinics.domain.model

import com.welvizo.lib.core.base.BaseModel

/**
 * Member panel detail model.
 */
data class MemberPanelDetailModel(
    val providerTypeCode: String,
    val providerTypeName: String,
    val insurerPanelCode: String,
    val isSelected: Boolean = false,
) : BaseModel(providerTypeCode + providerTypeName + insurerPanelCode + isSelected) {

    override fun duplicate(): MemberPanelDetailModel {
        return this.copy()
    }

    companion object {
        /**
         * An entry whose codes and name are all empty but which starts out selected.
         */
        val DEFAULT_ALL = MemberPanelDetailModel(
            providerTypeCode = "",
            providerTypeName = "",
            insurerPanelCode = "",
            isSelected = true,
        )
    }
}
