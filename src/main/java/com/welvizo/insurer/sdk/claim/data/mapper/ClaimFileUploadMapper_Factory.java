/*
 * Supplies ClaimFileUploadMapper instances for Dagger with no dependencies. create() always
 * returns the one factory kept in the holder class, while get() and newInstance() build a new
 * mapper on every call.
 */
package com.welvizo.insurer.sdk.claim.data.mapper;

import dagger.internal.Factory;

public final class ClaimFileUploadMapper_Factory implements Factory<ClaimFileUploadMapper> {
  @Override
  public ClaimFileUploadMapper get() {
    return newInstance();
  }

  public static ClaimFileUploadMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ClaimFileUploadMapper newInstance() {
    return new ClaimFileUploadMapper();
  }

  private static final class InstanceHolder {
    private static final ClaimFileUploadMapper_Factory INSTANCE = new ClaimFileUploadMapper_Factory();
  }
}
