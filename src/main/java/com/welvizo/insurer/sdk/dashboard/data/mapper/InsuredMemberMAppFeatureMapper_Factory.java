/*
 * Provides InsuredMemberMAppFeatureMapper through Dagger; get() builds a fresh mapper with no
 * dependencies.
 */
package com.welvizo.insurer.sdk.dashboard.data.mapper;

import dagger.internal.Factory;

public final class InsuredMemberMAppFeatureMapper_Factory implements Factory<InsuredMemberMAppFeatureMapper> {
  @Override
  public InsuredMemberMAppFeatureMapper get() {
    return newInstance();
  }

  public static InsuredMemberMAppFeatureMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static InsuredMemberMAppFeatureMapper newInstance() {
    return new InsuredMemberMAppFeatureMapper();
  }

  /**
   * The JVM initialises this holder once, on the first create() call, so every caller gets the
   * same factory object.
   */
  private static final class InstanceHolder {
    private static final InsuredMemberMAppFeatureMapper_Factory INSTANCE = new InsuredMemberMAppFeatureMapper_Factory();
  }
}
