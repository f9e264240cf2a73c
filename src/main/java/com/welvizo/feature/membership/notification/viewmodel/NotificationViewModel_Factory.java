/*
 * Creates NotificationViewModel objects from six dependency providers: a dispatcher provider, use
 * cases to get, update and delete notifications, local storage, and an app configuration model.
 * The providers are captured once, either by the constructor or through create. Every get()
 * queries each provider and passes the results to newInstance, which calls the view model
 * constructor in that fixed order. newInstance is static, so callers already holding the six
 * objects can build the view model without any providers.
 */
package com.welvizo.feature.membership.notification.viewmodel;

import com.welvizo.lib.core.coroutines.CoroutinesDispatcherProvider;
import com.da.nb2b.insurer.sdk.config.Nb2bAppConfigModel;
import com.da.nb2b.insurer.sdk.core.storage.Nb2bLocalStorage;
import com.da.nb2b.insurer.sdk.membership.domain.usecase.notification.DeleteNotificationUseCase;
import com.da.nb2b.insurer.sdk.membership.domain.usecase.notification.GetNotificationsUseCase;
import com.da.nb2b.insurer.sdk.membership.domain.usecase.notification.UpdateNotificationUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationViewModel_Factory implements Factory<NotificationViewModel> {
  /**
   * Its value becomes the first constructor argument of the view model.
   */
  private final Provider<CoroutinesDispatcherProvider> dispatcherProvider;

  private final Provider<GetNotificationsUseCase> getNotificationsUseCaseProvider;

  /**
   * The update and delete use cases come from separate providers, so they are resolved
   * independently of the get use case.
   */
  private final Provider<UpdateNotificationUseCase> updateNotificationUseCaseProvider;

  private final Provider<DeleteNotificationUseCase> deleteNotificationUseCaseProvider;

  private final Provider<Nb2bLocalStorage> localStorageProvider;

  /**
   * Supplies the app configuration model passed last to the view model.
   */
  private final Provider<Nb2bAppConfigModel> appConfigModelProvider;

  public NotificationViewModel_Factory(
      Provider<CoroutinesDispatcherProvider> dispatcherProvider,
      Provider<GetNotificationsUseCase> getNotificationsUseCaseProvider,
      Provider<UpdateNotificationUseCase> updateNotificationUseCaseProvider,
      Provider<DeleteNotificationUseCase> deleteNotificationUseCaseProvider,
      Provider<Nb2bLocalStorage> localStorageProvider,
      Provider<Nb2bAppConfigModel> appConfigModelProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.getNotificationsUseCaseProvider = getNotificationsUseCaseProvider;
    this.updateNotificationUseCaseProvider = updateNotificationUseCaseProvider;
    this.deleteNotificationUseCaseProvider = deleteNotificationUseCaseProvider;
    this.localStorageProvider = localStorageProvider;
    this.appConfigModelProvider = appConfigModelProvider;
  }

  @Override
  public NotificationViewModel get() {
    // Each provider is called once per get(), in parameter order. An exception from any provider
    // propagates out and nothing is constructed. A null provider fails here with
    // NullPointerException, not at construction.
    return newInstance(dispatcherProvider.get(), getNotificationsUseCaseProvider.get(), updateNotificationUseCaseProvider.get(), deleteNotificationUseCaseProvider.get(), localStorageProvider.get(), appConfigModelProvider.get());
  }

  public static NotificationViewModel_Factory create(
      Provider<CoroutinesDispatcherProvider> dispatcherProvider,
      Provider<GetNotificationsUseCase> getNotificationsUseCaseProvider,
      Provider<UpdateNotificationUseCase> updateNotificationUseCaseProvider,
      Provider<DeleteNotificationUseCase> deleteNotificationUseCaseProvider,
      Provider<Nb2bLocalStorage> localStorageProvider,
      Provider<Nb2bAppConfigModel> appConfigModelProvider) {
    // Only wraps the constructor and performs no checks on the providers it stores.
    return new NotificationViewModel_Factory(dispatcherProvider, getNotificationsUseCaseProvider, updateNotificationUseCaseProvider, deleteNotificationUseCaseProvider, localStorageProvider, appConfigModelProvider);
  }

  public static NotificationViewModel newInstance(CoroutinesDispatcherProvider dispatcherProvider,
      GetNotificationsUseCase getNotificationsUseCase,
      UpdateNotificationUseCase updateNotificationUseCase,
      DeleteNotificationUseCase deleteNotificationUseCase, Nb2bLocalStorage localStorage,
      Nb2bAppConfigModel appConfigModel) {
    // Reached by every get(), so each call returns a new NotificationViewModel. The argument order
    // must stay aligned with that constructor.
    return new NotificationViewModel(dispatcherProvider, getNotificationsUseCase, updateNotificationUseCase, deleteNotificationUseCase, localStorage, appConfigModel);
  }
}
