package com.welvizo.feature.dashboard;

/**
 * Implemented by the component that Hilt_DashboardScreenActivity casts to before injecting
 * DashboardScreenActivity.
 */
public interface DashboardScreenActivity_GeneratedInjector {
  void injectDashboardScreenActivity(DashboardScreenActivity unsafeCastedActivity);
}
