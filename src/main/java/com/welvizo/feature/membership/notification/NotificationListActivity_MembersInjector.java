/*
 * Fills the injectable fields of a NotificationListActivity from three providers. injectMembers
 * first sets the two fields inherited from BaseActivityV4 through that class's own injector
 * helpers. It then sets insurerNavigator directly on the activity. create and the public
 * constructor build the same object, and the static injectInsurerNavigator can be used without an
 * injector instance.
 */
package com.welvizo.feature.membership.notification;

import com.welvizo.lib.core.base.BaseActivityV4_MembersInjector;
import com.welvizo.lib.core.error.NetworkErrorMapper;
import com.welvizo.lib.core.error.UnauthorizedHandler;
import com.da.lib.navigation.InsurerNavigator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotificationListActivity_MembersInjector implements MembersInjector<NotificationListActivity> {
  private final Provider<NetworkErrorMapper> errorMapperProvider;

  private final Provider<UnauthorizedHandler> unauthorizedHandlerProvider;

  private final Provider<InsurerNavigator> insurerNavigatorProvider;

  public NotificationListActivity_MembersInjector(
      Provider<NetworkErrorMapper> errorMapperProvider,
      Provider<UnauthorizedHandler> unauthorizedHandlerProvider,
      Provider<InsurerNavigator> insurerNavigatorProvider) {
    this.errorMapperProvider = errorMapperProvider;
    this.unauthorizedHandlerProvider = unauthorizedHandlerProvider;
    this.insurerNavigatorProvider = insurerNavigatorProvider;
  }

  public static MembersInjector<NotificationListActivity> create(
      Provider<NetworkErrorMapper> errorMapperProvider,
      Provider<UnauthorizedHandler> unauthorizedHandlerProvider,
      Provider<InsurerNavigator> insurerNavigatorProvider) {
    return new NotificationListActivity_MembersInjector(errorMapperProvider, unauthorizedHandlerProvider, insurerNavigatorProvider);
  }

  @Override
  public void injectMembers(NotificationListActivity instance) {
    // Base-class fields are set before the subclass field. Each provider is queried once per
    // injectMembers call, so unscoped bindings yield fresh objects per activity.
    BaseActivityV4_MembersInjector.injectErrorMapper(instance, errorMapperProvider.get());
    BaseActivityV4_MembersInjector.injectUnauthorizedHandler(instance, unauthorizedHandlerProvider.get());
    injectInsurerNavigator(instance, insurerNavigatorProvider.get());
  }

  public static void injectInsurerNavigator(NotificationListActivity instance,
      InsurerNavigator insurerNavigator) {
    // A direct field write, so insurerNavigator must stay visible from this package. The value is
    // stored as given, without checks.
    instance.insurerNavigator = insurerNavigator;
  }
}
