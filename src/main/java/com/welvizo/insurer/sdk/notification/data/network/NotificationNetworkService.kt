/*
 * Declares the Retrofit interface for the notification endpoints. Each call is a JSON POST whose
 * body is a request model and whose parsed reply is a response model.
 */
package com.welvizo.insurer.sdk.notification.data.network

import com.welvizo.insurer.sdk.notification.data.network.model.request.DeleteNotificationApiRequest
import com.welvizo.insurer.sdk.notification.data.network.model.request.NotificationListApiRequest
import com.welvizo.insurer.sdk.notification.data.network.model.request.UpdateNotificationApiRequest
import com.welvizo.insurer.sdk.notification.data.network.model.response.DeleteNotificationApiResponse
import com.welvizo.insurer.sdk.notification.data.network.model.response.NotificationListApiResponse
import com.welvizo.insurer.sdk.notification.data.network.model.response.UpdateNotificationApiResponse
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Retrofit replaces the `{insurerCode}` placeholder in each endpoint path with the `insurerCode`
 * argument. For example, "abc" gives "/group-policy-abc/api/…". The calls are `suspend`, so they
 * must run inside a coroutine.
 */
interface NotificationNetworkService {
    /**
     * Fetches a member's notification list.
     */
    @POST(GET_NOTIFICATION_LIST_END_POINT)
    @Headers(HEADER_VALUES)
    suspend fun getNotificationList(@Path("insurerCode") insurerCode: String, @Body apiRequestModel: NotificationListApiRequest): NotificationListApiResponse

    /**
     * Deletes a notification.
     */
    @POST(DELETE_NOTIFICATION_END_POINT)
    @Headers(HEADER_VALUES)
    suspend fun deleteNotification(@Path("insurerCode") insurerCode: String, @Body apiRequestModel: DeleteNotificationApiRequest): DeleteNotificationApiResponse

    /**
     * Sends a notification update.
     */
    @POST(UPDATE_NOTIFICATION_END_POINT)
    @Headers(HEADER_VALUES)
    suspend fun updateNotification(@Path("insurerCode") insurerCode: String, @Body apiRequestModel: UpdateNotificationApiRequest): UpdateNotificationApiResponse

    companion object {
        /**
         * Every call gets this header, so the serialized body is sent as JSON.
         */
        const val HEADER_VALUES = "Content-Type:application/json"
        const val GET_NOTIFICATION_LIST_END_POINT = "/group-policy-{insurerCode}/api/PushNotificationsApi/GetAllNotificationGroupListByMemberID"
        const val DELETE_NOTIFICATION_END_POINT = "/group-policy-{insurerCode}/api/PushNotificationsApi/DeleteNotification"
        const val UPDATE_NOTIFICATION_END_POINT = "/group-policy-{insurerCode}/api/TPAClaimSubmissionApi/GetClaimDetailsByCode"
    }

}
