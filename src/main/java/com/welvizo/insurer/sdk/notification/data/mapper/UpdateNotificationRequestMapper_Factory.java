package com.welvizo.insurer.sdk.notification.data.mapper;

import dagger.internal.Factory;

public final class UpdateNotificationRequestMapper_Factory implements Factory<UpdateNotificationRequestMapper> {
  @Override
  public UpdateNotificationRequestMapper get() {
    // Each get() creates a new mapper. Only this factory object is shared.
    return newInstance();
  }

  public static UpdateNotificationRequestMapper_Factory create() {
    // The factory has no state, so the lazily initialised holder gives all callers one instance.
    return InstanceHolder.INSTANCE;
  }

  public static UpdateNotificationRequestMapper newInstance() {
    return new UpdateNotificationRequestMapper();
  }

  private static final class InstanceHolder {
    private static final UpdateNotificationRequestMapper_Factory INSTANCE = new UpdateNotificationRequestMapper_Factory();
  }
}
