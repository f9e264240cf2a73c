/*
 * Fills the injectable fields of a ForgotUserScreenActivity from three providers. The constructor
 * or create stores the providers. injectMembers then pulls one value from each provider. It writes
 * the two fields declared by BaseActivityV4 through that class's injector, then sets
 * insurerNavigator directly. Nothing is cached, so every injectMembers call asks the providers
 * again.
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
public final class ForgotUserScreenActivity_MembersInjector implements MembersInjector<ForgotUserScreenActivity> {
  private final Provider<NetworkErrorMapper> errorMapperProvider;

  private final Provider<UnauthorizedHandler> unauthorizedHandlerProvider;

  private final Provider<InsurerNavigator> insurerNavigatorProvider;

  public ForgotUserScreenActivity_MembersInjector(
      Provider<NetworkErrorMapper> errorMapperProvider,
      Provider<UnauthorizedHandler> unauthorizedHandlerProvider,
      Provider<InsurerNavigator> insurerNavigatorProvider) {
    this.errorMapperProvider = errorMapperProvider;
    this.unauthorizedHandlerProvider = unauthorizedHandlerProvider;
    this.insurerNavigatorProvider = insurerNavigatorProvider;
  }

  // Static factory equivalent to the constructor. The providers are not checked here, so a null
  // provider fails only when injectMembers calls get on it.
  public static MembersInjector<ForgotUserScreenActivity> create(
      Provider<NetworkErrorMapper> errorMapperProvider,
      Provider<UnauthorizedHandler> unauthorizedHandlerProvider,
      Provider<InsurerNavigator> insurerNavigatorProvider) {
    return new ForgotUserScreenActivity_MembersInjector(errorMapperProvider, unauthorizedHandlerProvider, insurerNavigatorProvider);
  }

  @Override
  public void injectMembers(ForgotUserScreenActivity instance) {
    BaseActivityV4_MembersInjector.injectErrorMapper(instance, errorMapperProvider.get());
    BaseActivityV4_MembersInjector.injectUnauthorizedHandler(instance, unauthorizedHandlerProvider.get());
    injectInsurerNavigator(instance, insurerNavigatorProvider.get());
  }

  // Assigns the field directly, so insurerNavigator must stay visible to this package; making it
  // private would stop this line compiling.
  public static void injectInsurerNavigator(ForgotUserScreenActivity instance,
      InsurerNavigator insurerNavigator) {
    instance.insurerNavigator = insurerNavigator;
  }
}
