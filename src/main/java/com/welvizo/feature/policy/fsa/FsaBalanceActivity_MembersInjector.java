/*
 * Fills FsaBalanceActivity's injected fields from three providers. injectMembers first sets the
 * two fields declared by BaseActivityV4 through that class's own static injector methods, then
 * sets insurerNavigator itself. Each injection calls get on every provider, so whether instances
 * are shared depends on how those providers were bound. create and the constructor only store the
 * providers.
 */
package com.welvizo.feature.policy.fsa;

import com.welvizo.lib.core.base.BaseActivityV4_MembersInjector;
import com.welvizo.lib.core.error.NetworkErrorMapper;
import com.welvizo.lib.core.error.UnauthorizedHandler;
import com.da.lib.navigation.InsurerNavigator;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class FsaBalanceActivity_MembersInjector implements MembersInjector<FsaBalanceActivity> {
  private final Provider<NetworkErrorMapper> errorMapperProvider;

  private final Provider<UnauthorizedHandler> unauthorizedHandlerProvider;

  private final Provider<InsurerNavigator> insurerNavigatorProvider;

  public FsaBalanceActivity_MembersInjector(Provider<NetworkErrorMapper> errorMapperProvider,
      Provider<UnauthorizedHandler> unauthorizedHandlerProvider,
      Provider<InsurerNavigator> insurerNavigatorProvider) {
    this.errorMapperProvider = errorMapperProvider;
    this.unauthorizedHandlerProvider = unauthorizedHandlerProvider;
    this.insurerNavigatorProvider = insurerNavigatorProvider;
  }

  public static MembersInjector<FsaBalanceActivity> create(
      Provider<NetworkErrorMapper> errorMapperProvider,
      Provider<UnauthorizedHandler> unauthorizedHandlerProvider,
      Provider<InsurerNavigator> insurerNavigatorProvider) {
    return new FsaBalanceActivity_MembersInjector(errorMapperProvider, unauthorizedHandlerProvider, insurerNavigatorProvider);
  }

  @Override
  public void injectMembers(FsaBalanceActivity instance) {
    BaseActivityV4_MembersInjector.injectErrorMapper(instance, errorMapperProvider.get());
    BaseActivityV4_MembersInjector.injectUnauthorizedHandler(instance, unauthorizedHandlerProvider.get());
    injectInsurerNavigator(instance, insurerNavigatorProvider.get());
  }

  /**
   * Writes the field directly rather than through a setter, so insurerNavigator must stay visible
   * to this package. Making it private or renaming it breaks this assignment.
   */
  @InjectedFieldSignature("com.welvizo.feature.policy.fsa.FsaBalanceActivity.insurerNavigator")
  public static void injectInsurerNavigator(FsaBalanceActivity instance,
      InsurerNavigator insurerNavigator) {
    instance.insurerNavigator = insurerNavigator;
  }
}
