/*
 * Fills the navigator field of a BaseActivity from a stored provider. Each injectMembers call asks
 * the provider for a navigator and passes it to the static setter. That setter assigns the field
 * directly and can also be used alone to set a navigator without a provider.
 */
package com.welvizo.lib.core.base;

import com.welvizo.lib.navigation.AdeptNavigator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  private final Provider<AdeptNavigator> navigatorProvider;

  public BaseActivity_MembersInjector(Provider<AdeptNavigator> navigatorProvider) {
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<BaseActivity> create(
      Provider<AdeptNavigator> navigatorProvider) {
    return new BaseActivity_MembersInjector(navigatorProvider);
  }

  @Override
  public void injectMembers(BaseActivity instance) {
    // The provider is queried on every call rather than once, so repeat injection takes whatever
    // navigator the provider returns at that moment.
    injectNavigator(instance, navigatorProvider.get());
  }

  public static void injectNavigator(BaseActivity instance, AdeptNavigator navigator) {
    instance.navigator = navigator;
  }
}
