/*
 * Builds DashboardUseCaseImpl objects. get() pulls a DashboardRepository from the held provider
 * and passes it to newInstance, which calls the constructor directly. Each get() therefore yields
 * a new use case, while the repository's lifetime is decided by its own provider.
 */
package com.welvizo.insurer.sdk.dashboard.domain;

import com.welvizo.insurer.sdk.dashboard.domain.repository.DashboardRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DashboardUseCaseImpl_Factory implements Factory<DashboardUseCaseImpl> {
  private final Provider<DashboardRepository> dashboardRepositoryProvider;

  public DashboardUseCaseImpl_Factory(Provider<DashboardRepository> dashboardRepositoryProvider) {
    this.dashboardRepositoryProvider = dashboardRepositoryProvider;
  }

  @Override
  public DashboardUseCaseImpl get() {
    return newInstance(dashboardRepositoryProvider.get());
  }

  public static DashboardUseCaseImpl_Factory create(
      Provider<DashboardRepository> dashboardRepositoryProvider) {
    return new DashboardUseCaseImpl_Factory(dashboardRepositoryProvider);
  }

  public static DashboardUseCaseImpl newInstance(DashboardRepository dashboardRepository) {
    return new DashboardUseCaseImpl(dashboardRepository);
  }
}
