/*
 * Supplies LogMapper, which has no dependencies. create returns a single factory kept in a holder
 * class.
 */
package com.welvizo.insurer.sdk.log.data.mapper;

import dagger.internal.Factory;

public final class LogMapper_Factory implements Factory<LogMapper> {
  @Override
  public LogMapper get() {
    return newInstance();
  }

  public static LogMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LogMapper newInstance() {
    return new LogMapper();
  }

  /**
   * Class initialization runs only once, so INSTANCE is created lazily, on first use, and only
   * once.
   */
  private static final class InstanceHolder {
    private static final LogMapper_Factory INSTANCE = new LogMapper_Factory();
  }
}
