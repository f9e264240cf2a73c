/*
 * Fills the injectable fields of a LoginScreenActivity from three providers kept by the
 * constructor or create. injectMembers takes one value from each provider. It sets the error
 * mapper and unauthorized handler through BaseActivityV4's injector, then sets insurerNavigator.
 * The providers are asked again on every injection, since nothing is stored.
 */
package com.da.b2b.feature.member.iam;

import com.welvizo.lib.core.base.BaseActivityV4_MembersInjector;
import com.welvizo.lib.core.error.NetworkErrorMapper;
import com.welvizo.lib.core.error.UnauthorizedHandler;
import com.da.lib.navigation.InsurerNavigator;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LoginScreenActivity_MembersInjector implements MembersInjector<LoginScreenActivity> {
  private final Provider<NetworkErrorMapper> errorMapperProvider;

  private final Provider<UnauthorizedHandler> unauthorizedHandlerProvider;

  private final Provider<InsurerNavigator> insurerNavigatorProvider;

  public LoginScreenActivity_MembersInjector(Provider<NetworkErrorMapper> errorMapperProvider,
      Provider<UnauthorizedHandler> unauthorizedHandlerProvider,
      Provider<InsurerNavigator> insurerNavigatorProvider) {
    this.errorMapperProvider = errorMapperProvider;
    this.unauthorizedHandlerProvider = unauthorizedHandlerProvider;
    this.insurerNavigatorProvider = insurerNavigatorProvider;
  }

  // Static factory equivalent to the constructor. The providers are not validated, so a null one
  // fails only at injectMembers.
  public static MembersInjector<LoginScreenActivity> create(
      Provider<NetworkErrorMapper> errorMapperProvider,
      Provider<UnauthorizedHandler> unauthorizedHandlerProvider,
      Provider<InsurerNavigator> insurerNavigatorProvider) {
    return new LoginScreenActivity_MembersInjector(errorMapperProvider, unauthorizedHandlerProvider, insurerNavigatorProvider);
  }

  @Override
  public void injectMembers(LoginScreenActivity instance) {
    BaseActivityV4_MembersInjector.injectErrorMapper(instance, errorMapperProvider.get());
    BaseActivityV4_MembersInjector.injectUnauthorizedHandler(instance, unauthorizedHandlerProvider.get());
    injectInsurerNavigator(instance, insurerNavigatorProvider.get());
  }

  // Writes the field directly, which requires insurerNavigator to stay visible within this
  // package.
  public static void injectInsurerNavigator(LoginScreenActivity instance,
      InsurerNavigator insurerNavigator) {
    instance.insurerNavigator = insurerNavigator;
  }
}
