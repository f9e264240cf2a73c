/*
 * Converts a delete-notification API response into its domain model, replacing a null custom
 * description with an empty string via the standard `orEmpty()`.
 */
package com.welvizo.insurer.sdk.notification.data.mapper

import com.welvizo.insurer.sdk.notification.data.network.model.response.DeleteNotificationApiResponse
import com.welvizo.insurer.sdk.notification.domain.model.DeleteNotificationModel
import com.welvizo.lib.core.base.Mapper
import com.welvizo.lib.core.utils.orDefault
import javax.inject.Inject

class DeleteNotificationResponseMapper @Inject constructor() : Mapper<DeleteNotificationApiResponse, DeleteNotificationModel> {
    override fun map(input: DeleteNotificationApiResponse): DeleteNotificationModel {
        // Arguments are positional, so their order must match `DeleteNotificationModel`'s
        // constructor parameters.
        return DeleteNotificationModel(
            input.customDescription.orEmpty(),
            input.data.orDefault(false)
        )
    }
}
