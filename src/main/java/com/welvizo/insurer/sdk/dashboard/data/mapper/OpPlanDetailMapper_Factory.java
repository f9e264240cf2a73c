/*
 * Provides OpPlanDetailMapper through Dagger; get() and newInstance() both build a new mapper each
 * time.
 */
package com.welvizo.insurer.sdk.dashboard.data.mapper;

import dagger.internal.Factory;

public final class OpPlanDetailMapper_Factory implements Factory<OpPlanDetailMapper> {
  @Override
  public OpPlanDetailMapper get() {
    return newInstance();
  }

  public static OpPlanDetailMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OpPlanDetailMapper newInstance() {
    return new OpPlanDetailMapper();
  }

  /**
   * Initialised once by class loading, the first time create() reads it.
   */
  private static final class InstanceHolder {
    private static final OpPlanDetailMapper_Factory INSTANCE = new OpPlanDetailMapper_Factory();
  }
}
