/*
 * Fills the fields of an OtpVerifyFragment from three providers, in the same way as the register
 * fragment's injector. Two values go through base fragment helpers and the insurer navigator is
 * assigned directly. Every injectMembers call queries each provider again.
 */
package com.welvizo.feature.membership.otp;

import com.welvizo.lib.core.base.BaseFragmentV4_MembersInjector;
import com.welvizo.lib.core.error.NetworkErrorMapper;
import com.welvizo.lib.navigation.AdeptNavigator;
import com.da.lib.navigation.InsurerNavigator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OtpVerifyFragment_MembersInjector implements MembersInjector<OtpVerifyFragment> {
  private final Provider<NetworkErrorMapper> errorMapperProvider;

  private final Provider<AdeptNavigator> navigatorProvider;

  private final Provider<InsurerNavigator> insurerNavigatorProvider;

  public OtpVerifyFragment_MembersInjector(Provider<NetworkErrorMapper> errorMapperProvider,
      Provider<AdeptNavigator> navigatorProvider,
      Provider<InsurerNavigator> insurerNavigatorProvider) {
    this.errorMapperProvider = errorMapperProvider;
    this.navigatorProvider = navigatorProvider;
    this.insurerNavigatorProvider = insurerNavigatorProvider;
  }

  public static MembersInjector<OtpVerifyFragment> create(
      Provider<NetworkErrorMapper> errorMapperProvider, Provider<AdeptNavigator> navigatorProvider,
      Provider<InsurerNavigator> insurerNavigatorProvider) {
    return new OtpVerifyFragment_MembersInjector(errorMapperProvider, navigatorProvider, insurerNavigatorProvider);
  }

  @Override
  public void injectMembers(OtpVerifyFragment instance) {
    // Base-fragment members are set first through their helpers, then the field that belongs to
    // this fragment.
    BaseFragmentV4_MembersInjector.injectErrorMapper(instance, errorMapperProvider.get());
    BaseFragmentV4_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    injectInsurerNavigator(instance, insurerNavigatorProvider.get());
  }

  /**
   * This is a static setter for the insurer navigator alone. It writes the field directly, so the
   * field must stay visible to this package.
   */
  public static void injectInsurerNavigator(OtpVerifyFragment instance,
      InsurerNavigator insurerNavigator) {
    instance.insurerNavigator = insurerNavigator;
  }
}
