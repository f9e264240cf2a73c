/*
 * Supplies ClaimMapper instances for Dagger with no dependencies. create() always returns one
 * shared factory from the holder class, while get() builds a new mapper on each call.
 */
package com.welvizo.insurer.sdk.claim.data.mapper;

import dagger.internal.Factory;

public final class ClaimMapper_Factory implements Factory<ClaimMapper> {
  @Override
  public ClaimMapper get() {
    return newInstance();
  }

  public static ClaimMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ClaimMapper newInstance() {
    return new ClaimMapper();
  }

  private static final class InstanceHolder {
    private static final ClaimMapper_Factory INSTANCE = new ClaimMapper_Factory();
  }
}
