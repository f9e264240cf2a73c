/*
 * Fills the injectable fields of a PreLoginScreenLegacyActivity from two providers. Each call to
 * injectMembers pulls a navigator and an SDK instance. It sets the navigator through the base
 * activity's member injector and the SDK through injectSdk, which writes the activity's sdk field
 * directly.
 */
package com.welvizo.feature.auth.legacy;

import com.welvizo.insurer.sdk.AdeptInsurerSdk;
import com.welvizo.lib.core.base.BaseActivity_MembersInjector;
import com.welvizo.lib.navigation.AdeptNavigator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PreLoginScreenLegacyActivity_MembersInjector implements MembersInjector<PreLoginScreenLegacyActivity> {
  private final Provider<AdeptNavigator> navigatorProvider;

  private final Provider<AdeptInsurerSdk> sdkProvider;

  public PreLoginScreenLegacyActivity_MembersInjector(Provider<AdeptNavigator> navigatorProvider,
      Provider<AdeptInsurerSdk> sdkProvider) {
    this.navigatorProvider = navigatorProvider;
    this.sdkProvider = sdkProvider;
  }

  public static MembersInjector<PreLoginScreenLegacyActivity> create(
      Provider<AdeptNavigator> navigatorProvider, Provider<AdeptInsurerSdk> sdkProvider) {
    return new PreLoginScreenLegacyActivity_MembersInjector(navigatorProvider, sdkProvider);
  }

  @Override
  public void injectMembers(PreLoginScreenLegacyActivity instance) {
    // The inherited navigator field is filled first, then this class's own sdk field. Each
    // provider is asked once for every injectMembers call.
    BaseActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    injectSdk(instance, sdkProvider.get());
  }

  /**
   * Static so it can also be called without a provider, when the caller already holds an SDK
   * instance.
   */
  public static void injectSdk(PreLoginScreenLegacyActivity instance, AdeptInsurerSdk sdk) {
    instance.sdk = sdk;
  }
}
