/*
 * Supplies ClaimServiceTypeMapper instances for Dagger with no dependencies. create() always
 * returns the one factory kept in the holder class, while get() and newInstance() build a new
 * mapper on every call.
 */
package com.welvizo.insurer.sdk.claim.data.mapper;

import dagger.internal.Factory;

public final class ClaimServiceTypeMapper_Factory implements Factory<ClaimServiceTypeMapper> {
  @Override
  public ClaimServiceTypeMapper get() {
    return newInstance();
  }

  public static ClaimServiceTypeMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ClaimServiceTypeMapper newInstance() {
    return new ClaimServiceTypeMapper();
  }

  private static final class InstanceHolder {
    private static final ClaimServiceTypeMapper_Factory INSTANCE = new ClaimServiceTypeMapper_Factory();
  }
}
