/*
 * Dagger factory for DoctorBySpecialityResponseMapper with no dependencies, and create always
 * returns the same factory object.
 */
package com.welvizo.insurer.sdk.appointment.data.mapper;

import dagger.internal.Factory;

public final class DoctorBySpecialityResponseMapper_Factory implements Factory<DoctorBySpecialityResponseMapper> {
  @Override
  public DoctorBySpecialityResponseMapper get() {
    return newInstance();
  }

  public static DoctorBySpecialityResponseMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DoctorBySpecialityResponseMapper newInstance() {
    // Called by get and also usable directly. Every call returns a new mapper rather than a cached
    // one.
    return new DoctorBySpecialityResponseMapper();
  }

  private static final class InstanceHolder {
    private static final DoctorBySpecialityResponseMapper_Factory INSTANCE = new DoctorBySpecialityResponseMapper_Factory();
  }
}
