/*
 * Supplies CountryMapper objects, which need no dependencies; create hands out one shared factory
 * held lazily by InstanceHolder, while get still builds a new mapper on every call.
 */
package com.welvizo.insurer.sdk.country.data.mapper;

import dagger.internal.Factory;

public final class CountryMapper_Factory implements Factory<CountryMapper> {
  @Override
  public CountryMapper get() {
    return newInstance();
  }

  public static CountryMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CountryMapper newInstance() {
    return new CountryMapper();
  }

  private static final class InstanceHolder {
    private static final CountryMapper_Factory INSTANCE = new CountryMapper_Factory();
  }
}
