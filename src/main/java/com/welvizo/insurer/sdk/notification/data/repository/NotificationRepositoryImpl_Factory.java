/*
 * Builds a NotificationRepositoryImpl from four dependencies: a NotificationNetworkService, a
 * NotificationMapperHolder, an InsurerModel and a CommonStorage. Each is reached through its own
 * Provider; get() asks every provider once, in that order, and hands the results to newInstance,
 * which calls the repository's constructor. The static newInstance also accepts the four objects
 * directly.
 */
package com.welvizo.insurer.sdk.notification.data.repository;

import com.welvizo.insurer.sdk.core.persistent.CommonStorage;
import com.welvizo.insurer.sdk.model.InsurerModel;
import com.welvizo.insurer.sdk.notification.data.mapper.NotificationMapperHolder;
import com.welvizo.insurer.sdk.notification.data.network.NotificationNetworkService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationRepositoryImpl_Factory implements Factory<NotificationRepositoryImpl> {
  private final Provider<NotificationNetworkService> notificationNetworkServiceProvider;

  private final Provider<NotificationMapperHolder> notificationMapperHolderProvider;

  private final Provider<InsurerModel> insurerModelProvider;

  private final Provider<CommonStorage> commonStorageProvider;

  /**
   * The providers are stored without being called, so no dependency is created when the factory is
   * built; the first lookup happens in get().
   */
  public NotificationRepositoryImpl_Factory(Provider<NotificationNetworkService> notificationNetworkServiceProvider, Provider<NotificationMapperHolder> notificationMapperHolderProvider, Provider<InsurerModel> insurerModelProvider, Provider<CommonStorage> commonStorageProvider) {
    this.notificationNetworkServiceProvider = notificationNetworkServiceProvider;
    this.notificationMapperHolderProvider = notificationMapperHolderProvider;
    this.insurerModelProvider = insurerModelProvider;
    this.commonStorageProvider = commonStorageProvider;
  }

  @Override
  public NotificationRepositoryImpl get() {
    // Every get() builds a fresh repository and asks each provider anew, so whether the mapper
    // holder or storage is shared between repositories depends on those providers.
    return newInstance(notificationNetworkServiceProvider.get(), notificationMapperHolderProvider.get(), insurerModelProvider.get(), commonStorageProvider.get());
  }

  public static NotificationRepositoryImpl_Factory create(Provider<NotificationNetworkService> notificationNetworkServiceProvider, Provider<NotificationMapperHolder> notificationMapperHolderProvider, Provider<InsurerModel> insurerModelProvider, Provider<CommonStorage> commonStorageProvider) {
    return new NotificationRepositoryImpl_Factory(notificationNetworkServiceProvider, notificationMapperHolderProvider, insurerModelProvider, commonStorageProvider);
  }

  public static NotificationRepositoryImpl newInstance(NotificationNetworkService notificationNetworkService, NotificationMapperHolder notificationMapperHolder, InsurerModel insurerModel, CommonStorage commonStorage) {
    return new NotificationRepositoryImpl(notificationNetworkService, notificationMapperHolder, insurerModel, commonStorage);
  }
}
