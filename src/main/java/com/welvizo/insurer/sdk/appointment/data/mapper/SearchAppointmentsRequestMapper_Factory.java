/*
 * Creates SearchAppointmentsRequestMapper objects for Dagger. With nothing to inject, one shared
 * factory instance is enough.
 */
package com.welvizo.insurer.sdk.appointment.data.mapper;

import dagger.internal.Factory;

public final class SearchAppointmentsRequestMapper_Factory implements Factory<SearchAppointmentsRequestMapper> {
  @Override
  public SearchAppointmentsRequestMapper get() {
    return newInstance();
  }

  public static SearchAppointmentsRequestMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SearchAppointmentsRequestMapper newInstance() {
    return new SearchAppointmentsRequestMapper();
  }

  private static final class InstanceHolder {
    /**
     * A static final field in a lazily loaded holder, so the single factory is built thread-safely
     * on the first create call.
     */
    private static final SearchAppointmentsRequestMapper_Factory INSTANCE = new SearchAppointmentsRequestMapper_Factory();
  }
}
