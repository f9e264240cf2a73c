/*
 * Fills the injectable fields of a PreLoginScreenActivity from four providers, one of which
 * supplies an Nb2bAppConfigModel. The constructor or create stores the providers. injectMembers
 * asks each provider once. It sets the two BaseActivityV4 fields through that class's injector,
 * then insurerNavigator, then appUiConfig. Nothing is cached, so every injection queries all four
 * providers again.
 */
package com.da.b2b.feature.member.iam;

import com.welvizo.lib.core.base.BaseActivityV4_MembersInjector;
import com.welvizo.lib.core.error.NetworkErrorMapper;
import com.welvizo.lib.core.error.UnauthorizedHandler;
import com.da.lib.navigation.InsurerNavigator;
import com.da.nb2b.insurer.sdk.config.Nb2bAppConfigModel;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PreLoginScreenActivity_MembersInjector implements MembersInjector<PreLoginScreenActivity> {
  private final Provider<NetworkErrorMapper> errorMapperProvider;

  private final Provider<UnauthorizedHandler> unauthorizedHandlerProvider;

  private final Provider<InsurerNavigator> insurerNavigatorProvider;

  // Supplies the Nb2bAppConfigModel that injectAppUiConfig writes into the activity's appUiConfig
  // field.
  private final Provider<Nb2bAppConfigModel> appUiConfigProvider;

  public PreLoginScreenActivity_MembersInjector(Provider<NetworkErrorMapper> errorMapperProvider,
      Provider<UnauthorizedHandler> unauthorizedHandlerProvider,
      Provider<InsurerNavigator> insurerNavigatorProvider,
      Provider<Nb2bAppConfigModel> appUiConfigProvider) {
    this.errorMapperProvider = errorMapperProvider;
    this.unauthorizedHandlerProvider = unauthorizedHandlerProvider;
    this.insurerNavigatorProvider = insurerNavigatorProvider;
    this.appUiConfigProvider = appUiConfigProvider;
  }

  // Static factory equivalent to the constructor. It does not check the providers, so a null one
  // fails only inside injectMembers.
  public static MembersInjector<PreLoginScreenActivity> create(
      Provider<NetworkErrorMapper> errorMapperProvider,
      Provider<UnauthorizedHandler> unauthorizedHandlerProvider,
      Provider<InsurerNavigator> insurerNavigatorProvider,
      Provider<Nb2bAppConfigModel> appUiConfigProvider) {
    return new PreLoginScreenActivity_MembersInjector(errorMapperProvider, unauthorizedHandlerProvider, insurerNavigatorProvider, appUiConfigProvider);
  }

  // Order is base-class fields first, then insurerNavigator, then appUiConfig. Each get call
  // happens once per injection.
  @Override
  public void injectMembers(PreLoginScreenActivity instance) {
    BaseActivityV4_MembersInjector.injectErrorMapper(instance, errorMapperProvider.get());
    BaseActivityV4_MembersInjector.injectUnauthorizedHandler(instance, unauthorizedHandlerProvider.get());
    injectInsurerNavigator(instance, insurerNavigatorProvider.get());
    injectAppUiConfig(instance, appUiConfigProvider.get());
  }

  public static void injectInsurerNavigator(PreLoginScreenActivity instance,
      InsurerNavigator insurerNavigator) {
    instance.insurerNavigator = insurerNavigator;
  }

  // Direct write, so appUiConfig must be visible to this package; the same holds for
  // insurerNavigator above.
  public static void injectAppUiConfig(PreLoginScreenActivity instance,
      Nb2bAppConfigModel appUiConfig) {
    instance.appUiConfig = appUiConfig;
  }
}
