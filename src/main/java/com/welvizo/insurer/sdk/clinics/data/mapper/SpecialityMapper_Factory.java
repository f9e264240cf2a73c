/*
 * Supplies SpecialityMapper instances to Dagger. The factory is a shared singleton from a holder
 * class, and get and newInstance both construct a new mapper on every call.
 */
package com.welvizo.insurer.sdk.clinics.data.mapper;

import dagger.internal.Factory;

public final class SpecialityMapper_Factory implements Factory<SpecialityMapper> {
  @Override
  public SpecialityMapper get() {
    return newInstance();
  }

  public static SpecialityMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SpecialityMapper newInstance() {
    return new SpecialityMapper();
  }

  private static final class InstanceHolder {
    private static final SpecialityMapper_Factory INSTANCE = new SpecialityMapper_Factory();
  }
}
