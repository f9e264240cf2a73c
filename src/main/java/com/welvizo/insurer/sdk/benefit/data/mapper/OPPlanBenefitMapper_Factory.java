/*
 * Supplies OPPlanBenefitMapper instances for Dagger with no dependencies. create() always returns
 * the one factory kept in the holder class, while get() and newInstance() build a new mapper on
 * every call.
 */
package com.welvizo.insurer.sdk.benefit.data.mapper;

import dagger.internal.Factory;

public final class OPPlanBenefitMapper_Factory implements Factory<OPPlanBenefitMapper> {
  @Override
  public OPPlanBenefitMapper get() {
    return newInstance();
  }

  public static OPPlanBenefitMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OPPlanBenefitMapper newInstance() {
    return new OPPlanBenefitMapper();
  }

  private static final class InstanceHolder {
    private static final OPPlanBenefitMapper_Factory INSTANCE = new OPPlanBenefitMapper_Factory();
  }
}
