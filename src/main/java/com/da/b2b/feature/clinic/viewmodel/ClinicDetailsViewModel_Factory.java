package com.da.b2b.feature.clinic.viewmodel;

import dagger.internal.Factory;

/**
 * ClinicDetailsViewModel takes no dependencies, so one shared factory serves every request.
 */
public final class ClinicDetailsViewModel_Factory implements Factory<ClinicDetailsViewModel> {
  @Override
  public ClinicDetailsViewModel get() {
    return newInstance();
  }

  public static ClinicDetailsViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ClinicDetailsViewModel newInstance() {
    return new ClinicDetailsViewModel();
  }

  /**
   * The singleton is created when create() first touches this holder. Class initialization makes
   * that thread-safe.
   */
  private static final class InstanceHolder {
    private static final ClinicDetailsViewModel_Factory INSTANCE = new ClinicDetailsViewModel_Factory();
  }
}
