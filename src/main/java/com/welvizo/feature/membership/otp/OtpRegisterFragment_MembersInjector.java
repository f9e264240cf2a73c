/*
 * Fills the fields of an OtpRegisterFragment from three providers. The error mapper and
 * AdeptNavigator go through the base fragment's injector helpers, while the insurer navigator is
 * assigned directly to the fragment's field. The providers are queried again on each injectMembers
 * call.
 */
package com.welvizo.feature.membership.otp;

import com.welvizo.lib.core.base.BaseFragmentV4_MembersInjector;
import com.welvizo.lib.core.error.NetworkErrorMapper;
import com.welvizo.lib.navigation.AdeptNavigator;
import com.da.lib.navigation.InsurerNavigator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OtpRegisterFragment_MembersInjector implements MembersInjector<OtpRegisterFragment> {
  private final Provider<NetworkErrorMapper> errorMapperProvider;

  private final Provider<AdeptNavigator> navigatorProvider;

  private final Provider<InsurerNavigator> insurerNavigatorProvider;

  public OtpRegisterFragment_MembersInjector(Provider<NetworkErrorMapper> errorMapperProvider,
      Provider<AdeptNavigator> navigatorProvider,
      Provider<InsurerNavigator> insurerNavigatorProvider) {
    this.errorMapperProvider = errorMapperProvider;
    this.navigatorProvider = navigatorProvider;
    this.insurerNavigatorProvider = insurerNavigatorProvider;
  }

  public static MembersInjector<OtpRegisterFragment> create(
      Provider<NetworkErrorMapper> errorMapperProvider, Provider<AdeptNavigator> navigatorProvider,
      Provider<InsurerNavigator> insurerNavigatorProvider) {
    return new OtpRegisterFragment_MembersInjector(errorMapperProvider, navigatorProvider, insurerNavigatorProvider);
  }

  @Override
  public void injectMembers(OtpRegisterFragment instance) {
    // The error mapper and AdeptNavigator are members of the base fragment, so they are set
    // through its helpers. Only the insurer navigator is this fragment's own field.
    BaseFragmentV4_MembersInjector.injectErrorMapper(instance, errorMapperProvider.get());
    BaseFragmentV4_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    injectInsurerNavigator(instance, insurerNavigatorProvider.get());
  }

  /**
   * This is a static setter usable without an injector instance. It writes the field directly, so
   * the field must stay visible to this package.
   */
  public static void injectInsurerNavigator(OtpRegisterFragment instance,
      InsurerNavigator insurerNavigator) {
    instance.insurerNavigator = insurerNavigator;
  }
}
