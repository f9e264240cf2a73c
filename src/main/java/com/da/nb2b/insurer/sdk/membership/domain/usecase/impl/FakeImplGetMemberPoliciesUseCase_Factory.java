/*
 * Hands out one shared, stateless factory through create, whose get() builds a new
 * FakeImplGetMemberPoliciesUseCase with no dependencies on each call.
 */
package com.da.nb2b.insurer.sdk.membership.domain.usecase.impl;

import dagger.internal.Factory;

public final class FakeImplGetMemberPoliciesUseCase_Factory implements Factory<FakeImplGetMemberPoliciesUseCase> {
  @Override
  public FakeImplGetMemberPoliciesUseCase get() {
    return newInstance();
  }

  public static FakeImplGetMemberPoliciesUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FakeImplGetMemberPoliciesUseCase newInstance() {
    return new FakeImplGetMemberPoliciesUseCase();
  }

  /**
   * The holder class is initialized only when create first reads INSTANCE, and the JVM runs that
   * initialization once even under concurrent calls.
   */
  private static final class InstanceHolder {
    private static final FakeImplGetMemberPoliciesUseCase_Factory INSTANCE = new FakeImplGetMemberPoliciesUseCase_Factory();
  }
}
