/*
 * Supplies NotificationRepositoryImpl instances to Dagger from five providers: a membership
 * service, a notification token service, a notification data mapper, local storage and an
 * InsurerModel. The factory stores the providers when create or the constructor runs. get then
 * resolves all five in that order and passes them to newInstance, which invokes the repository
 * constructor. Each get yields a new repository object, while its dependencies are whatever the
 * providers return.
 */
package com.da.nb2b.insurer.sdk.membership.data;

import com.welvizo.insurer.sdk.model.InsurerModel;
import com.da.nb2b.insurer.sdk.core.storage.Nb2bLocalStorage;
import com.da.nb2b.insurer.sdk.membership.data.mapper.NotificationDataMapper;
import com.da.nb2b.insurer.sdk.membership.data.network.MembershipService;
import com.da.nb2b.insurer.sdk.notification.data.network.NotificationTokenService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationRepositoryImpl_Factory implements Factory<NotificationRepositoryImpl> {
  /**
   * Fields are final and assigned only in the constructor, so the dependency sources cannot change
   * after construction.
   */
  private final Provider<MembershipService> membershipServiceProvider;

  private final Provider<NotificationTokenService> notificationTokenServiceProvider;

  private final Provider<NotificationDataMapper> dataMapperProvider;

  private final Provider<Nb2bLocalStorage> localStorageProvider;

  private final Provider<InsurerModel> insurerModelProvider;

  public NotificationRepositoryImpl_Factory(
      Provider<MembershipService> membershipServiceProvider,
      Provider<NotificationTokenService> notificationTokenServiceProvider,
      Provider<NotificationDataMapper> dataMapperProvider,
      Provider<Nb2bLocalStorage> localStorageProvider,
      Provider<InsurerModel> insurerModelProvider) {
    this.membershipServiceProvider = membershipServiceProvider;
    this.notificationTokenServiceProvider = notificationTokenServiceProvider;
    this.dataMapperProvider = dataMapperProvider;
    this.localStorageProvider = localStorageProvider;
    this.insurerModelProvider = insurerModelProvider;
  }

  @Override
  public NotificationRepositoryImpl get() {
    // Java evaluates these get calls left to right, so the membership service is resolved first
    // and the InsurerModel last.
    return newInstance(membershipServiceProvider.get(), notificationTokenServiceProvider.get(), dataMapperProvider.get(), localStorageProvider.get(), insurerModelProvider.get());
  }

  public static NotificationRepositoryImpl_Factory create(
      Provider<MembershipService> membershipServiceProvider,
      Provider<NotificationTokenService> notificationTokenServiceProvider,
      Provider<NotificationDataMapper> dataMapperProvider,
      Provider<Nb2bLocalStorage> localStorageProvider,
      Provider<InsurerModel> insurerModelProvider) {
    return new NotificationRepositoryImpl_Factory(membershipServiceProvider, notificationTokenServiceProvider, dataMapperProvider, localStorageProvider, insurerModelProvider);
  }

  /**
   * Lets callers bypass the providers and pass concrete objects. No null checks happen here before
   * the constructor runs.
   */
  public static NotificationRepositoryImpl newInstance(MembershipService membershipService,
      NotificationTokenService notificationTokenService, NotificationDataMapper dataMapper,
      Nb2bLocalStorage localStorage, InsurerModel insurerModel) {
    return new NotificationRepositoryImpl(membershipService, notificationTokenService, dataMapper, localStorage, insurerModel);
  }
}
