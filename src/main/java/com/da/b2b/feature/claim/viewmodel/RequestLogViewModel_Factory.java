/*
 * Builds RequestLogViewModel objects for Dagger from nine providers. These cover the country and
 * location lookups, file and signature uploads, request log submission, insurer contact, local
 * storage, the insurer model and coroutine dispatchers. Providers are kept by create or the
 * constructor and resolved only inside get(). get() passes the values to newInstance, which calls
 * the ViewModel constructor with the arguments in the same order.
 */
package com.da.b2b.feature.claim.viewmodel;

import com.welvizo.insurer.sdk.model.InsurerModel;
import com.welvizo.lib.core.coroutines.CoroutinesDispatcherProvider;
import com.da.nb2b.insurer.sdk.claim.domain.usecase.SubmitRequestLogUseCase;
import com.da.nb2b.insurer.sdk.claim.domain.usecase.UploadFilesClaimUseCase;
import com.da.nb2b.insurer.sdk.claim.domain.usecase.UploadSignatureUseCase;
import com.da.nb2b.insurer.sdk.core.storage.Nb2bLocalStorage;
import com.da.nb2b.insurer.sdk.policy.domain.usecase.GetInsurerContactUseCase;
import com.da.nb2b.insurer.sdk.provider.domain.usecase.GetCountriesUseCase;
import com.da.nb2b.insurer.sdk.provider.domain.usecase.GetLocationsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory for RequestLogViewModel, and its only state is the final provider
 * fields.
 */
public final class RequestLogViewModel_Factory implements Factory<RequestLogViewModel> {
  /**
   * Unlike the other ViewModel factories, this one lists the use case providers first, followed by
   * storage, the insurer model and dispatchers. Every method here keeps that order because
   * newInstance passes the values to RequestLogViewModel's constructor in that order.
   */
  private final Provider<GetCountriesUseCase> getCountriesUseCaseProvider;

  private final Provider<GetLocationsUseCase> getLocationsUseCaseProvider;

  private final Provider<UploadFilesClaimUseCase> uploadFilesClaimUseCaseProvider;

  private final Provider<UploadSignatureUseCase> uploadSignatureProvider;

  private final Provider<SubmitRequestLogUseCase> submitRequestLogUseCaseProvider;

  private final Provider<GetInsurerContactUseCase> getInsurerContactUseCaseProvider;

  private final Provider<Nb2bLocalStorage> localStorageProvider;

  private final Provider<InsurerModel> insurerModelProvider;

  private final Provider<CoroutinesDispatcherProvider> dispatcherProvider;

  /**
   * Stores the nine providers without calling them, so creating the factory builds nothing. A null
   * provider goes unnoticed until get() dereferences it.
   */
  public RequestLogViewModel_Factory(Provider<GetCountriesUseCase> getCountriesUseCaseProvider,
      Provider<GetLocationsUseCase> getLocationsUseCaseProvider,
      Provider<UploadFilesClaimUseCase> uploadFilesClaimUseCaseProvider,
      Provider<UploadSignatureUseCase> uploadSignatureProvider,
      Provider<SubmitRequestLogUseCase> submitRequestLogUseCaseProvider,
      Provider<GetInsurerContactUseCase> getInsurerContactUseCaseProvider,
      Provider<Nb2bLocalStorage> localStorageProvider,
      Provider<InsurerModel> insurerModelProvider,
      Provider<CoroutinesDispatcherProvider> dispatcherProvider) {
    this.getCountriesUseCaseProvider = getCountriesUseCaseProvider;
    this.getLocationsUseCaseProvider = getLocationsUseCaseProvider;
    this.uploadFilesClaimUseCaseProvider = uploadFilesClaimUseCaseProvider;
    this.uploadSignatureProvider = uploadSignatureProvider;
    this.submitRequestLogUseCaseProvider = submitRequestLogUseCaseProvider;
    this.getInsurerContactUseCaseProvider = getInsurerContactUseCaseProvider;
    this.localStorageProvider = localStorageProvider;
    this.insurerModelProvider = insurerModelProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public RequestLogViewModel get() {
    // Resolves the nine providers left to right and builds a new ViewModel on each call. If one
    // provider throws, the later ones are not called and no ViewModel is returned.
    return newInstance(getCountriesUseCaseProvider.get(), getLocationsUseCaseProvider.get(), uploadFilesClaimUseCaseProvider.get(), uploadSignatureProvider.get(), submitRequestLogUseCaseProvider.get(), getInsurerContactUseCaseProvider.get(), localStorageProvider.get(), insurerModelProvider.get(), dispatcherProvider.get());
  }

  /**
   * Static equivalent of the constructor that returns a new factory on each call, with no caching.
   */
  public static RequestLogViewModel_Factory create(
      Provider<GetCountriesUseCase> getCountriesUseCaseProvider,
      Provider<GetLocationsUseCase> getLocationsUseCaseProvider,
      Provider<UploadFilesClaimUseCase> uploadFilesClaimUseCaseProvider,
      Provider<UploadSignatureUseCase> uploadSignatureProvider,
      Provider<SubmitRequestLogUseCase> submitRequestLogUseCaseProvider,
      Provider<GetInsurerContactUseCase> getInsurerContactUseCaseProvider,
      Provider<Nb2bLocalStorage> localStorageProvider,
      Provider<InsurerModel> insurerModelProvider,
      Provider<CoroutinesDispatcherProvider> dispatcherProvider) {
    return new RequestLogViewModel_Factory(getCountriesUseCaseProvider, getLocationsUseCaseProvider, uploadFilesClaimUseCaseProvider, uploadSignatureProvider, submitRequestLogUseCaseProvider, getInsurerContactUseCaseProvider, localStorageProvider, insurerModelProvider, dispatcherProvider);
  }

  /**
   * Maps the resolved dependencies by position onto the RequestLogViewModel constructor. Any
   * change to that constructor's parameters must be repeated here, in get(), in create and in the
   * constructor.
   */
  public static RequestLogViewModel newInstance(GetCountriesUseCase gcuc, GetLocationsUseCase gluc,
      UploadFilesClaimUseCase ufcuc, UploadSignatureUseCase usuc, SubmitRequestLogUseCase srluc,
      GetInsurerContactUseCase gicuc, Nb2bLocalStorage localStorage, InsurerModel model,
      CoroutinesDispatcherProvider dispatcherProvider) {
    return new RequestLogViewModel(gcuc, gluc, ufcuc, usuc, srluc, gicuc, localStorage, model, dispatcherProvider);
  }
}
