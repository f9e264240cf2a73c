/*
 * Maps a panel data model to its domain model, turning null strings into empty strings and null
 * flags, through orDefault, into false.
 */
package com.welvizo.insurer.sdk.dashboard.data.mapper

import com.welvizo.insurer.sdk.dashboard.data.model.MobileMemberPanelDetailDataModel
import com.welvizo.insurer.sdk.dashboard.domain.model.MobileMemberPanelDetailModel
import com.welvizo.lib.core.base.Mapper
import com.welvizo.lib.core.utils.orDefault
import javax.inject.Inject

class PanelDetailMapper @Inject constructor() : Mapper<MobileMemberPanelDetailDataModel, MobileMemberPanelDetailModel> {
    override fun map(input: MobileMemberPanelDetailDataModel): MobileMemberPanelDetailModel {
        // providerTypeCode and providerTypeName feed DashboardMenuMapper's matching and
        // deduplication, so a missing code there becomes an empty string.
        return MobileMemberPanelDetailModel(
            displayMApp = input.displayMApp.orDefault(false),
            insurerPanelCode = input.insurerPanelCode.orEmpty(),
            listAtmApp = input.listAtmApp.orDefault(false),
            mAppPanelDescription = input.mAppPanelDescription.orEmpty(),
            providerTypeCode = input.providerTypeCode.orEmpty(),
            providerTypeName = input.providerTypeName.orEmpty()
        )
    }
}
