/*
 * Converts one member panel record into the domain model. The app panel description is preferred
 * over the provider type name for the shown name, and every panel starts unselected.
 */
package com.welvizo.insurer.sdk.clinics.data.mapper

import com.welvizo.insurer.sdk.clinics.data.network.model.MemberPanelDetailDataModel
import com.welvizo.insurer.sdk.clinics.domain.model.MemberPanelDetailModel
import com.welvizo.lib.core.base.Mapper
import javax.inject.Inject

internal class MemberPanelMapper @Inject constructor() :
    Mapper<MemberPanelDetailDataModel, MemberPanelDetailModel> {
    override fun map(input: MemberPanelDetailDataModel): MemberPanelDetailModel {
        return MemberPanelDetailModel(
            providerTypeCode = input.providerTypeCode,
            providerTypeName = if (!input.mAppPanelDescription.isNullOrEmpty()) {
                input.mAppPanelDescription.orEmpty()
            } else {
                input.providerTypeName
            },
            insurerPanelCode = input.insurerPanelCode,
            isSelected = false
        )
    }
}
