/*
 * Fills the fields of a PreLoginScreenActivity from two providers. The navigator is set through
 * BaseActivity's injector and the SDK through the static helper here, in that order. Each
 * injection asks both providers for a value.
 */
package com.welvizo.feature.auth;

import com.welvizo.insurer.sdk.AdeptInsurerSdk;
import com.welvizo.lib.core.base.BaseActivity_MembersInjector;
import com.welvizo.lib.navigation.AdeptNavigator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PreLoginScreenActivity_MembersInjector implements MembersInjector<PreLoginScreenActivity> {
  private final Provider<AdeptNavigator> navigatorProvider;

  private final Provider<AdeptInsurerSdk> sdkProvider;

  public PreLoginScreenActivity_MembersInjector(Provider<AdeptNavigator> navigatorProvider,
      Provider<AdeptInsurerSdk> sdkProvider) {
    this.navigatorProvider = navigatorProvider;
    this.sdkProvider = sdkProvider;
  }

  public static MembersInjector<PreLoginScreenActivity> create(
      Provider<AdeptNavigator> navigatorProvider, Provider<AdeptInsurerSdk> sdkProvider) {
    return new PreLoginScreenActivity_MembersInjector(navigatorProvider, sdkProvider);
  }

  @Override
  public void injectMembers(PreLoginScreenActivity instance) {
    // The base class field is set before the subclass field, as with the other activity injectors
    // here.
    BaseActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    injectSdk(instance, sdkProvider.get());
  }

  /**
   * Assigns the field directly, which requires the field to be visible within this package.
   */
  public static void injectSdk(PreLoginScreenActivity instance, AdeptInsurerSdk sdk) {
    instance.sdk = sdk;
  }
}
