/*
 * Fills the injectable fields of an OtpScreenActivity from three providers saved by the
 * constructor or create. injectMembers gets one value per provider. It routes the error mapper and
 * unauthorized handler through BaseActivityV4's injector and assigns insurerNavigator last. Values
 * are not cached, so each call queries the providers again.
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
public final class OtpScreenActivity_MembersInjector implements MembersInjector<OtpScreenActivity> {
  private final Provider<NetworkErrorMapper> errorMapperProvider;

  private final Provider<UnauthorizedHandler> unauthorizedHandlerProvider;

  private final Provider<InsurerNavigator> insurerNavigatorProvider;

  public OtpScreenActivity_MembersInjector(Provider<NetworkErrorMapper> errorMapperProvider,
      Provider<UnauthorizedHandler> unauthorizedHandlerProvider,
      Provider<InsurerNavigator> insurerNavigatorProvider) {
    this.errorMapperProvider = errorMapperProvider;
    this.unauthorizedHandlerProvider = unauthorizedHandlerProvider;
    this.insurerNavigatorProvider = insurerNavigatorProvider;
  }

  // Static factory equivalent to the constructor. A null provider is not rejected here and fails
  // only when injectMembers calls get.
  public static MembersInjector<OtpScreenActivity> create(
      Provider<NetworkErrorMapper> errorMapperProvider,
      Provider<UnauthorizedHandler> unauthorizedHandlerProvider,
      Provider<InsurerNavigator> insurerNavigatorProvider) {
    return new OtpScreenActivity_MembersInjector(errorMapperProvider, unauthorizedHandlerProvider, insurerNavigatorProvider);
  }

  @Override
  public void injectMembers(OtpScreenActivity instance) {
    BaseActivityV4_MembersInjector.injectErrorMapper(instance, errorMapperProvider.get());
    BaseActivityV4_MembersInjector.injectUnauthorizedHandler(instance, unauthorizedHandlerProvider.get());
    injectInsurerNavigator(instance, insurerNavigatorProvider.get());
  }

  // Assigns the field directly, so insurerNavigator must remain non-private for this to compile.
  public static void injectInsurerNavigator(OtpScreenActivity instance,
      InsurerNavigator insurerNavigator) {
    instance.insurerNavigator = insurerNavigator;
  }
}
