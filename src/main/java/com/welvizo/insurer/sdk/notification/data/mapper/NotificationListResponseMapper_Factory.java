/*
 * Supplies NotificationListResponseMapper objects with no dependencies; each get() builds a new
 * one, and create() returns a single shared factory.
 */
package com.welvizo.insurer.sdk.notification.data.mapper;

import dagger.internal.Factory;

public final class NotificationListResponseMapper_Factory implements Factory<NotificationListResponseMapper> {
  @Override
  public NotificationListResponseMapper get() {
    return newInstance();
  }

  public static NotificationListResponseMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NotificationListResponseMapper newInstance() {
    return new NotificationListResponseMapper();
  }

  /**
   * Loaded only on the first create() call, which makes the shared factory lazy and single.
   */
  private static final class InstanceHolder {
    private static final NotificationListResponseMapper_Factory INSTANCE = new NotificationListResponseMapper_Factory();
  }
}
