/*
 * Declares the call that Hilt_DashboardScreenActivityV4.inject makes on its component object.
 */
package com.welvizo.feature.policy.dashboard;

public interface DashboardScreenActivityV4_GeneratedInjector {
  void injectDashboardScreenActivityV4(DashboardScreenActivityV4 dashboardScreenActivityV4);
}
