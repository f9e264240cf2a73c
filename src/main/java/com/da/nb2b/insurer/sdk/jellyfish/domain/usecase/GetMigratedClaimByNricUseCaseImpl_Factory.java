/*
 * Supplies GetMigratedClaimByNricUseCaseImpl instances for injection, bringing together the
 * Jellyfish repository, the local storage and the insurer model. The constructor and create keep
 * only the three providers. get resolves each provider on every call, in the order the use case
 * constructor expects, and passes the results through newInstance, so each call produces a new use
 * case.
 */
package com.da.nb2b.insurer.sdk.jellyfish.domain.usecase;

import com.welvizo.insurer.sdk.model.InsurerModel;
import com.da.nb2b.insurer.sdk.core.storage.Nb2bLocalStorage;
import com.da.nb2b.insurer.sdk.jellyfish.domain.repository.JellyfishRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetMigratedClaimByNricUseCaseImpl_Factory implements Factory<GetMigratedClaimByNricUseCaseImpl> {
  private final Provider<JellyfishRepository> repositoryProvider;

  private final Provider<Nb2bLocalStorage> nb2bLocalStorageProvider;

  private final Provider<InsurerModel> insurerModelProvider;

  public GetMigratedClaimByNricUseCaseImpl_Factory(
      Provider<JellyfishRepository> repositoryProvider,
      Provider<Nb2bLocalStorage> nb2bLocalStorageProvider,
      Provider<InsurerModel> insurerModelProvider) {
    this.repositoryProvider = repositoryProvider;
    this.nb2bLocalStorageProvider = nb2bLocalStorageProvider;
    this.insurerModelProvider = insurerModelProvider;
  }

  @Override
  public GetMigratedClaimByNricUseCaseImpl get() {
    // If any provider throws, the ones after it are not queried and no use case is created. This
    // also means the local storage and the insurer model are resolved only after the repository
    // lookup succeeds.
    return newInstance(repositoryProvider.get(), nb2bLocalStorageProvider.get(), insurerModelProvider.get());
  }

  public static GetMigratedClaimByNricUseCaseImpl_Factory create(
      Provider<JellyfishRepository> repositoryProvider,
      Provider<Nb2bLocalStorage> nb2bLocalStorageProvider,
      Provider<InsurerModel> insurerModelProvider) {
    return new GetMigratedClaimByNricUseCaseImpl_Factory(repositoryProvider, nb2bLocalStorageProvider, insurerModelProvider);
  }

  public static GetMigratedClaimByNricUseCaseImpl newInstance(JellyfishRepository repository,
      Nb2bLocalStorage nb2bLocalStorage, InsurerModel insurerModel) {
    return new GetMigratedClaimByNricUseCaseImpl(repository, nb2bLocalStorage, insurerModel);
  }
}
