/*
 * Builds FsaOpPlanMapper objects, which need no dependencies, so create() returns one shared
 * factory.
 */
package com.welvizo.insurer.sdk.balance.data.mapper;

import dagger.internal.Factory;

public final class FsaOpPlanMapper_Factory implements Factory<FsaOpPlanMapper> {
  @Override
  public FsaOpPlanMapper get() {
    return newInstance();
  }

  public static FsaOpPlanMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FsaOpPlanMapper newInstance() {
    return new FsaOpPlanMapper();
  }

  /**
   * The JVM initializes this holder on first use, so the shared factory is made once, and only
   * when needed.
   */
  private static final class InstanceHolder {
    private static final FsaOpPlanMapper_Factory INSTANCE = new FsaOpPlanMapper_Factory();
  }
}
