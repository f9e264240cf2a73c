/*
 * Builds MembershipDataMapper objects for Dagger from a local storage provider and a contact data
 * mapper provider. create stores both providers in a new factory. Each get resolves storage first,
 * then the contact mapper, and passes them to newInstance, which returns a new mapper.
 */
package com.da.nb2b.insurer.sdk.membership.data.mapper;

import com.da.nb2b.insurer.sdk.core.storage.Nb2bLocalStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MembershipDataMapper_Factory implements Factory<MembershipDataMapper> {
  private final Provider<Nb2bLocalStorage> localStorageProvider;

  private final Provider<ContactDataMapper> contactDataMapperProvider;

  public MembershipDataMapper_Factory(Provider<Nb2bLocalStorage> localStorageProvider,
      Provider<ContactDataMapper> contactDataMapperProvider) {
    this.localStorageProvider = localStorageProvider;
    this.contactDataMapperProvider = contactDataMapperProvider;
  }

  @Override
  public MembershipDataMapper get() {
    return newInstance(localStorageProvider.get(), contactDataMapperProvider.get());
  }

  public static MembershipDataMapper_Factory create(
      Provider<Nb2bLocalStorage> localStorageProvider,
      Provider<ContactDataMapper> contactDataMapperProvider) {
    return new MembershipDataMapper_Factory(localStorageProvider, contactDataMapperProvider);
  }

  /**
   * Parameter order mirrors the MembershipDataMapper constructor, with storage first and the
   * contact mapper second.
   */
  public static MembershipDataMapper newInstance(Nb2bLocalStorage localStorage,
      ContactDataMapper contactDataMapper) {
    return new MembershipDataMapper(localStorage, contactDataMapper);
  }
}
