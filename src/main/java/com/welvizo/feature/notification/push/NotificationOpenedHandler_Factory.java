/*
 * Creates NotificationOpenedHandler objects from a Context provider. get() reads the provider on
 * every call and passes the value to newInstance, which calls the constructor; create() builds the
 * factory.
 */
package com.welvizo.feature.notification.push;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationOpenedHandler_Factory implements Factory<NotificationOpenedHandler> {
  private final Provider<Context> contextProvider;

  public NotificationOpenedHandler_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NotificationOpenedHandler get() {
    // Nothing is cached here, so each get() yields a new handler.
    return newInstance(contextProvider.get());
  }

  public static NotificationOpenedHandler_Factory create(Provider<Context> contextProvider) {
    return new NotificationOpenedHandler_Factory(contextProvider);
  }

  public static NotificationOpenedHandler newInstance(Context context) {
    return new NotificationOpenedHandler(context);
  }
}
