/*
 * Supplies ClaimMemberRemarkMapper instances for Dagger with no dependencies. create() always
 * returns the one factory kept in the holder class, while get() and newInstance() build a new
 * mapper on every call.
 */
package com.welvizo.insurer.sdk.claim.data.mapper;

import dagger.internal.Factory;

public final class ClaimMemberRemarkMapper_Factory implements Factory<ClaimMemberRemarkMapper> {
  @Override
  public ClaimMemberRemarkMapper get() {
    return newInstance();
  }

  public static ClaimMemberRemarkMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ClaimMemberRemarkMapper newInstance() {
    return new ClaimMemberRemarkMapper();
  }

  private static final class InstanceHolder {
    private static final ClaimMemberRemarkMapper_Factory INSTANCE = new ClaimMemberRemarkMapper_Factory();
  }
}
