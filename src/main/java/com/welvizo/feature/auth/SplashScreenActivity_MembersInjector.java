/*
 * Fills the fields of a SplashScreenActivity from two providers. The navigator goes through
 * BaseActivity's injector and the root detector goes through the static helper here. Both
 * providers are kept from construction and asked for a value on every injectMembers call.
 */
package com.welvizo.feature.auth;

import com.welvizo.lib.core.base.BaseActivity_MembersInjector;
import com.welvizo.lib.core.thirdparty.RootDetector;
import com.welvizo.lib.navigation.AdeptNavigator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashScreenActivity_MembersInjector implements MembersInjector<SplashScreenActivity> {
  private final Provider<AdeptNavigator> navigatorProvider;

  private final Provider<RootDetector> rootDetectorProvider;

  public SplashScreenActivity_MembersInjector(Provider<AdeptNavigator> navigatorProvider,
      Provider<RootDetector> rootDetectorProvider) {
    this.navigatorProvider = navigatorProvider;
    this.rootDetectorProvider = rootDetectorProvider;
  }

  public static MembersInjector<SplashScreenActivity> create(
      Provider<AdeptNavigator> navigatorProvider, Provider<RootDetector> rootDetectorProvider) {
    return new SplashScreenActivity_MembersInjector(navigatorProvider, rootDetectorProvider);
  }

  @Override
  public void injectMembers(SplashScreenActivity instance) {
    // The inherited navigator is set first, then the root detector that belongs to this subclass.
    BaseActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    injectRootDetector(instance, rootDetectorProvider.get());
  }

  /**
   * Direct field assignment, so the field must be visible within this package. Other code can call
   * this helper to set the field without building the injector.
   */
  public static void injectRootDetector(SplashScreenActivity instance, RootDetector rootDetector) {
    instance.rootDetector = rootDetector;
  }
}
