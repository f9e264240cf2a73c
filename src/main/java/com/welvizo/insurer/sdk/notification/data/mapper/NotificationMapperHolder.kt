/*
 * Gathers the five notification mappers behind one injectable object so callers can convert data
 * in both directions with it. Outgoing domain requests become API request bodies, and API
 * responses coming back become domain models. Each method hands its argument to exactly one mapper
 * and returns that mapper's result. The holder keeps no state of its own.
 */
package com.welvizo.insurer.sdk.notification.data.mapper

import com.welvizo.insurer.sdk.notification.data.network.model.request.NotificationListApiRequest
import com.welvizo.insurer.sdk.notification.data.network.model.request.UpdateNotificationApiRequest
import com.welvizo.insurer.sdk.notification.data.network.model.response.DeleteNotificationApiResponse
import com.welvizo.insurer.sdk.notification.data.network.model.response.NotificationListApiResponse
import com.welvizo.insurer.sdk.notification.data.network.model.response.UpdateNotificationApiResponse
import com.welvizo.insurer.sdk.notification.domain.model.DeleteNotificationModel
import com.welvizo.insurer.sdk.notification.domain.model.NotificationListModel
import com.welvizo.insurer.sdk.notification.domain.model.NotificationListRequestModel
import com.welvizo.insurer.sdk.notification.domain.model.UpdateNotificationModel
import com.welvizo.insurer.sdk.notification.domain.model.UpdateNotificationRequestModel
import com.welvizo.lib.core.base.Mapper
import javax.inject.Inject

/**
 * Dependencies are typed as the generic `Mapper` interface, so the dependency-injection setup
 * decides which implementation fills each slot; swapping one needs no change here.
 */
class NotificationMapperHolder @Inject constructor(
    private val getNotificationListRequestMapper: Mapper<NotificationListRequestModel, NotificationListApiRequest>,
    private val getNotificationListResponseMapper: Mapper<NotificationListApiResponse, NotificationListModel>,
    private val deleteNotificationResponseMapper: Mapper<DeleteNotificationApiResponse, DeleteNotificationModel>,
    private val updateNotificationRequestMapper: Mapper<UpdateNotificationRequestModel, UpdateNotificationApiRequest>,
    private val updateNotificationResponseMapper: Mapper<UpdateNotificationApiResponse, UpdateNotificationModel>
) {
    /**
     * Builds the body for the list call from the domain request.
     */
    fun mapToGetNotificationListRequestModel(request: NotificationListRequestModel): NotificationListApiRequest {
        return getNotificationListRequestMapper.map(request)
    }

    /**
     * Converts the list response back to the domain model.
     */
    fun mapToGetNotificationsDomainModel(apiResponse: NotificationListApiResponse): NotificationListModel {
        return getNotificationListResponseMapper.map(apiResponse)
    }

    /**
     * Converts the delete response back to the domain model.
     */
    fun mapToDeleteNotificationDomainModel(apiResponse: DeleteNotificationApiResponse): DeleteNotificationModel {
        return deleteNotificationResponseMapper.map(apiResponse)
    }

    /**
     * Builds the body for the update call from the domain request.
     */
    fun mapToUpdateNotificationRequestModel(request: UpdateNotificationRequestModel): UpdateNotificationApiRequest {
        return updateNotificationRequestMapper.map(request)
    }

    /**
     * Converts the update response back to the domain model.
     */
    fun mapToUpdateNotificationDomainModel(apiResponse: UpdateNotificationApiResponse): UpdateNotificationModel {
        return updateNotificationResponseMapper.map(apiResponse)
    }

}
