/*
 * Builds ClaimSubmissionViewModel instances from the same seven providers, in the same order, as
 * ClaimEditViewModel_Factory: the dependant, claim, upload, clinics and bank use cases, an
 * InsurerModel and a coroutine dispatcher provider. create wraps the providers once; each get then
 * takes one value from every provider and hands them to newInstance, which calls the constructor
 * in that order. If a dependency is added to the constructor, it must also go into the fields,
 * both constructors' parameter lists, get and newInstance, at the matching position.
 */
package com.welvizo.feature.claim.viewmodel;

import com.welvizo.insurer.sdk.bank.domain.usecase.BankUseCase;
import com.welvizo.insurer.sdk.claim.domain.usecase.ClaimUseCase;
import com.welvizo.insurer.sdk.clinics.domain.usecase.ClinicsUseCase;
import com.welvizo.insurer.sdk.dependent.domain.usecase.DependantUseCase;
import com.welvizo.insurer.sdk.model.InsurerModel;
import com.welvizo.insurer.sdk.upload.domain.UploadUseCase;
import com.welvizo.lib.core.coroutines.CoroutinesDispatcherProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClaimSubmissionViewModel_Factory implements Factory<ClaimSubmissionViewModel> {
  private final Provider<DependantUseCase> dependantUseCaseProvider;

  private final Provider<ClaimUseCase> claimUseCaseProvider;

  private final Provider<UploadUseCase> uploadUseCaseProvider;

  private final Provider<ClinicsUseCase> clinicsUseCaseProvider;

  private final Provider<BankUseCase> bankUseCaseProvider;

  private final Provider<InsurerModel> insurerModelProvider;

  private final Provider<CoroutinesDispatcherProvider> dispatcherProvider;

  /**
   * Just keeps the providers; nothing is resolved until get, so a null or failing provider is
   * noticed only there.
   */
  public ClaimSubmissionViewModel_Factory(Provider<DependantUseCase> dependantUseCaseProvider,
      Provider<ClaimUseCase> claimUseCaseProvider, Provider<UploadUseCase> uploadUseCaseProvider,
      Provider<ClinicsUseCase> clinicsUseCaseProvider, Provider<BankUseCase> bankUseCaseProvider,
      Provider<InsurerModel> insurerModelProvider,
      Provider<CoroutinesDispatcherProvider> dispatcherProvider) {
    this.dependantUseCaseProvider = dependantUseCaseProvider;
    this.claimUseCaseProvider = claimUseCaseProvider;
    this.uploadUseCaseProvider = uploadUseCaseProvider;
    this.clinicsUseCaseProvider = clinicsUseCaseProvider;
    this.bankUseCaseProvider = bankUseCaseProvider;
    this.insurerModelProvider = insurerModelProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public ClaimSubmissionViewModel get() {
    // The arguments are evaluated left to right, so the seven providers are queried in this order
    // every time, and each call returns a new ClaimSubmissionViewModel.
    return newInstance(dependantUseCaseProvider.get(), claimUseCaseProvider.get(), uploadUseCaseProvider.get(), clinicsUseCaseProvider.get(), bankUseCaseProvider.get(), insurerModelProvider.get(), dispatcherProvider.get());
  }

  public static ClaimSubmissionViewModel_Factory create(
      Provider<DependantUseCase> dependantUseCaseProvider,
      Provider<ClaimUseCase> claimUseCaseProvider, Provider<UploadUseCase> uploadUseCaseProvider,
      Provider<ClinicsUseCase> clinicsUseCaseProvider, Provider<BankUseCase> bankUseCaseProvider,
      Provider<InsurerModel> insurerModelProvider,
      Provider<CoroutinesDispatcherProvider> dispatcherProvider) {
    return new ClaimSubmissionViewModel_Factory(dependantUseCaseProvider, claimUseCaseProvider, uploadUseCaseProvider, clinicsUseCaseProvider, bankUseCaseProvider, insurerModelProvider, dispatcherProvider);
  }

  /**
   * Both get and callers that already hold the seven dependencies go through this method, so it is
   * the single constructor call to change alongside the constructor.
   */
  public static ClaimSubmissionViewModel newInstance(DependantUseCase dependantUseCase,
      ClaimUseCase claimUseCase, UploadUseCase uploadUseCase, ClinicsUseCase clinicsUseCase,
      BankUseCase bankUseCase, InsurerModel insurerModel,
      CoroutinesDispatcherProvider dispatcherProvider) {
    return new ClaimSubmissionViewModel(dependantUseCase, claimUseCase, uploadUseCase, clinicsUseCase, bankUseCase, insurerModel, dispatcherProvider);
  }
}
