/*
 * Supplies NotificationListRequestMapper objects with no dependencies; each get() builds a new
 * one, and create() returns a single shared factory.
 */
package com.welvizo.insurer.sdk.notification.data.mapper;

import dagger.internal.Factory;

public final class NotificationListRequestMapper_Factory implements Factory<NotificationListRequestMapper> {
  @Override
  public NotificationListRequestMapper get() {
    return newInstance();
  }

  public static NotificationListRequestMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NotificationListRequestMapper newInstance() {
    return new NotificationListRequestMapper();
  }

  /**
   * Loaded only on the first create() call, which makes the shared factory lazy and single.
   */
  private static final class InstanceHolder {
    private static final NotificationListRequestMapper_Factory INSTANCE = new NotificationListRequestMapper_Factory();
  }
}
