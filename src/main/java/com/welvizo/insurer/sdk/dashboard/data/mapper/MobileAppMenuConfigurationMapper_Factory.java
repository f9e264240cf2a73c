/*
 * Provides MobileAppMenuConfigurationMapper through Dagger, with create() returning one shared
 * factory object.
 */
package com.welvizo.insurer.sdk.dashboard.data.mapper;

import dagger.internal.Factory;

public final class MobileAppMenuConfigurationMapper_Factory implements Factory<MobileAppMenuConfigurationMapper> {
  @Override
  public MobileAppMenuConfigurationMapper get() {
    return newInstance();
  }

  public static MobileAppMenuConfigurationMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * get() delegates here, so no mapper is cached and each request yields a new
   * MobileAppMenuConfigurationMapper.
   */
  public static MobileAppMenuConfigurationMapper newInstance() {
    return new MobileAppMenuConfigurationMapper();
  }

  private static final class InstanceHolder {
    private static final MobileAppMenuConfigurationMapper_Factory INSTANCE = new MobileAppMenuConfigurationMapper_Factory();
  }
}
