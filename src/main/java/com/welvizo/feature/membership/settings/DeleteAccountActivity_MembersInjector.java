/*
 * Fills a DeleteAccountActivity's injected fields from three providers. The error mapper and
 * unauthorized handler go through the base activity's injector helpers, and the starter navigator
 * is assigned directly by this class. The providers are only stored when the injector is built and
 * are queried on each injectMembers call, so whether objects are shared across calls depends on
 * how each provider is bound.
 */
package com.welvizo.feature.membership.settings;

import com.welvizo.lib.core.base.BaseActivityV4_MembersInjector;
import com.welvizo.lib.core.error.NetworkErrorMapper;
import com.welvizo.lib.core.error.UnauthorizedHandler;
import com.da.lib.navigation.FeatureStarterNavigator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeleteAccountActivity_MembersInjector implements MembersInjector<DeleteAccountActivity> {
  private final Provider<NetworkErrorMapper> errorMapperProvider;

  private final Provider<UnauthorizedHandler> unauthorizedHandlerProvider;

  private final Provider<FeatureStarterNavigator> starterNavigatorProvider;

  public DeleteAccountActivity_MembersInjector(
      Provider<NetworkErrorMapper> errorMapperProvider,
      Provider<UnauthorizedHandler> unauthorizedHandlerProvider,
      Provider<FeatureStarterNavigator> starterNavigatorProvider) {
    this.errorMapperProvider = errorMapperProvider;
    this.unauthorizedHandlerProvider = unauthorizedHandlerProvider;
    this.starterNavigatorProvider = starterNavigatorProvider;
  }

  /**
   * Same effect as the constructor; no provider is called here, so no dependency is resolved until
   * injectMembers runs.
   */
  public static MembersInjector<DeleteAccountActivity> create(
      Provider<NetworkErrorMapper> errorMapperProvider,
      Provider<UnauthorizedHandler> unauthorizedHandlerProvider,
      Provider<FeatureStarterNavigator> starterNavigatorProvider) {
    return new DeleteAccountActivity_MembersInjector(errorMapperProvider, unauthorizedHandlerProvider, starterNavigatorProvider);
  }

  @Override
  public void injectMembers(DeleteAccountActivity instance) {
    // The two inherited fields are set before the subclass's own field, through the base class's
    // static setters.
    BaseActivityV4_MembersInjector.injectErrorMapper(instance, errorMapperProvider.get());
    BaseActivityV4_MembersInjector.injectUnauthorizedHandler(instance, unauthorizedHandlerProvider.get());
    injectStarterNavigator(instance, starterNavigatorProvider.get());
  }

  /**
   * Static so a caller holding a navigator can set the field without a provider; it overwrites any
   * value already in the package-visible field.
   */
  public static void injectStarterNavigator(DeleteAccountActivity instance,
      FeatureStarterNavigator starterNavigator) {
    instance.starterNavigator = starterNavigator;
  }
}
