/*
 * Converts the login response data model into the domain login model, replacing missing strings
 * with empty strings and a missing login flag with false.
 */
package com.welvizo.insurer.sdk.dependent.data.mapper

import com.welvizo.insurer.sdk.dependent.data.model.DependantLoginDataModel
import com.welvizo.insurer.sdk.dependent.domain.model.DependantLoginModel
import com.welvizo.lib.core.base.Mapper
import com.welvizo.lib.core.utils.orDefault
import javax.inject.Inject

class DependantLoginMapper @Inject constructor() :
    Mapper<DependantLoginDataModel, DependantLoginModel> {
    override fun map(input: DependantLoginDataModel): DependantLoginModel {
        // Here id falls back to -1, unlike the 0 that DependantItemMapper uses for its IDs.
        return DependantLoginModel(
            clientId = input.clientId.orEmpty(),
            hasUserLoggedIn = input.hasUserLoggedIn.orDefault(false),
            id = input.id.orDefault(-1),
            username = input.username.orEmpty()
        )
    }
}
