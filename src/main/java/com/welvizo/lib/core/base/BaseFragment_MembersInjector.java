/*
 * Fills the navigator field of a BaseFragment from a stored provider. Each injectMembers call
 * draws a navigator from the provider and passes it to the static setter. That setter writes the
 * field directly and can also be used alone.
 */
package com.welvizo.lib.core.base;

import com.welvizo.lib.navigation.AdeptNavigator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseFragment_MembersInjector implements MembersInjector<BaseFragment> {
  private final Provider<AdeptNavigator> navigatorProvider;

  public BaseFragment_MembersInjector(Provider<AdeptNavigator> navigatorProvider) {
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<BaseFragment> create(Provider<AdeptNavigator> navigatorProvider) {
    return new BaseFragment_MembersInjector(navigatorProvider);
  }

  @Override
  public void injectMembers(BaseFragment instance) {
    // The provider is queried on each call, so injecting the same fragment again re-assigns
    // navigator with the provider's current result.
    injectNavigator(instance, navigatorProvider.get());
  }

  public static void injectNavigator(BaseFragment instance, AdeptNavigator navigator) {
    instance.navigator = navigator;
  }
}
