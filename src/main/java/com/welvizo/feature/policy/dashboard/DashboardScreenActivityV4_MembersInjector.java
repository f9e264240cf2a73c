/*
 * Sets the dependency fields of a DashboardScreenActivityV4 from four providers that are captured
 * at construction. Each injectMembers call fetches one value from every provider and stores them
 * in a fixed order. The error mapper and the unauthorized handler go through
 * BaseActivityV4_MembersInjector, because those fields belong to the base class. The two
 * navigators go through the static helpers at the bottom, which write the activity's fields
 * directly.
 */
package com.welvizo.feature.policy.dashboard;

import com.welvizo.lib.core.base.BaseActivityV4_MembersInjector;
import com.welvizo.lib.core.error.NetworkErrorMapper;
import com.welvizo.lib.core.error.UnauthorizedHandler;
import com.da.lib.navigation.FeatureStarterNavigator;
import com.da.lib.navigation.InsurerNavigator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DashboardScreenActivityV4_MembersInjector implements MembersInjector<DashboardScreenActivityV4> {
  private final Provider<NetworkErrorMapper> errorMapperProvider;

  private final Provider<UnauthorizedHandler> unauthorizedHandlerProvider;

  private final Provider<FeatureStarterNavigator> starterNavigatorProvider;

  private final Provider<InsurerNavigator> insurerNavigatorProvider;

  public DashboardScreenActivityV4_MembersInjector(
      Provider<NetworkErrorMapper> errorMapperProvider,
      Provider<UnauthorizedHandler> unauthorizedHandlerProvider,
      Provider<FeatureStarterNavigator> starterNavigatorProvider,
      Provider<InsurerNavigator> insurerNavigatorProvider) {
    // The constructor only stores the providers, so no dependency is resolved until injectMembers
    // runs.
    this.errorMapperProvider = errorMapperProvider;
    this.unauthorizedHandlerProvider = unauthorizedHandlerProvider;
    this.starterNavigatorProvider = starterNavigatorProvider;
    this.insurerNavigatorProvider = insurerNavigatorProvider;
  }

  public static MembersInjector<DashboardScreenActivityV4> create(
      Provider<NetworkErrorMapper> errorMapperProvider,
      Provider<UnauthorizedHandler> unauthorizedHandlerProvider,
      Provider<FeatureStarterNavigator> starterNavigatorProvider,
      Provider<InsurerNavigator> insurerNavigatorProvider) {
    // create wraps the constructor without caching or checking, so each call returns a new
    // injector, and a null provider fails only later, when injectMembers calls get on it.
    return new DashboardScreenActivityV4_MembersInjector(errorMapperProvider, unauthorizedHandlerProvider, starterNavigatorProvider, insurerNavigatorProvider);
  }

  @Override
  public void injectMembers(DashboardScreenActivityV4 instance) {
    BaseActivityV4_MembersInjector.injectErrorMapper(instance, errorMapperProvider.get());
    BaseActivityV4_MembersInjector.injectUnauthorizedHandler(instance, unauthorizedHandlerProvider.get());
    injectStarterNavigator(instance, starterNavigatorProvider.get());
    injectInsurerNavigator(instance, insurerNavigatorProvider.get());
  }

  /**
   * These setters are static so other code can assign the fields without holding an injector. They
   * assign the field directly, so the field must stay non-private and visible from this package.
   */
  public static void injectStarterNavigator(DashboardScreenActivityV4 instance,
      FeatureStarterNavigator starterNavigator) {
    instance.starterNavigator = starterNavigator;
  }

  public static void injectInsurerNavigator(DashboardScreenActivityV4 instance,
      InsurerNavigator insurerNavigator) {
    instance.insurerNavigator = insurerNavigator;
  }
}
