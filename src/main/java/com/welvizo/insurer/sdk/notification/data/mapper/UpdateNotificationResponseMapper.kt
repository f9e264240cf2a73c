/*
 * Flattens an update-notification API response and its optional `data` object into a single domain
 * model.
 */
package com.welvizo.insurer.sdk.notification.data.mapper

import com.welvizo.insurer.sdk.notification.data.network.model.response.UpdateNotificationApiResponse
import com.welvizo.insurer.sdk.notification.domain.model.UpdateNotificationModel
import com.welvizo.lib.core.base.Mapper
import com.welvizo.lib.core.utils.orDefault
import javax.inject.Inject

class UpdateNotificationResponseMapper @Inject constructor() : Mapper<UpdateNotificationApiResponse, UpdateNotificationModel> {
    override fun map(input: UpdateNotificationApiResponse): UpdateNotificationModel {
        // A null `data` object makes every nested field fall back. For example, a response without
        // `data` yields id 0 and an empty code string.
        return UpdateNotificationModel(
            input.customDescription.orEmpty(),
            input.statusDescription.orEmpty(),
            input.data?.id ?: 0,
            input.data?.code.orEmpty(),
            input.data?.isInpatient.orDefault(false),
            input.data?.isNotificationRead.orDefault(false)
        )
    }
}
