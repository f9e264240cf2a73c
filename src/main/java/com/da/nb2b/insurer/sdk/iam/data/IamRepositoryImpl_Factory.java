/*
 * Supplies IamRepositoryImpl objects by wiring together six dependencies: biometric, local and
 * permanent storage, the IAM network service, the membership service and an InsurerModel.
 * Construction and create only record the providers. get resolves all six, once each and in that
 * fixed order, then hands them to newInstance, which calls the repository constructor. Every get
 * therefore builds a new repository, while the dependencies it receives are whatever their
 * providers return.
 */
package com.da.nb2b.insurer.sdk.iam.data;

import com.welvizo.insurer.sdk.model.InsurerModel;
import com.da.nb2b.insurer.sdk.core.storage.Nb2bBiometricStorage;
import com.da.nb2b.insurer.sdk.core.storage.Nb2bLocalStorage;
import com.da.nb2b.insurer.sdk.core.storage.Nb2bPermanentStorage;
import com.da.nb2b.insurer.sdk.iam.data.network.IamNetworkService;
import com.da.nb2b.insurer.sdk.membership.data.network.MembershipService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IamRepositoryImpl_Factory implements Factory<IamRepositoryImpl> {
  private final Provider<Nb2bBiometricStorage> biometricStorageProvider;

  private final Provider<Nb2bLocalStorage> nb2bLocalStorageProvider;

  private final Provider<Nb2bPermanentStorage> permanentStorageProvider;

  private final Provider<IamNetworkService> iamNetworkServiceProvider;

  private final Provider<MembershipService> membershipServiceProvider;

  private final Provider<InsurerModel> insurerModelProvider;

  /**
   * The six providers must be passed in the order the fields are declared. Their provided types
   * are all distinct, so passing a swapped pair fails to compile rather than miswiring.
   */
  public IamRepositoryImpl_Factory(Provider<Nb2bBiometricStorage> biometricStorageProvider,
      Provider<Nb2bLocalStorage> nb2bLocalStorageProvider,
      Provider<Nb2bPermanentStorage> permanentStorageProvider,
      Provider<IamNetworkService> iamNetworkServiceProvider,
      Provider<MembershipService> membershipServiceProvider,
      Provider<InsurerModel> insurerModelProvider) {
    this.biometricStorageProvider = biometricStorageProvider;
    this.nb2bLocalStorageProvider = nb2bLocalStorageProvider;
    this.permanentStorageProvider = permanentStorageProvider;
    this.iamNetworkServiceProvider = iamNetworkServiceProvider;
    this.membershipServiceProvider = membershipServiceProvider;
    this.insurerModelProvider = insurerModelProvider;
  }

  @Override
  public IamRepositoryImpl get() {
    // Java evaluates these arguments left to right. If a later provider throws, the earlier ones
    // have already been queried but no repository is built.
    return newInstance(biometricStorageProvider.get(), nb2bLocalStorageProvider.get(), permanentStorageProvider.get(), iamNetworkServiceProvider.get(), membershipServiceProvider.get(), insurerModelProvider.get());
  }

  public static IamRepositoryImpl_Factory create(
      Provider<Nb2bBiometricStorage> biometricStorageProvider,
      Provider<Nb2bLocalStorage> nb2bLocalStorageProvider,
      Provider<Nb2bPermanentStorage> permanentStorageProvider,
      Provider<IamNetworkService> iamNetworkServiceProvider,
      Provider<MembershipService> membershipServiceProvider,
      Provider<InsurerModel> insurerModelProvider) {
    return new IamRepositoryImpl_Factory(biometricStorageProvider, nb2bLocalStorageProvider, permanentStorageProvider, iamNetworkServiceProvider, membershipServiceProvider, insurerModelProvider);
  }

  public static IamRepositoryImpl newInstance(Nb2bBiometricStorage biometricStorage,
      Nb2bLocalStorage nb2bLocalStorage, Nb2bPermanentStorage permanentStorage,
      IamNetworkService iamNetworkService, MembershipService membershipService,
      InsurerModel insurerModel) {
    // Argument order mirrors both get and the repository constructor.
    return new IamRepositoryImpl(biometricStorage, nb2bLocalStorage, permanentStorage, iamNetworkService, membershipService, insurerModel);
  }
}
