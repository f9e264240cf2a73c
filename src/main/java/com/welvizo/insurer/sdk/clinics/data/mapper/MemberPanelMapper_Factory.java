/*
 * Supplies MemberPanelMapper instances to Dagger. create returns a single lazily created factory,
 * and each get call builds a new MemberPanelMapper through its no-argument constructor.
 */
package com.welvizo.insurer.sdk.clinics.data.mapper;

import dagger.internal.Factory;

public final class MemberPanelMapper_Factory implements Factory<MemberPanelMapper> {
  @Override
  public MemberPanelMapper get() {
    return newInstance();
  }

  public static MemberPanelMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MemberPanelMapper newInstance() {
    return new MemberPanelMapper();
  }

  private static final class InstanceHolder {
    private static final MemberPanelMapper_Factory INSTANCE = new MemberPanelMapper_Factory();
  }
}
