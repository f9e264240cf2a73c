/*
 * Dagger factory with no dependencies for SpecialityResponseMapper, shared through a lazily
 * initialized holder.
 */
package com.welvizo.insurer.sdk.appointment.data.mapper;

import dagger.internal.Factory;

public final class SpecialityResponseMapper_Factory implements Factory<SpecialityResponseMapper> {
  @Override
  public SpecialityResponseMapper get() {
    // Nothing is cached here: each get call goes through newInstance and yields a distinct mapper.
    return newInstance();
  }

  public static SpecialityResponseMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SpecialityResponseMapper newInstance() {
    return new SpecialityResponseMapper();
  }

  private static final class InstanceHolder {
    private static final SpecialityResponseMapper_Factory INSTANCE = new SpecialityResponseMapper_Factory();
  }
}
