/*
 * Injects the three fields a BaseUploadActivity receives through Dagger, using the providers
 * supplied at construction. injectMembers calls get() once on each provider per injection. The
 * error mapper and unauthorized handler are set through BaseActivityV4_MembersInjector, and the
 * navigator through this class's own static setter, so a subclass is filled in one pass.
 */
package com.da.b2b.feature.claim.base;

import com.welvizo.lib.core.base.BaseActivityV4_MembersInjector;
import com.welvizo.lib.core.error.NetworkErrorMapper;
import com.welvizo.lib.core.error.UnauthorizedHandler;
import com.da.lib.navigation.InsurerNavigator;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BaseUploadActivity_MembersInjector implements MembersInjector<BaseUploadActivity> {
  private final Provider<NetworkErrorMapper> errorMapperProvider;

  private final Provider<UnauthorizedHandler> unauthorizedHandlerProvider;

  private final Provider<InsurerNavigator> insurerNavigatorProvider;

  public BaseUploadActivity_MembersInjector(Provider<NetworkErrorMapper> errorMapperProvider,
      Provider<UnauthorizedHandler> unauthorizedHandlerProvider,
      Provider<InsurerNavigator> insurerNavigatorProvider) {
    this.errorMapperProvider = errorMapperProvider;
    this.unauthorizedHandlerProvider = unauthorizedHandlerProvider;
    this.insurerNavigatorProvider = insurerNavigatorProvider;
  }

  // Same as the constructor; the providers go in the order error mapper, unauthorized handler,
  // navigator.
  public static MembersInjector<BaseUploadActivity> create(
      Provider<NetworkErrorMapper> errorMapperProvider,
      Provider<UnauthorizedHandler> unauthorizedHandlerProvider,
      Provider<InsurerNavigator> insurerNavigatorProvider) {
    return new BaseUploadActivity_MembersInjector(errorMapperProvider, unauthorizedHandlerProvider, insurerNavigatorProvider);
  }

  @Override
  public void injectMembers(BaseUploadActivity instance) {
    // Set through BaseActivityV4's injector, which owns the setters for these two fields.
    BaseActivityV4_MembersInjector.injectErrorMapper(instance, errorMapperProvider.get());
    BaseActivityV4_MembersInjector.injectUnauthorizedHandler(instance, unauthorizedHandlerProvider.get());
    injectInsurerNavigator(instance, insurerNavigatorProvider.get());
  }

  // Assigns the field directly, so insurerNavigator on BaseUploadActivity must not be private.
  public static void injectInsurerNavigator(BaseUploadActivity instance,
      InsurerNavigator insurerNavigator) {
    instance.insurerNavigator = insurerNavigator;
  }
}
