/*
 * Provides PanelDetailMapper through Dagger from a shared, dependency-free factory.
 */
package com.welvizo.insurer.sdk.dashboard.data.mapper;

import dagger.internal.Factory;

public final class PanelDetailMapper_Factory implements Factory<PanelDetailMapper> {
  @Override
  public PanelDetailMapper get() {
    return newInstance();
  }

  public static PanelDetailMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Builds a new PanelDetailMapper on each call; get() relies on it.
   */
  public static PanelDetailMapper newInstance() {
    return new PanelDetailMapper();
  }

  private static final class InstanceHolder {
    private static final PanelDetailMapper_Factory INSTANCE = new PanelDetailMapper_Factory();
  }
}
