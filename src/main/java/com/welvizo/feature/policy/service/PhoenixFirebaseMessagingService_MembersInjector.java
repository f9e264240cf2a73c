/*
 * Fills the two injectable fields of an existing PhoenixFirebaseMessagingService with a
 * NotificationTokenUseCase and a CommonStorage taken from Dagger providers. injectMembers reads
 * each provider once per call and passes the value to a static setter. The setter writes straight
 * into the field, so those fields must stay visible to this package.
 */
package com.welvizo.feature.policy.service;

import com.welvizo.insurer.sdk.core.persistent.CommonStorage;
import com.da.nb2b.insurer.sdk.notification.domain.usecase.NotificationTokenUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PhoenixFirebaseMessagingService_MembersInjector implements MembersInjector<PhoenixFirebaseMessagingService> {
  private final Provider<NotificationTokenUseCase> tokenUseCaseProvider;

  private final Provider<CommonStorage> commonStorageProvider;

  public PhoenixFirebaseMessagingService_MembersInjector(
      Provider<NotificationTokenUseCase> tokenUseCaseProvider,
      Provider<CommonStorage> commonStorageProvider) {
    this.tokenUseCaseProvider = tokenUseCaseProvider;
    this.commonStorageProvider = commonStorageProvider;
  }

  public static MembersInjector<PhoenixFirebaseMessagingService> create(
      Provider<NotificationTokenUseCase> tokenUseCaseProvider,
      Provider<CommonStorage> commonStorageProvider) {
    return new PhoenixFirebaseMessagingService_MembersInjector(tokenUseCaseProvider, commonStorageProvider);
  }

  @Override
  public void injectMembers(PhoenixFirebaseMessagingService instance) {
    // The token use case is fetched and set before common storage. Each call asks the providers
    // again, so an unscoped binding may hand over a new object every time.
    injectTokenUseCase(instance, tokenUseCaseProvider.get());
    injectCommonStorage(instance, commonStorageProvider.get());
  }

  public static void injectTokenUseCase(PhoenixFirebaseMessagingService instance,
      NotificationTokenUseCase tokenUseCase) {
    instance.tokenUseCase = tokenUseCase;
  }

  public static void injectCommonStorage(PhoenixFirebaseMessagingService instance,
      CommonStorage commonStorage) {
    instance.commonStorage = commonStorage;
  }
}
