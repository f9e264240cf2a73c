/*
 * Supplies LogDataMapper without any dependencies. One shared factory is handed out by create, and
 * get builds a new mapper each time.
 */
package com.da.nb2b.insurer.sdk.claim.data.mapper;

import dagger.internal.Factory;

public final class LogDataMapper_Factory implements Factory<LogDataMapper> {
  @Override
  public LogDataMapper get() {
    // No caching happens here, so two get calls yield two distinct LogDataMapper objects.
    return newInstance();
  }

  public static LogDataMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LogDataMapper newInstance() {
    return new LogDataMapper();
  }

  private static final class InstanceHolder {
    private static final LogDataMapper_Factory INSTANCE = new LogDataMapper_Factory();
  }
}
