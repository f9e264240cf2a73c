/*
 * Builds NotificationListViewModel instances from three providers: a dispatcher provider, a
 * notification use case and common storage. get() pulls one value from each provider and passes
 * them to newInstance, which calls the constructor directly. create() is the static way to build
 * the factory, and newInstance can be called without a factory at all.
 */
package com.welvizo.feature.notification;

import com.welvizo.insurer.sdk.core.persistent.CommonStorage;
import com.welvizo.insurer.sdk.notification.domain.usecase.NotificationUseCase;
import com.welvizo.lib.core.coroutines.CoroutinesDispatcherProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationListViewModel_Factory implements Factory<NotificationListViewModel> {
  private final Provider<CoroutinesDispatcherProvider> dispatcherProvider;

  private final Provider<NotificationUseCase> notificationUseCaseProvider;

  private final Provider<CommonStorage> commonStorageProvider;

  public NotificationListViewModel_Factory(
      Provider<CoroutinesDispatcherProvider> dispatcherProvider,
      Provider<NotificationUseCase> notificationUseCaseProvider,
      Provider<CommonStorage> commonStorageProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.notificationUseCaseProvider = notificationUseCaseProvider;
    this.commonStorageProvider = commonStorageProvider;
  }

  @Override
  public NotificationListViewModel get() {
    // Each call reads all three providers again, so whether instances are shared depends on how
    // those providers are scoped. The argument order must match the view model's constructor.
    return newInstance(dispatcherProvider.get(), notificationUseCaseProvider.get(), commonStorageProvider.get());
  }

  public static NotificationListViewModel_Factory create(
      Provider<CoroutinesDispatcherProvider> dispatcherProvider,
      Provider<NotificationUseCase> notificationUseCaseProvider,
      Provider<CommonStorage> commonStorageProvider) {
    return new NotificationListViewModel_Factory(dispatcherProvider, notificationUseCaseProvider, commonStorageProvider);
  }

  public static NotificationListViewModel newInstance(CoroutinesDispatcherProvider dispatcher,
      NotificationUseCase notificationUseCase, CommonStorage commonStorage) {
    return new NotificationListViewModel(dispatcher, notificationUseCase, commonStorage);
  }
}
