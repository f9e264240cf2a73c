/*
 * Fills the injectable fields of the benefit activity from three providers. injectMembers asks
 * each provider for a value on every call. It assigns the error mapper and the unauthorized
 * handler through the base activity's injector, then sets the navigator, so base-class fields are
 * filled first.
 */
package com.welvizo.feature.policy.benefit;

import com.welvizo.lib.core.base.BaseActivityV4_MembersInjector;
import com.welvizo.lib.core.error.NetworkErrorMapper;
import com.welvizo.lib.core.error.UnauthorizedHandler;
import com.da.lib.navigation.InsurerNavigator;

import dagger.MembersInjector;

import javax.inject.Provider;

/** Generated Hilt members injector. */
public final class ViewBenefitActivityV4_MembersInjector implements MembersInjector<ViewBenefitActivityV4> {
  private final Provider<NetworkErrorMapper> errorMapperProvider;

  private final Provider<UnauthorizedHandler> unauthorizedHandlerProvider;

  private final Provider<InsurerNavigator> insurerNavigatorProvider;

  public ViewBenefitActivityV4_MembersInjector(
      Provider<NetworkErrorMapper> errorMapperProvider,
      Provider<UnauthorizedHandler> unauthorizedHandlerProvider,
      Provider<InsurerNavigator> insurerNavigatorProvider) {
    this.errorMapperProvider = errorMapperProvider;
    this.unauthorizedHandlerProvider = unauthorizedHandlerProvider;
    this.insurerNavigatorProvider = insurerNavigatorProvider;
  }

  public static MembersInjector<ViewBenefitActivityV4> create(
      Provider<NetworkErrorMapper> errorMapperProvider,
      Provider<UnauthorizedHandler> unauthorizedHandlerProvider,
      Provider<InsurerNavigator> insurerNavigatorProvider) {
    return new ViewBenefitActivityV4_MembersInjector(errorMapperProvider, unauthorizedHandlerProvider, insurerNavigatorProvider);
  }

  @Override
  public void injectMembers(ViewBenefitActivityV4 instance) {
    // Base-class fields go through the base activity's own static helpers, so this class never
    // writes its parent's fields directly.
    BaseActivityV4_MembersInjector.injectErrorMapper(instance, errorMapperProvider.get());
    BaseActivityV4_MembersInjector.injectUnauthorizedHandler(instance, unauthorizedHandlerProvider.get());
    injectInsurerNavigator(instance, insurerNavigatorProvider.get());
  }

  /**
   * Static, so the component can set this one field without a MembersInjector instance. It writes
   * the field directly, so the field must stay visible within the package.
   */
  public static void injectInsurerNavigator(ViewBenefitActivityV4 instance,
      InsurerNavigator insurerNavigator) {
    instance.insurerNavigator = insurerNavigator;
  }
}
