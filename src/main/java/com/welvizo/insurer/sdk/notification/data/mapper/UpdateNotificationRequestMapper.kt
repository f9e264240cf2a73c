/*
 * Copies an update-notification domain request field by field into the API request body, changing
 * no values.
 */
package com.welvizo.insurer.sdk.notification.data.mapper

import com.welvizo.insurer.sdk.notification.data.network.model.request.UpdateNotificationApiRequest
import com.welvizo.insurer.sdk.notification.domain.model.UpdateNotificationRequestModel
import com.welvizo.lib.core.base.Mapper
import javax.inject.Inject

class UpdateNotificationRequestMapper @Inject constructor() : Mapper<UpdateNotificationRequestModel, UpdateNotificationApiRequest> {
    override fun map(input: UpdateNotificationRequestModel): UpdateNotificationApiRequest {
        // Arguments are positional, so they must stay in the order of
        // `UpdateNotificationApiRequest`'s parameters.
        return UpdateNotificationApiRequest(
            input.policyMemberID, input.isRead, input.id, input.code
        )
    }
}
