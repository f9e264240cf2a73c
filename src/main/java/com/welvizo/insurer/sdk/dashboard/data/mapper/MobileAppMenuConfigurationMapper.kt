/*
 * Copies a menu configuration data model into its domain model, with null text fields becoming
 * empty strings through orEmpty, isEnabled falling back through orDefault(false) and sortOrder
 * through orDefault(0).
 */
package com.welvizo.insurer.sdk.dashboard.data.mapper

import com.welvizo.insurer.sdk.dashboard.data.model.MobileAppMenuConfigurationDataModel
import com.welvizo.insurer.sdk.dashboard.domain.model.MobileAppMenuConfigurationModel
import com.welvizo.lib.core.base.Mapper
import com.welvizo.lib.core.utils.orDefault
import javax.inject.Inject

class MobileAppMenuConfigurationMapper @Inject constructor() :
    Mapper<MobileAppMenuConfigurationDataModel, MobileAppMenuConfigurationModel> {

    override fun map(input: MobileAppMenuConfigurationDataModel): MobileAppMenuConfigurationModel {
        // Both document file names are copied unchanged; nothing is checked or derived from them
        // here.
        return MobileAppMenuConfigurationModel(
            displayName = input.displayName.orEmpty(),
            documentFileName = input.documentFileName.orEmpty(),
            documentModifiedFileName = input.documentModifiedFileName.orEmpty(),
            isEnabled = input.isEnabled.orDefault(false),
            sortOrder = input.sortOrder.orDefault(0)
        )
    }
}
