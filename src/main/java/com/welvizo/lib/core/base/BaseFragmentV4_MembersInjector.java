/*
 * Fills the error mapper and navigator fields of a BaseFragmentV4 from two stored providers. Each
 * injectMembers call draws one value from each provider and passes it to the matching static
 * setter, which writes the fragment's field directly. The setters can also be called alone to
 * assign a single field without a provider.
 */
package com.welvizo.lib.core.base;

import com.welvizo.lib.core.error.NetworkErrorMapper;
import com.welvizo.lib.navigation.AdeptNavigator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseFragmentV4_MembersInjector implements MembersInjector<BaseFragmentV4> {
  private final Provider<NetworkErrorMapper> errorMapperProvider;

  private final Provider<AdeptNavigator> navigatorProvider;

  public BaseFragmentV4_MembersInjector(Provider<NetworkErrorMapper> errorMapperProvider,
      Provider<AdeptNavigator> navigatorProvider) {
    this.errorMapperProvider = errorMapperProvider;
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<BaseFragmentV4> create(
      Provider<NetworkErrorMapper> errorMapperProvider,
      Provider<AdeptNavigator> navigatorProvider) {
    return new BaseFragmentV4_MembersInjector(errorMapperProvider, navigatorProvider);
  }

  @Override
  public void injectMembers(BaseFragmentV4 instance) {
    // The error mapper is assigned first and the navigator second. Both providers are asked again
    // on each call, so a second injection replaces both fields.
    injectErrorMapper(instance, errorMapperProvider.get());
    injectNavigator(instance, navigatorProvider.get());
  }

  public static void injectErrorMapper(BaseFragmentV4 instance, NetworkErrorMapper errorMapper) {
    instance.errorMapper = errorMapper;
  }

  public static void injectNavigator(BaseFragmentV4 instance, AdeptNavigator navigator) {
    instance.navigator = navigator;
  }
}
