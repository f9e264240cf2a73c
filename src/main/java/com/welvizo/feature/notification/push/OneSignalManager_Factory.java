package com.welvizo.feature.notification.push;

import android.content.Context;

import com.welvizo.insurer.sdk.core.persistent.CommonStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Makes a new OneSignalManager on every get(); this factory keeps no instance.
 */
public final class OneSignalManager_Factory implements Factory<OneSignalManager> {
  private final Provider<Context> contextProvider;

  private final Provider<CommonStorage> commonStorageProvider;

  private final Provider<NotificationOpenedHandler> notificationOpenedHandlerProvider;

  public OneSignalManager_Factory(Provider<Context> contextProvider,
      Provider<CommonStorage> commonStorageProvider,
      Provider<NotificationOpenedHandler> notificationOpenedHandlerProvider) {
    this.contextProvider = contextProvider;
    this.commonStorageProvider = commonStorageProvider;
    this.notificationOpenedHandlerProvider = notificationOpenedHandlerProvider;
  }

  @Override
  public OneSignalManager get() {
    // Each get() takes a NotificationOpenedHandler from its provider. Whether managers share one
    // depends on that provider, not on this factory.
    return newInstance(contextProvider.get(), commonStorageProvider.get(), notificationOpenedHandlerProvider.get());
  }

  public static OneSignalManager_Factory create(Provider<Context> contextProvider,
      Provider<CommonStorage> commonStorageProvider,
      Provider<NotificationOpenedHandler> notificationOpenedHandlerProvider) {
    return new OneSignalManager_Factory(contextProvider, commonStorageProvider, notificationOpenedHandlerProvider);
  }

  /**
   * Direct construction bypassing the providers. The argument order must match the manager's
   * constructor.
   */
  public static OneSignalManager newInstance(Context context, CommonStorage commonStorage,
      NotificationOpenedHandler notificationOpenedHandler) {
    return new OneSignalManager(context, commonStorage, notificationOpenedHandler);
  }
}
