/*
 * Supplies a SplashScreenActivity with four dependencies: the base activity's error mapper and
 * unauthorized handler, plus its own navigator and root detector. The constructor or create
 * captures the providers and leaves them unresolved until injectMembers runs. That method calls
 * get() on each provider once and writes the results in a fixed order, base-class fields first
 * through the base-activity helper, then the two subclass fields through the static setters.
 */
package com.da.b2b.feature.member.iam;

import com.welvizo.lib.core.base.BaseActivityV4_MembersInjector;
import com.welvizo.lib.core.error.NetworkErrorMapper;
import com.welvizo.lib.core.error.UnauthorizedHandler;
import com.welvizo.lib.core.thirdparty.RootDetector;
import com.da.lib.navigation.InsurerNavigator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashScreenActivity_MembersInjector implements MembersInjector<SplashScreenActivity> {
  private final Provider<NetworkErrorMapper> errorMapperProvider;

  private final Provider<UnauthorizedHandler> unauthorizedHandlerProvider;

  private final Provider<InsurerNavigator> insurerNavigatorProvider;

  /**
   * Among the activity injectors here, only this one carries a root-detector provider, and the
   * other screens get three fields.
   */
  private final Provider<RootDetector> rootDetectorProvider;

  public SplashScreenActivity_MembersInjector(
      Provider<NetworkErrorMapper> errorMapperProvider,
      Provider<UnauthorizedHandler> unauthorizedHandlerProvider,
      Provider<InsurerNavigator> insurerNavigatorProvider,
      Provider<RootDetector> rootDetectorProvider) {
    this.errorMapperProvider = errorMapperProvider;
    this.unauthorizedHandlerProvider = unauthorizedHandlerProvider;
    this.insurerNavigatorProvider = insurerNavigatorProvider;
    this.rootDetectorProvider = rootDetectorProvider;
  }

  public static MembersInjector<SplashScreenActivity> create(
      Provider<NetworkErrorMapper> errorMapperProvider,
      Provider<UnauthorizedHandler> unauthorizedHandlerProvider,
      Provider<InsurerNavigator> insurerNavigatorProvider,
      Provider<RootDetector> rootDetectorProvider) {
    return new SplashScreenActivity_MembersInjector(errorMapperProvider, unauthorizedHandlerProvider, insurerNavigatorProvider, rootDetectorProvider);
  }

  @Override
  public void injectMembers(SplashScreenActivity instance) {
    BaseActivityV4_MembersInjector.injectErrorMapper(instance, errorMapperProvider.get());
    BaseActivityV4_MembersInjector.injectUnauthorizedHandler(instance, unauthorizedHandlerProvider.get());
    injectInsurerNavigator(instance, insurerNavigatorProvider.get());
    injectRootDetector(instance, rootDetectorProvider.get());
  }

  public static void injectInsurerNavigator(SplashScreenActivity instance,
      InsurerNavigator insurerNavigator) {
    instance.insurerNavigator = insurerNavigator;
  }

  /**
   * Writes the field directly and can be called on its own to set just the detector.
   */
  public static void injectRootDetector(SplashScreenActivity instance, RootDetector rootDetector) {
    instance.rootDetector = rootDetector;
  }
}
