/*
 * Gives Dagger two interface-to-implementation mappings, one for NotificationRepository and one
 * for NotificationTokenUseCase from the notification package, so both can be injected by their
 * interface type.
 */
package com.da.nb2b.insurer.sdk.membership.deps

import com.da.nb2b.insurer.sdk.membership.data.NotificationRepositoryImpl
import com.da.nb2b.insurer.sdk.membership.domain.repository.NotificationRepository
import com.da.nb2b.insurer.sdk.notification.domain.usecase.NotificationTokenUseCase
import com.da.nb2b.insurer.sdk.notification.domain.usecase.NotificationTokenUseCaseImpl
import dagger.Binds
import dagger.Module

@Module
abstract class NotificationBindingModule {

    @Binds
    abstract fun bindNotificationRepository(
        repository: NotificationRepositoryImpl
    ): NotificationRepository

    @Binds
    abstract fun bindNotificationTokenUseCase(
        impl: NotificationTokenUseCaseImpl
    ): NotificationTokenUseCase
}
