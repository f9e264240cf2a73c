/*
 * Dagger module that tells the graph which concrete class to supply when an interface is
 * requested: the notification use case, the repository, and five Mapper implementations that
 * convert between domain models and network API models. Every member is an abstract @Binds method,
 * so Dagger creates no instance of this module and calls none of these functions. Each bound
 * implementation must be constructible by Dagger itself. Mapper bindings are keyed by their full
 * generic type, so two bindings with the same type pair would clash.
 */
package com.welvizo.insurer.sdk.notification.deps

import com.welvizo.insurer.sdk.notification.data.mapper.DeleteNotificationResponseMapper
import com.welvizo.insurer.sdk.notification.data.mapper.NotificationListRequestMapper
import com.welvizo.insurer.sdk.notification.data.mapper.NotificationListResponseMapper
import com.welvizo.insurer.sdk.notification.data.mapper.UpdateNotificationRequestMapper
import com.welvizo.insurer.sdk.notification.data.mapper.UpdateNotificationResponseMapper
import com.welvizo.insurer.sdk.notification.data.network.model.request.NotificationListApiRequest
import com.welvizo.insurer.sdk.notification.data.network.model.request.UpdateNotificationApiRequest
import com.welvizo.insurer.sdk.notification.data.network.model.response.DeleteNotificationApiResponse
import com.welvizo.insurer.sdk.notification.data.network.model.response.NotificationListApiResponse
import com.welvizo.insurer.sdk.notification.data.network.model.response.UpdateNotificationApiResponse
import com.welvizo.insurer.sdk.notification.data.repository.NotificationRepositoryImpl
import com.welvizo.insurer.sdk.notification.domain.model.DeleteNotificationModel
import com.welvizo.insurer.sdk.notification.domain.model.NotificationListModel
import com.welvizo.insurer.sdk.notification.domain.model.NotificationListRequestModel
import com.welvizo.insurer.sdk.notification.domain.model.UpdateNotificationModel
import com.welvizo.insurer.sdk.notification.domain.model.UpdateNotificationRequestModel
import com.welvizo.insurer.sdk.notification.domain.repository.NotificationRepository
import com.welvizo.insurer.sdk.notification.domain.usecase.NotificationUseCase
import com.welvizo.insurer.sdk.notification.domain.usecase.NotificationUseCaseImpl
import com.welvizo.lib.core.base.Mapper

import dagger.Binds
import dagger.Module

@Module
internal abstract class NotificationBindingModule {

    // bind library use case interface
    @Binds
    abstract fun bindNotificationUseCase(useCaseImpl: NotificationUseCaseImpl): NotificationUseCase

    // bind library repository interface
    @Binds
    abstract fun bindProfileMemberRepository(notificationRepositoryImpl: NotificationRepositoryImpl): NotificationRepository

    // mappers
    @Binds
    abstract fun bindsNotificationListRequestMapper(notificationListRequestMapper: NotificationListRequestMapper): Mapper<NotificationListRequestModel, NotificationListApiRequest>

    /**
     * Response mappers put the API type first and the domain type second, the reverse of the
     * request mapper above.
     */
    @Binds
    abstract fun bindsNotificationListResponseMapper(notificationListResponseMapper: NotificationListResponseMapper): Mapper<NotificationListApiResponse, NotificationListModel>

    @Binds
    abstract fun bindsUpdateNotificationRequestMapper(updateNotificationRequestMapper: UpdateNotificationRequestMapper): Mapper<UpdateNotificationRequestModel, UpdateNotificationApiRequest>

    @Binds
    abstract fun bindsUpdateNotificationResponseMapper(updateNotificationResponseMapper: UpdateNotificationResponseMapper): Mapper<UpdateNotificationApiResponse, UpdateNotificationModel>

    /**
     * Delete gets only a response mapper here; no request Mapper for delete is bound in this
     * module.
     */
    @Binds
    abstract fun bindsDeleteNotificationResponseMapper(deleteNotificationResponseMapper: DeleteNotificationResponseMapper): Mapper<DeleteNotificationApiResponse, DeleteNotificationModel>

}
