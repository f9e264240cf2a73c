/*
 * Supplies CountryDataMapper objects without dependencies: create always returns the one factory
 * held by InstanceHolder, and get constructs a fresh mapper each time.
 */
package com.da.nb2b.insurer.sdk.provider.data.mapper;

import dagger.internal.Factory;

public final class CountryDataMapper_Factory implements Factory<CountryDataMapper> {
  @Override
  public CountryDataMapper get() {
    return newInstance();
  }

  public static CountryDataMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CountryDataMapper newInstance() {
    return new CountryDataMapper();
  }

  private static final class InstanceHolder {
    private static final CountryDataMapper_Factory INSTANCE = new CountryDataMapper_Factory();
  }
}
