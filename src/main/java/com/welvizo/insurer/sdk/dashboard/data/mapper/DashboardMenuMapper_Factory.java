/*
 * Supplies DashboardMenuMapper instances through Dagger's Factory interface: the factory stores a
 * Resources provider and an InsurerModel provider, and each get() call resolves both and hands
 * them to newInstance(), which runs the mapper's constructor.
 */
package com.welvizo.insurer.sdk.dashboard.data.mapper;

import android.content.res.Resources;

import com.welvizo.insurer.sdk.model.InsurerModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DashboardMenuMapper_Factory implements Factory<DashboardMenuMapper> {
  private final Provider<Resources> resourcesProvider;

  private final Provider<InsurerModel> insurerModelProvider;

  public DashboardMenuMapper_Factory(Provider<Resources> resourcesProvider,
      Provider<InsurerModel> insurerModelProvider) {
    this.resourcesProvider = resourcesProvider;
    this.insurerModelProvider = insurerModelProvider;
  }

  @Override
  public DashboardMenuMapper get() {
    // Java evaluates arguments left to right, so Resources is requested before InsurerModel, and
    // every call returns a new mapper.
    return newInstance(resourcesProvider.get(), insurerModelProvider.get());
  }

  public static DashboardMenuMapper_Factory create(Provider<Resources> resourcesProvider,
      Provider<InsurerModel> insurerModelProvider) {
    return new DashboardMenuMapper_Factory(resourcesProvider, insurerModelProvider);
  }

  public static DashboardMenuMapper newInstance(Resources resources, InsurerModel insurerModel) {
    return new DashboardMenuMapper(resources, insurerModel);
  }
}
