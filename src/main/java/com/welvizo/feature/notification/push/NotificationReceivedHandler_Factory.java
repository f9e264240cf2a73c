/*
 * Creates NotificationReceivedHandler objects from providers of common storage, an AdeptNavigator
 * and a Context. get() reads each provider once per call and passes the values, in constructor
 * order, to newInstance, which builds the handler directly. create() is a static way to build the
 * factory.
 */
package com.welvizo.feature.notification.push;

import android.content.Context;

import com.welvizo.insurer.sdk.core.persistent.CommonStorage;
import com.welvizo.lib.navigation.AdeptNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationReceivedHandler_Factory implements Factory<NotificationReceivedHandler> {
  private final Provider<CommonStorage> commonStorageProvider;

  private final Provider<AdeptNavigator> adeptNavigatorProvider;

  private final Provider<Context> mContextProvider;

  public NotificationReceivedHandler_Factory(Provider<CommonStorage> commonStorageProvider,
      Provider<AdeptNavigator> adeptNavigatorProvider, Provider<Context> mContextProvider) {
    this.commonStorageProvider = commonStorageProvider;
    this.adeptNavigatorProvider = adeptNavigatorProvider;
    this.mContextProvider = mContextProvider;
  }

  @Override
  public NotificationReceivedHandler get() {
    // Nothing is cached, so each call builds a new handler. The three arguments are fetched in the
    // order storage, navigator, context.
    return newInstance(commonStorageProvider.get(), adeptNavigatorProvider.get(), mContextProvider.get());
  }

  public static NotificationReceivedHandler_Factory create(
      Provider<CommonStorage> commonStorageProvider, Provider<AdeptNavigator> adeptNavigatorProvider,
      Provider<Context> mContextProvider) {
    return new NotificationReceivedHandler_Factory(commonStorageProvider, adeptNavigatorProvider, mContextProvider);
  }

  public static NotificationReceivedHandler newInstance(CommonStorage commonStorage,
      AdeptNavigator adeptNavigator, Context mContext) {
    return new NotificationReceivedHandler(commonStorage, adeptNavigator, mContext);
  }
}
