/*
 * Supplies MigrateClaimDetailDataMapper, which takes no arguments. create returns a single factory
 * held in InstanceHolder, and get constructs a new mapper per call.
 */
package com.da.nb2b.insurer.sdk.claim.data.mapper;

import dagger.internal.Factory;

public final class MigrateClaimDetailDataMapper_Factory implements Factory<MigrateClaimDetailDataMapper> {
  @Override
  public MigrateClaimDetailDataMapper get() {
    return newInstance();
  }

  public static MigrateClaimDetailDataMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MigrateClaimDetailDataMapper newInstance() {
    return new MigrateClaimDetailDataMapper();
  }

  private static final class InstanceHolder {
    /**
     * Set when InstanceHolder is first loaded, which happens on the first create call. No factory
     * exists until something asks for one.
     */
    private static final MigrateClaimDetailDataMapper_Factory INSTANCE = new MigrateClaimDetailDataMapper_Factory();
  }
}
