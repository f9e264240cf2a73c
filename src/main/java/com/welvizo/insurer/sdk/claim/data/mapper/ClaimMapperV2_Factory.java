/*
 * Supplies ClaimMapperV2 instances for Dagger with no dependencies. create() always returns one
 * shared factory from the holder class, while get() builds a new mapper on each call.
 */
package com.welvizo.insurer.sdk.claim.data.mapper;

import dagger.internal.Factory;

public final class ClaimMapperV2_Factory implements Factory<ClaimMapperV2> {
  @Override
  public ClaimMapperV2 get() {
    return newInstance();
  }

  public static ClaimMapperV2_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ClaimMapperV2 newInstance() {
    return new ClaimMapperV2();
  }

  private static final class InstanceHolder {
    private static final ClaimMapperV2_Factory INSTANCE = new ClaimMapperV2_Factory();
  }
}
