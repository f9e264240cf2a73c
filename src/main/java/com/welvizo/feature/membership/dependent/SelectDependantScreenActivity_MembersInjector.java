/*
 * Fills three fields of a SelectDependantScreenActivity from providers given at construction.
 * injectMembers calls get on each provider on every call, so whether instances are shared depends
 * on the providers' own bindings. The error mapper and unauthorized handler are set first, through
 * the base activity's injector helpers. The navigator is then written directly to the activity's
 * field.
 */
package com.welvizo.feature.membership.dependent;

import com.welvizo.lib.core.base.BaseActivityV4_MembersInjector;
import com.welvizo.lib.core.error.NetworkErrorMapper;
import com.welvizo.lib.core.error.UnauthorizedHandler;
import com.da.lib.navigation.InsurerNavigator;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SelectDependantScreenActivity_MembersInjector implements MembersInjector<SelectDependantScreenActivity> {
  // Each provider supplies one field value, and none is read until injectMembers runs.
  private final Provider<NetworkErrorMapper> errorMapperProvider;

  private final Provider<UnauthorizedHandler> unauthorizedHandlerProvider;

  private final Provider<InsurerNavigator> insurerNavigatorProvider;

  public SelectDependantScreenActivity_MembersInjector(
      Provider<NetworkErrorMapper> errorMapperProvider,
      Provider<UnauthorizedHandler> unauthorizedHandlerProvider,
      Provider<InsurerNavigator> insurerNavigatorProvider) {
    this.errorMapperProvider = errorMapperProvider;
    this.unauthorizedHandlerProvider = unauthorizedHandlerProvider;
    this.insurerNavigatorProvider = insurerNavigatorProvider;
  }

  // Static factory with the same effect as the constructor.
  public static MembersInjector<SelectDependantScreenActivity> create(
      Provider<NetworkErrorMapper> errorMapperProvider,
      Provider<UnauthorizedHandler> unauthorizedHandlerProvider,
      Provider<InsurerNavigator> insurerNavigatorProvider) {
    return new SelectDependantScreenActivity_MembersInjector(errorMapperProvider, unauthorizedHandlerProvider, insurerNavigatorProvider);
  }

  @Override
  public void injectMembers(SelectDependantScreenActivity instance) {
    BaseActivityV4_MembersInjector.injectErrorMapper(instance, errorMapperProvider.get());
    BaseActivityV4_MembersInjector.injectUnauthorizedHandler(instance, unauthorizedHandlerProvider.get());
    injectInsurerNavigator(instance, insurerNavigatorProvider.get());
  }

  // The annotation records which field this method writes. The assignment needs insurerNavigator
  // to be reachable from this package, so making it private would break this method.
  @InjectedFieldSignature("com.welvizo.feature.membership.dependent.SelectDependantScreenActivity.insurerNavigator")
  public static void injectInsurerNavigator(SelectDependantScreenActivity instance,
      InsurerNavigator insurerNavigator) {
    instance.insurerNavigator = insurerNavigator;
  }
}
