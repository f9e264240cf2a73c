/*
 * Turns the domain request for a member's notification list into the network request body that
 * `NotificationNetworkService.getNotificationList` posts.
 */
package com.welvizo.insurer.sdk.notification.data.mapper

import com.welvizo.insurer.sdk.notification.data.network.model.request.DataTableInputForMobileRequest
import com.welvizo.insurer.sdk.notification.data.network.model.request.NotificationListApiRequest
import com.welvizo.insurer.sdk.notification.domain.model.NotificationListRequestModel
import com.welvizo.lib.core.base.Mapper
import javax.inject.Inject

class NotificationListRequestMapper @Inject constructor() : Mapper<NotificationListRequestModel, NotificationListApiRequest> {
    override fun map(input: NotificationListRequestModel): NotificationListApiRequest {
        // The nested table-input model is converted by
        // `DataTableInputForMobileRequest.mapFromRequest`, while the member ID is copied
        // unchanged; arguments are positional.
        return NotificationListApiRequest(
            DataTableInputForMobileRequest.mapFromRequest(input.dataTableInputForMobile),
            input.policyMemberID
        )
    }
}
