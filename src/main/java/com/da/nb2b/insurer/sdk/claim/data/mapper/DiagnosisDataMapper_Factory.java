/*
 * Supplies DiagnosisDataMapper, which takes no dependencies. create therefore returns one shared
 * factory, while get still builds a new mapper on every call.
 */
package com.da.nb2b.insurer.sdk.claim.data.mapper;

import dagger.internal.Factory;

public final class DiagnosisDataMapper_Factory implements Factory<DiagnosisDataMapper> {
  @Override
  public DiagnosisDataMapper get() {
    return newInstance();
  }

  public static DiagnosisDataMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DiagnosisDataMapper newInstance() {
    return new DiagnosisDataMapper();
  }

  /**
   * The holder defers building the single factory until create first reads INSTANCE. JVM class
   * initialization makes that setup happen once.
   */
  private static final class InstanceHolder {
    private static final DiagnosisDataMapper_Factory INSTANCE = new DiagnosisDataMapper_Factory();
  }
}
