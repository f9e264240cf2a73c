/*
 * Supplies BenefitLimitMapper objects that need no dependencies. create returns one shared factory
 * held in a lazily loaded holder class, while every get still builds a new mapper.
 */
package com.da.nb2b.insurer.sdk.policy.data.mapper;

import dagger.internal.Factory;

public final class BenefitLimitMapper_Factory implements Factory<BenefitLimitMapper> {
  @Override
  public BenefitLimitMapper get() {
    return newInstance();
  }

  public static BenefitLimitMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BenefitLimitMapper newInstance() {
    return new BenefitLimitMapper();
  }

  private static final class InstanceHolder {
    private static final BenefitLimitMapper_Factory INSTANCE = new BenefitLimitMapper_Factory();
  }
}
