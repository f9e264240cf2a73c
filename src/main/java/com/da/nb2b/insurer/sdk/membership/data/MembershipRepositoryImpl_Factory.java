/*
 * Builds MembershipRepositoryImpl objects for Dagger from six providers: a membership service, a
 * membership data mapper, a contact data mapper, local storage, an app config model and a Moshi
 * instance. create wraps the providers once. Each later get call pulls a value from every provider
 * and hands them to newInstance, which calls the repository constructor. newInstance can also be
 * called directly with ready objects, which skips the providers entirely.
 */
package com.da.nb2b.insurer.sdk.membership.data;

import com.da.nb2b.insurer.sdk.config.Nb2bAppConfigModel;
import com.da.nb2b.insurer.sdk.core.storage.Nb2bLocalStorage;
import com.da.nb2b.insurer.sdk.membership.data.mapper.ContactDataMapper;
import com.da.nb2b.insurer.sdk.membership.data.mapper.MembershipDataMapper;
import com.da.nb2b.insurer.sdk.membership.data.network.MembershipService;
import com.squareup.moshi.Moshi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MembershipRepositoryImpl_Factory implements Factory<MembershipRepositoryImpl> {
  /**
   * The six provider fields are final and set only in the constructor, so one factory always draws
   * from the same sources.
   */
  private final Provider<MembershipService> membershipServiceProvider;

  private final Provider<MembershipDataMapper> dataMapperProvider;

  private final Provider<ContactDataMapper> contactDataMapperProvider;

  private final Provider<Nb2bLocalStorage> localStorageProvider;

  private final Provider<Nb2bAppConfigModel> appConfigModelProvider;

  private final Provider<Moshi> moshiProvider;

  public MembershipRepositoryImpl_Factory(Provider<MembershipService> membershipServiceProvider,
      Provider<MembershipDataMapper> dataMapperProvider,
      Provider<ContactDataMapper> contactDataMapperProvider,
      Provider<Nb2bLocalStorage> localStorageProvider,
      Provider<Nb2bAppConfigModel> appConfigModelProvider, Provider<Moshi> moshiProvider) {
    this.membershipServiceProvider = membershipServiceProvider;
    this.dataMapperProvider = dataMapperProvider;
    this.contactDataMapperProvider = contactDataMapperProvider;
    this.localStorageProvider = localStorageProvider;
    this.appConfigModelProvider = appConfigModelProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public MembershipRepositoryImpl get() {
    // Each call builds a new repository. The providers are queried left to right in
    // constructor-argument order, so a provider that throws stops the later ones from being asked.
    return newInstance(membershipServiceProvider.get(), dataMapperProvider.get(), contactDataMapperProvider.get(), localStorageProvider.get(), appConfigModelProvider.get(), moshiProvider.get());
  }

  /**
   * Unlike the no-argument mapper factories, this returns a new factory object on every call.
   */
  public static MembershipRepositoryImpl_Factory create(
      Provider<MembershipService> membershipServiceProvider,
      Provider<MembershipDataMapper> dataMapperProvider,
      Provider<ContactDataMapper> contactDataMapperProvider,
      Provider<Nb2bLocalStorage> localStorageProvider,
      Provider<Nb2bAppConfigModel> appConfigModelProvider, Provider<Moshi> moshiProvider) {
    return new MembershipRepositoryImpl_Factory(membershipServiceProvider, dataMapperProvider, contactDataMapperProvider, localStorageProvider, appConfigModelProvider, moshiProvider);
  }

  /**
   * Argument order must match the MembershipRepositoryImpl constructor exactly, since the values
   * are passed straight through by position.
   */
  public static MembershipRepositoryImpl newInstance(MembershipService membershipService,
      MembershipDataMapper dataMapper, ContactDataMapper contactDataMapper,
      Nb2bLocalStorage localStorage, Nb2bAppConfigModel appConfigModel, Moshi moshi) {
    return new MembershipRepositoryImpl(membershipService, dataMapper, contactDataMapper, localStorage, appConfigModel, moshi);
  }
}
