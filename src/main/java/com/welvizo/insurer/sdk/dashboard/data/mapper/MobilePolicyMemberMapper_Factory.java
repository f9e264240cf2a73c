/*
 * Provides MobilePolicyMemberMapper through Dagger with no dependencies.
 */
package com.welvizo.insurer.sdk.dashboard.data.mapper;

import dagger.internal.Factory;

public final class MobilePolicyMemberMapper_Factory implements Factory<MobilePolicyMemberMapper> {
  @Override
  public MobilePolicyMemberMapper get() {
    return newInstance();
  }

  /**
   * Always returns the single factory created when InstanceHolder is first loaded, not a new
   * factory per call.
   */
  public static MobilePolicyMemberMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MobilePolicyMemberMapper newInstance() {
    return new MobilePolicyMemberMapper();
  }

  private static final class InstanceHolder {
    private static final MobilePolicyMemberMapper_Factory INSTANCE = new MobilePolicyMemberMapper_Factory();
  }
}
