/*
 * Supplies DownloadableFormMapper, which needs no dependencies. create therefore returns one
 * shared factory held in a nested holder class.
 */
package com.welvizo.insurer.sdk.log.data.mapper;

import dagger.internal.Factory;

public final class DownloadableFormMapper_Factory implements Factory<DownloadableFormMapper> {
  @Override
  public DownloadableFormMapper get() {
    return newInstance();
  }

  public static DownloadableFormMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DownloadableFormMapper newInstance() {
    return new DownloadableFormMapper();
  }

  /**
   * The holder class is initialized on first access to INSTANCE, which gives a single factory
   * without explicit locking. Each get still builds a new mapper.
   */
  private static final class InstanceHolder {
    private static final DownloadableFormMapper_Factory INSTANCE = new DownloadableFormMapper_Factory();
  }
}
