/*
 * Supplies NotificationDataMapper objects for Dagger. get constructs a new mapper on every call,
 * and create returns a single factory kept in a lazily initialized holder class.
 */
package com.da.nb2b.insurer.sdk.membership.data.mapper;

import dagger.internal.Factory;

public final class NotificationDataMapper_Factory implements Factory<NotificationDataMapper> {
  @Override
  public NotificationDataMapper get() {
    return newInstance();
  }

  public static NotificationDataMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NotificationDataMapper newInstance() {
    return new NotificationDataMapper();
  }

  private static final class InstanceHolder {
    private static final NotificationDataMapper_Factory INSTANCE = new NotificationDataMapper_Factory();
  }
}
