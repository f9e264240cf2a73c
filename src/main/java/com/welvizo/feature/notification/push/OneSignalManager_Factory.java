/*
 * Creates OneSignalManager objects from four providers: a Context, common storage, and the
 * handlers for opened and received notifications. get() reads every provider once and passes the
 * values to newInstance, which calls the manager's constructor. create() builds the factory from
 * the same four providers.
 */
package com.welvizo.feature.notification.push;

import android.content.Context;

import com.welvizo.insurer.sdk.core.persistent.CommonStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OneSignalManager_Factory implements Factory<OneSignalManager> {
  private final Provider<Context> contextProvider;

  private final Provider<CommonStorage> commonStorageProvider;

  private final Provider<NotificationOpenedHandler> notificationOpenedHandlerProvider;

  private final Provider<NotificationReceivedHandler> notificationReceivedHandlerProvider;

  public OneSignalManager_Factory(Provider<Context> contextProvider,
      Provider<CommonStorage> commonStorageProvider,
      Provider<NotificationOpenedHandler> notificationOpenedHandlerProvider,
      Provider<NotificationReceivedHandler> notificationReceivedHandlerProvider) {
    this.contextProvider = contextProvider;
    this.commonStorageProvider = commonStorageProvider;
    this.notificationOpenedHandlerProvider = notificationOpenedHandlerProvider;
    this.notificationReceivedHandlerProvider = notificationReceivedHandlerProvider;
  }

  @Override
  public OneSignalManager get() {
    // Each get() takes a NotificationOpenedHandler and a NotificationReceivedHandler from their
    // providers. Whether managers share them depends on those providers, not on this factory.
    return newInstance(contextProvider.get(), commonStorageProvider.get(), notificationOpenedHandlerProvider.get(),
        notificationReceivedHandlerProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the providers in the same order in which
   * newInstance takes their values.
   */
  public static OneSignalManager_Factory create(Provider<Context> contextProvider,
      Provider<CommonStorage> commonStorageProvider,
      Provider<NotificationOpenedHandler> notificationOpenedHandlerProvider,
      Provider<NotificationReceivedHandler> notificationReceivedHandlerProvider) {
    return new OneSignalManager_Factory(contextProvider, commonStorageProvider, notificationOpenedHandlerProvider,
        notificationReceivedHandlerProvider);
  }

  /**
   * Usable without a factory instance. Arguments go in constructor order: context, storage, opened
   * handler, received handler.
   */
  public static OneSignalManager newInstance(Context context, CommonStorage commonStorage,
      NotificationOpenedHandler notificationOpenedHandler,
      NotificationReceivedHandler notificationReceivedHandler) {
    return new OneSignalManager(context, commonStorage, notificationOpenedHandler, notificationReceivedHandler);
  }
}
