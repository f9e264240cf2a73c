/*
 * Supplies PlanBenefitClaimFormConfigMapper instances to Dagger. create hands back one shared
 * factory held in a holder class, and each get call constructs a new mapper with no dependencies.
 */
package com.welvizo.insurer.sdk.claim.data.mapper;

import dagger.internal.Factory;

public final class PlanBenefitClaimFormConfigMapper_Factory implements Factory<PlanBenefitClaimFormConfigMapper> {
  @Override
  public PlanBenefitClaimFormConfigMapper get() {
    return newInstance();
  }

  public static PlanBenefitClaimFormConfigMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PlanBenefitClaimFormConfigMapper newInstance() {
    return new PlanBenefitClaimFormConfigMapper();
  }

  /**
   * The holder class defers creating the shared factory until create is first called. The JVM's
   * class initialization rules make that first creation thread-safe.
   */
  private static final class InstanceHolder {
    private static final PlanBenefitClaimFormConfigMapper_Factory INSTANCE = new PlanBenefitClaimFormConfigMapper_Factory();
  }
}
