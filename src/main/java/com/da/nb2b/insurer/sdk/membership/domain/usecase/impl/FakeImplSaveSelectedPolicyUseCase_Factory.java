/*
 * One stateless factory instance is shared through create, yet each get() still constructs a fresh
 * FakeImplSaveSelectedPolicyUseCase with no arguments.
 */
package com.da.nb2b.insurer.sdk.membership.domain.usecase.impl;

import dagger.internal.Factory;

public final class FakeImplSaveSelectedPolicyUseCase_Factory implements Factory<FakeImplSaveSelectedPolicyUseCase> {
  @Override
  public FakeImplSaveSelectedPolicyUseCase get() {
    return newInstance();
  }

  public static FakeImplSaveSelectedPolicyUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FakeImplSaveSelectedPolicyUseCase newInstance() {
    return new FakeImplSaveSelectedPolicyUseCase();
  }

  /**
   * Initialization of this nested class waits until create touches INSTANCE, and class
   * initialization makes that a one-time, thread-safe step.
   */
  private static final class InstanceHolder {
    private static final FakeImplSaveSelectedPolicyUseCase_Factory INSTANCE = new FakeImplSaveSelectedPolicyUseCase_Factory();
  }
}
