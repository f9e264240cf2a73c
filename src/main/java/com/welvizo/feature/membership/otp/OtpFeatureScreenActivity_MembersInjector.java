/*
 * Fills the fields of an OtpFeatureScreenActivity from three providers. The error mapper and
 * unauthorized handler are set through the base activity's injector helpers, and the insurer
 * navigator is written straight into the activity's own field. Each provider is queried again on
 * every injectMembers call, so whether instances are shared depends on the providers supplied.
 */
package com.welvizo.feature.membership.otp;

import com.welvizo.lib.core.base.BaseActivityV4_MembersInjector;
import com.welvizo.lib.core.error.NetworkErrorMapper;
import com.welvizo.lib.core.error.UnauthorizedHandler;
import com.da.lib.navigation.InsurerNavigator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OtpFeatureScreenActivity_MembersInjector implements MembersInjector<OtpFeatureScreenActivity> {
  private final Provider<NetworkErrorMapper> errorMapperProvider;

  private final Provider<UnauthorizedHandler> unauthorizedHandlerProvider;

  private final Provider<InsurerNavigator> insurerNavigatorProvider;

  public OtpFeatureScreenActivity_MembersInjector(Provider<NetworkErrorMapper> errorMapperProvider,
      Provider<UnauthorizedHandler> unauthorizedHandlerProvider,
      Provider<InsurerNavigator> insurerNavigatorProvider) {
    this.errorMapperProvider = errorMapperProvider;
    this.unauthorizedHandlerProvider = unauthorizedHandlerProvider;
    this.insurerNavigatorProvider = insurerNavigatorProvider;
  }

  /**
   * Each call returns a new injector around the given providers; nothing is cached here.
   */
  public static MembersInjector<OtpFeatureScreenActivity> create(
      Provider<NetworkErrorMapper> errorMapperProvider,
      Provider<UnauthorizedHandler> unauthorizedHandlerProvider,
      Provider<InsurerNavigator> insurerNavigatorProvider) {
    return new OtpFeatureScreenActivity_MembersInjector(errorMapperProvider, unauthorizedHandlerProvider, insurerNavigatorProvider);
  }

  @Override
  public void injectMembers(OtpFeatureScreenActivity instance) {
    // The two base-activity members are set before the subclass field, and each provider is asked
    // for its value only at this point, not in the constructor.
    BaseActivityV4_MembersInjector.injectErrorMapper(instance, errorMapperProvider.get());
    BaseActivityV4_MembersInjector.injectUnauthorizedHandler(instance, unauthorizedHandlerProvider.get());
    injectInsurerNavigator(instance, insurerNavigatorProvider.get());
  }

  /**
   * This is public and static, so the navigator field can be set without building an injector.
   * Because it assigns the field directly, that field must stay visible to this package.
   */
  public static void injectInsurerNavigator(OtpFeatureScreenActivity instance,
      InsurerNavigator insurerNavigator) {
    instance.insurerNavigator = insurerNavigator;
  }
}
