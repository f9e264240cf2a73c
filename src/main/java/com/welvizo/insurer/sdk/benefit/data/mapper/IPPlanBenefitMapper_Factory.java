/*
 * Supplies IPPlanBenefitMapper instances for Dagger with no dependencies. create() always returns
 * the one factory kept in the holder class, while get() and newInstance() build a new mapper on
 * every call.
 */
package com.welvizo.insurer.sdk.benefit.data.mapper;

import dagger.internal.Factory;

public final class IPPlanBenefitMapper_Factory implements Factory<IPPlanBenefitMapper> {
  @Override
  public IPPlanBenefitMapper get() {
    return newInstance();
  }

  public static IPPlanBenefitMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static IPPlanBenefitMapper newInstance() {
    return new IPPlanBenefitMapper();
  }

  private static final class InstanceHolder {
    private static final IPPlanBenefitMapper_Factory INSTANCE = new IPPlanBenefitMapper_Factory();
  }
}
