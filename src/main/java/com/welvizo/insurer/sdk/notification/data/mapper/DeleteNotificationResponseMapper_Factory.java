/*
 * Hands out DeleteNotificationResponseMapper objects, which need no dependencies; get() builds a
 * new mapper on every call, while create() always returns one shared factory.
 */
package com.welvizo.insurer.sdk.notification.data.mapper;

import dagger.internal.Factory;

public final class DeleteNotificationResponseMapper_Factory implements Factory<DeleteNotificationResponseMapper> {
  @Override
  public DeleteNotificationResponseMapper get() {
    return newInstance();
  }

  public static DeleteNotificationResponseMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DeleteNotificationResponseMapper newInstance() {
    return new DeleteNotificationResponseMapper();
  }

  /**
   * The JVM initialises this nested class only when create() first reads INSTANCE, so the factory
   * is built once.
   */
  private static final class InstanceHolder {
    private static final DeleteNotificationResponseMapper_Factory INSTANCE = new DeleteNotificationResponseMapper_Factory();
  }
}
