/*
 * Provides LocationDataMapper objects; the factory itself is a single instance made lazily in
 * InstanceHolder and returned by create, while each get call makes a new mapper.
 */
package com.da.nb2b.insurer.sdk.provider.data.mapper;

import dagger.internal.Factory;

public final class LocationDataMapper_Factory implements Factory<LocationDataMapper> {
  @Override
  public LocationDataMapper get() {
    return newInstance();
  }

  public static LocationDataMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LocationDataMapper newInstance() {
    return new LocationDataMapper();
  }

  private static final class InstanceHolder {
    private static final LocationDataMapper_Factory INSTANCE = new LocationDataMapper_Factory();
  }
}
