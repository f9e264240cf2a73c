/*
 * Supplies ListClaimDataMapper, which has no dependencies. create returns one lazily made factory,
 * and each get constructs a fresh mapper through newInstance.
 */
package com.da.nb2b.insurer.sdk.claim.data.mapper;

import dagger.internal.Factory;

public final class ListClaimDataMapper_Factory implements Factory<ListClaimDataMapper> {
  @Override
  public ListClaimDataMapper get() {
    return newInstance();
  }

  public static ListClaimDataMapper_Factory create() {
    // Returns the same factory object on every call. That works because the factory has no fields
    // to differ between callers.
    return InstanceHolder.INSTANCE;
  }

  public static ListClaimDataMapper newInstance() {
    return new ListClaimDataMapper();
  }

  private static final class InstanceHolder {
    private static final ListClaimDataMapper_Factory INSTANCE = new ListClaimDataMapper_Factory();
  }
}
