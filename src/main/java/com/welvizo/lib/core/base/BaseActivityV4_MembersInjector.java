/*
 * Fills the two dependency fields of a BaseActivityV4 from a pair of providers. The constructor,
 * or create, captures the providers once. Each injectMembers call then asks both providers for a
 * value and hands each value to a static setter that writes straight into the activity's field.
 * The static setters can also be called on their own to assign one field without going through a
 * provider.
 */
package com.welvizo.lib.core.base;

import com.welvizo.lib.core.error.NetworkErrorMapper;
import com.welvizo.lib.core.error.UnauthorizedHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseActivityV4_MembersInjector implements MembersInjector<BaseActivityV4> {
  private final Provider<NetworkErrorMapper> errorMapperProvider;

  private final Provider<UnauthorizedHandler> unauthorizedHandlerProvider;

  public BaseActivityV4_MembersInjector(Provider<NetworkErrorMapper> errorMapperProvider,
      Provider<UnauthorizedHandler> unauthorizedHandlerProvider) {
    this.errorMapperProvider = errorMapperProvider;
    this.unauthorizedHandlerProvider = unauthorizedHandlerProvider;
  }

  public static MembersInjector<BaseActivityV4> create(
      Provider<NetworkErrorMapper> errorMapperProvider,
      Provider<UnauthorizedHandler> unauthorizedHandlerProvider) {
    return new BaseActivityV4_MembersInjector(errorMapperProvider, unauthorizedHandlerProvider);
  }

  @Override
  public void injectMembers(BaseActivityV4 instance) {
    // The error mapper is set before the unauthorized handler. Both providers are queried again on
    // every call, so injecting the same activity twice re-assigns both fields with whatever the
    // providers return that time.
    injectErrorMapper(instance, errorMapperProvider.get());
    injectUnauthorizedHandler(instance, unauthorizedHandlerProvider.get());
  }

  public static void injectErrorMapper(BaseActivityV4 instance, NetworkErrorMapper errorMapper) {
    // Writes the field directly, so errorMapper on BaseActivityV4 must not be private; package or
    // wider access is needed.
    instance.errorMapper = errorMapper;
  }

  public static void injectUnauthorizedHandler(BaseActivityV4 instance,
      UnauthorizedHandler unauthorizedHandler) {
    instance.unauthorizedHandler = unauthorizedHandler;
  }
}
