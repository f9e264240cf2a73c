/*
 * Builds `ClaimDetailViewModel` instances from twelve dependency providers. The constructor and
 * `create` only store the providers. `get()` then pulls one value from every provider and passes
 * them, in a fixed order, to `newInstance`, which calls the view model constructor. The type-level
 * suppression covers raw or unchecked provider use elsewhere in the same DI setup.
 */
package com.da.b2b.feature.claim.viewmodel;

import com.welvizo.insurer.sdk.AdeptInsurerSdk;
import com.welvizo.lib.core.coroutines.CoroutinesDispatcherProvider;
import com.da.nb2b.insurer.sdk.claim.domain.usecase.DeleteClaimUseCase;
import com.da.nb2b.insurer.sdk.claim.domain.usecase.GetClaimDetailUseCase;
import com.da.nb2b.insurer.sdk.claim.domain.usecase.GetClaimDocumentPathsUseCase;
import com.da.nb2b.insurer.sdk.claim.domain.usecase.GetMigrateClaimDetail;
import com.da.nb2b.insurer.sdk.claim.domain.usecase.UpdatePendingClaimDocsUseCase;
import com.da.nb2b.insurer.sdk.claim.domain.usecase.UpdatePendingClaimRemarkUseCase;
import com.da.nb2b.insurer.sdk.claim.domain.usecase.UploadFilesClaimUseCase;
import com.da.nb2b.insurer.sdk.core.storage.Nb2bLocalStorage;
import com.da.nb2b.insurer.sdk.policy.domain.usecase.GetInsurerContactUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ClaimDetailViewModel_Factory implements Factory<ClaimDetailViewModel> {
  // Holds the same `Nb2bLocalStorage` type as `nb2bLocalStorageProvider`. The two are told apart
  // only by position, so they must not be swapped in any argument list.
  private final Provider<Nb2bLocalStorage> localStorageProvider;

  private final Provider<GetClaimDetailUseCase> getClaimDetailUseCaseProvider;

  private final Provider<GetMigrateClaimDetail> getMigrateClaimDetailProvider;

  private final Provider<DeleteClaimUseCase> deleteClaimUseCaseProvider;

  private final Provider<GetClaimDocumentPathsUseCase> getClaimDocumentPathsUseCaseProvider;

  private final Provider<UpdatePendingClaimRemarkUseCase> updateRemarkUseCaseProvider;

  private final Provider<UpdatePendingClaimDocsUseCase> updateDocsUseCaseProvider;

  private final Provider<UploadFilesClaimUseCase> uploadFilesClaimUseCaseProvider;

  private final Provider<GetInsurerContactUseCase> getInsurerContactUseCaseProvider;

  // Supplies the coroutine dispatchers the view model receives; which dispatchers these are is
  // decided by the provider's binding.
  private final Provider<CoroutinesDispatcherProvider> dispatcherProvider;

  private final Provider<AdeptInsurerSdk> insurerSdkProvider;

  // Feeds the last constructor argument. It may or may not yield the same object as
  // `localStorageProvider`, depending on how that type is scoped.
  private final Provider<Nb2bLocalStorage> nb2bLocalStorageProvider;

  // Only stores the providers; no dependency is resolved until `get()` is called.
  public ClaimDetailViewModel_Factory(Provider<Nb2bLocalStorage> localStorageProvider,
      Provider<GetClaimDetailUseCase> getClaimDetailUseCaseProvider,
      Provider<GetMigrateClaimDetail> getMigrateClaimDetailProvider,
      Provider<DeleteClaimUseCase> deleteClaimUseCaseProvider,
      Provider<GetClaimDocumentPathsUseCase> getClaimDocumentPathsUseCaseProvider,
      Provider<UpdatePendingClaimRemarkUseCase> updateRemarkUseCaseProvider,
      Provider<UpdatePendingClaimDocsUseCase> updateDocsUseCaseProvider,
      Provider<UploadFilesClaimUseCase> uploadFilesClaimUseCaseProvider,
      Provider<GetInsurerContactUseCase> getInsurerContactUseCaseProvider,
      Provider<CoroutinesDispatcherProvider> dispatcherProvider,
      Provider<AdeptInsurerSdk> insurerSdkProvider,
      Provider<Nb2bLocalStorage> nb2bLocalStorageProvider) {
    this.localStorageProvider = localStorageProvider;
    this.getClaimDetailUseCaseProvider = getClaimDetailUseCaseProvider;
    this.getMigrateClaimDetailProvider = getMigrateClaimDetailProvider;
    this.deleteClaimUseCaseProvider = deleteClaimUseCaseProvider;
    this.getClaimDocumentPathsUseCaseProvider = getClaimDocumentPathsUseCaseProvider;
    this.updateRemarkUseCaseProvider = updateRemarkUseCaseProvider;
    this.updateDocsUseCaseProvider = updateDocsUseCaseProvider;
    this.uploadFilesClaimUseCaseProvider = uploadFilesClaimUseCaseProvider;
    this.getInsurerContactUseCaseProvider = getInsurerContactUseCaseProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.insurerSdkProvider = insurerSdkProvider;
    this.nb2bLocalStorageProvider = nb2bLocalStorageProvider;
  }

  // Each call resolves all twelve providers left to right and constructs a new view model. Whether
  // the dependencies are shared between calls depends on each provider, not on this factory.
  @Override
  public ClaimDetailViewModel get() {
    // Argument order mirrors the constructor, with `localStorageProvider` first and
    // `nb2bLocalStorageProvider` last. Reordering the two storage providers would compile but swap
    // the objects.
    return newInstance(localStorageProvider.get(), getClaimDetailUseCaseProvider.get(), getMigrateClaimDetailProvider.get(), deleteClaimUseCaseProvider.get(), getClaimDocumentPathsUseCaseProvider.get(), updateRemarkUseCaseProvider.get(), updateDocsUseCaseProvider.get(), uploadFilesClaimUseCaseProvider.get(), getInsurerContactUseCaseProvider.get(), dispatcherProvider.get(), insurerSdkProvider.get(), nb2bLocalStorageProvider.get());
  }

  // Static entry point equivalent to the constructor, so callers can obtain a factory without
  // `new`.
  public static ClaimDetailViewModel_Factory create(
      Provider<Nb2bLocalStorage> localStorageProvider,
      Provider<GetClaimDetailUseCase> getClaimDetailUseCaseProvider,
      Provider<GetMigrateClaimDetail> getMigrateClaimDetailProvider,
      Provider<DeleteClaimUseCase> deleteClaimUseCaseProvider,
      Provider<GetClaimDocumentPathsUseCase> getClaimDocumentPathsUseCaseProvider,
      Provider<UpdatePendingClaimRemarkUseCase> updateRemarkUseCaseProvider,
      Provider<UpdatePendingClaimDocsUseCase> updateDocsUseCaseProvider,
      Provider<UploadFilesClaimUseCase> uploadFilesClaimUseCaseProvider,
      Provider<GetInsurerContactUseCase> getInsurerContactUseCaseProvider,
      Provider<CoroutinesDispatcherProvider> dispatcherProvider,
      Provider<AdeptInsurerSdk> insurerSdkProvider,
      Provider<Nb2bLocalStorage> nb2bLocalStorageProvider) {
    return new ClaimDetailViewModel_Factory(localStorageProvider, getClaimDetailUseCaseProvider, getMigrateClaimDetailProvider, deleteClaimUseCaseProvider, getClaimDocumentPathsUseCaseProvider, updateRemarkUseCaseProvider, updateDocsUseCaseProvider, uploadFilesClaimUseCaseProvider, getInsurerContactUseCaseProvider, dispatcherProvider, insurerSdkProvider, nb2bLocalStorageProvider);
  }

  // Builds a view model from already resolved dependencies, bypassing the providers. Tests or
  // other factories can supply instances directly this way.
  public static ClaimDetailViewModel newInstance(Nb2bLocalStorage localStorage,
      GetClaimDetailUseCase getClaimDetailUseCase, GetMigrateClaimDetail getMigrateClaimDetail,
      DeleteClaimUseCase deleteClaimUseCase,
      GetClaimDocumentPathsUseCase getClaimDocumentPathsUseCase,
      UpdatePendingClaimRemarkUseCase updateRemarkUseCase,
      UpdatePendingClaimDocsUseCase updateDocsUseCase,
      UploadFilesClaimUseCase uploadFilesClaimUseCase,
      GetInsurerContactUseCase getInsurerContactUseCase,
      CoroutinesDispatcherProvider dispatcherProvider, AdeptInsurerSdk insurerSdk,
      Nb2bLocalStorage nb2bLocalStorage) {
    return new ClaimDetailViewModel(localStorage, getClaimDetailUseCase, getMigrateClaimDetail, deleteClaimUseCase, getClaimDocumentPathsUseCase, updateRemarkUseCase, updateDocsUseCase, uploadFilesClaimUseCase, getInsurerContactUseCase, dispatcherProvider, insurerSdk, nb2bLocalStorage);
  }
}
