package com.welvizo.insurer.sdk.notification.data.mapper;

import dagger.internal.Factory;

public final class UpdateNotificationResponseMapper_Factory implements Factory<UpdateNotificationResponseMapper> {
  @Override
  public UpdateNotificationResponseMapper get() {
    // A new mapper is created per call, and no mapper instance is cached here.
    return newInstance();
  }

  public static UpdateNotificationResponseMapper_Factory create() {
    // Stateless factory: one instance is created lazily through the holder class and then reused
    // by every caller.
    return InstanceHolder.INSTANCE;
  }

  public static UpdateNotificationResponseMapper newInstance() {
    return new UpdateNotificationResponseMapper();
  }

  private static final class InstanceHolder {
    private static final UpdateNotificationResponseMapper_Factory INSTANCE = new UpdateNotificationResponseMapper_Factory();
  }
}
