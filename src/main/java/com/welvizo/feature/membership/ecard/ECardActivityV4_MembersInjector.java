/*
 * Fills the injected fields of an ECardActivityV4. It first sets the error mapper and unauthorized
 * handler through BaseActivityV4's injector helpers, then sets the activity's own insurerNavigator
 * field. Each injectMembers call asks every provider for a value again, so injecting a second time
 * replaces all three references.
 */
package com.welvizo.feature.membership.ecard;

import com.welvizo.lib.core.base.BaseActivityV4_MembersInjector;
import com.welvizo.lib.core.error.NetworkErrorMapper;
import com.welvizo.lib.core.error.UnauthorizedHandler;
import com.da.lib.navigation.InsurerNavigator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ECardActivityV4_MembersInjector implements MembersInjector<ECardActivityV4> {
  private final Provider<NetworkErrorMapper> errorMapperProvider;

  private final Provider<UnauthorizedHandler> unauthorizedHandlerProvider;

  private final Provider<InsurerNavigator> insurerNavigatorProvider;

  public ECardActivityV4_MembersInjector(Provider<NetworkErrorMapper> errorMapperProvider,
      Provider<UnauthorizedHandler> unauthorizedHandlerProvider,
      Provider<InsurerNavigator> insurerNavigatorProvider) {
    this.errorMapperProvider = errorMapperProvider;
    this.unauthorizedHandlerProvider = unauthorizedHandlerProvider;
    this.insurerNavigatorProvider = insurerNavigatorProvider;
  }

  public static MembersInjector<ECardActivityV4> create(
      Provider<NetworkErrorMapper> errorMapperProvider,
      Provider<UnauthorizedHandler> unauthorizedHandlerProvider,
      Provider<InsurerNavigator> insurerNavigatorProvider) {
    return new ECardActivityV4_MembersInjector(errorMapperProvider, unauthorizedHandlerProvider, insurerNavigatorProvider);
  }

  @Override
  public void injectMembers(ECardActivityV4 instance) {
    // Base-class fields are set first, then the activity's own field.
    BaseActivityV4_MembersInjector.injectErrorMapper(instance, errorMapperProvider.get());
    BaseActivityV4_MembersInjector.injectUnauthorizedHandler(instance, unauthorizedHandlerProvider.get());
    injectInsurerNavigator(instance, insurerNavigatorProvider.get());
  }

  public static void injectInsurerNavigator(ECardActivityV4 instance,
      InsurerNavigator insurerNavigator) {
    // Assigns the field directly, so insurerNavigator must not be private and must be reachable
    // from this package.
    instance.insurerNavigator = insurerNavigator;
  }
}
