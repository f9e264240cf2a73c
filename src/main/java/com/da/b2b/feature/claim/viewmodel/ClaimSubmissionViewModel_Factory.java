/*
 * Builds ClaimSubmissionViewModel objects for Dagger from fourteen dependency providers. The
 * providers come in once, through create or the constructor, and are kept as fields; none is
 * resolved until get() runs. Each get() asks every provider for one value in a fixed order and
 * passes the values to newInstance, which calls the ViewModel constructor with the same arguments
 * in the same order. Callers that already hold the dependencies can call newInstance directly and
 * skip the providers.
 */
package com.da.b2b.feature.claim.viewmodel;

import com.welvizo.insurer.sdk.AdeptInsurerSdk;
import com.welvizo.lib.core.coroutines.CoroutinesDispatcherProvider;
import com.da.nb2b.insurer.sdk.claim.domain.usecase.CheckClaimVisitSameDateUseCase;
import com.da.nb2b.insurer.sdk.claim.domain.usecase.GetClaimInitFormUseCase;
import com.da.nb2b.insurer.sdk.claim.domain.usecase.GetServiceProviderType;
import com.da.nb2b.insurer.sdk.claim.domain.usecase.SearchDiagnosisUseCase;
import com.da.nb2b.insurer.sdk.claim.domain.usecase.SubmitClaimUseCase;
import com.da.nb2b.insurer.sdk.claim.domain.usecase.UploadFilesClaimUseCase;
import com.da.nb2b.insurer.sdk.core.storage.Nb2bLocalStorage;
import com.da.nb2b.insurer.sdk.membership.domain.usecase.ValidateMemberBankDetailUseCase;
import com.da.nb2b.insurer.sdk.membership.domain.usecase.ValidateMemberEmployeeUseCase;
import com.da.nb2b.insurer.sdk.policy.domain.usecase.GetCurrentPolicyBenefitType;
import com.da.nb2b.insurer.sdk.provider.domain.usecase.GetCurrenciesUseCase;
import com.da.nb2b.insurer.sdk.provider.domain.usecase.GetLocationsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory, so the object graph can ask it for a ViewModel through get() as it
 * would any Provider. Its only state is the final provider fields, so one instance can answer
 * repeated get() calls.
 */
public final class ClaimSubmissionViewModel_Factory implements Factory<ClaimSubmissionViewModel> {
  /**
   * Each field holds a Provider, not the dependency itself. The dependency is looked up on every
   * get() call, so whether two ViewModels share an instance depends on how that provider is bound
   * elsewhere.
   */
  private final Provider<Nb2bLocalStorage> localStorageProvider;

  private final Provider<CheckClaimVisitSameDateUseCase> visitSameDateUseCaseProvider;

  private final Provider<ValidateMemberEmployeeUseCase> validateEmployeeUseCaseProvider;

  private final Provider<GetLocationsUseCase> getLocationsUseCaseProvider;

  private final Provider<SearchDiagnosisUseCase> searchDiagnosisUseCaseProvider;

  private final Provider<UploadFilesClaimUseCase> uploadFilesClaimUseCaseProvider;

  private final Provider<SubmitClaimUseCase> submitClaimUseCaseProvider;

  private final Provider<ValidateMemberBankDetailUseCase> validateMemberBankUseCaseProvider;

  private final Provider<GetCurrenciesUseCase> getCurrenciesUseCaseProvider;

  private final Provider<GetClaimInitFormUseCase> getClaimInitFormProvider;

  private final Provider<GetServiceProviderType> getServiceProviderTypeProvider;

  private final Provider<GetCurrentPolicyBenefitType> getCurrentPolicyBenefitTypeProvider;

  private final Provider<CoroutinesDispatcherProvider> dispatcherProvider;

  private final Provider<AdeptInsurerSdk> insurerSdkProvider;

  /**
   * Stores the providers as given and calls none of them, so creating the factory builds no
   * dependency. A null provider is accepted here and only fails with a NullPointerException when
   * get() reaches it.
   */
  public ClaimSubmissionViewModel_Factory(Provider<Nb2bLocalStorage> localStorageProvider,
      Provider<CheckClaimVisitSameDateUseCase> visitSameDateUseCaseProvider,
      Provider<ValidateMemberEmployeeUseCase> validateEmployeeUseCaseProvider,
      Provider<GetLocationsUseCase> getLocationsUseCaseProvider,
      Provider<SearchDiagnosisUseCase> searchDiagnosisUseCaseProvider,
      Provider<UploadFilesClaimUseCase> uploadFilesClaimUseCaseProvider,
      Provider<SubmitClaimUseCase> submitClaimUseCaseProvider,
      Provider<ValidateMemberBankDetailUseCase> validateMemberBankUseCaseProvider,
      Provider<GetCurrenciesUseCase> getCurrenciesUseCaseProvider,
      Provider<GetClaimInitFormUseCase> getClaimInitFormProvider,
      Provider<GetServiceProviderType> getServiceProviderTypeProvider,
      Provider<GetCurrentPolicyBenefitType> getCurrentPolicyBenefitTypeProvider,
      Provider<CoroutinesDispatcherProvider> dispatcherProvider,
      Provider<AdeptInsurerSdk> insurerSdkProvider) {
    this.localStorageProvider = localStorageProvider;
    this.visitSameDateUseCaseProvider = visitSameDateUseCaseProvider;
    this.validateEmployeeUseCaseProvider = validateEmployeeUseCaseProvider;
    this.getLocationsUseCaseProvider = getLocationsUseCaseProvider;
    this.searchDiagnosisUseCaseProvider = searchDiagnosisUseCaseProvider;
    this.uploadFilesClaimUseCaseProvider = uploadFilesClaimUseCaseProvider;
    this.submitClaimUseCaseProvider = submitClaimUseCaseProvider;
    this.validateMemberBankUseCaseProvider = validateMemberBankUseCaseProvider;
    this.getCurrenciesUseCaseProvider = getCurrenciesUseCaseProvider;
    this.getClaimInitFormProvider = getClaimInitFormProvider;
    this.getServiceProviderTypeProvider = getServiceProviderTypeProvider;
    this.getCurrentPolicyBenefitTypeProvider = getCurrentPolicyBenefitTypeProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.insurerSdkProvider = insurerSdkProvider;
  }

  @Override
  public ClaimSubmissionViewModel get() {
    // Calls the fourteen providers left to right in constructor order, then builds the ViewModel.
    // Two get() calls yield two separate ViewModel objects, because newInstance always uses new.
    // If a provider throws, the later providers are not called and no ViewModel is returned.
    return newInstance(localStorageProvider.get(), visitSameDateUseCaseProvider.get(), validateEmployeeUseCaseProvider.get(), getLocationsUseCaseProvider.get(), searchDiagnosisUseCaseProvider.get(), uploadFilesClaimUseCaseProvider.get(), submitClaimUseCaseProvider.get(), validateMemberBankUseCaseProvider.get(), getCurrenciesUseCaseProvider.get(), getClaimInitFormProvider.get(), getServiceProviderTypeProvider.get(), getCurrentPolicyBenefitTypeProvider.get(), dispatcherProvider.get(), insurerSdkProvider.get());
  }

  /**
   * Static entry point that does the same as the constructor, with no checks and no caching, so
   * each call returns a new factory.
   */
  public static ClaimSubmissionViewModel_Factory create(
      Provider<Nb2bLocalStorage> localStorageProvider,
      Provider<CheckClaimVisitSameDateUseCase> visitSameDateUseCaseProvider,
      Provider<ValidateMemberEmployeeUseCase> validateEmployeeUseCaseProvider,
      Provider<GetLocationsUseCase> getLocationsUseCaseProvider,
      Provider<SearchDiagnosisUseCase> searchDiagnosisUseCaseProvider,
      Provider<UploadFilesClaimUseCase> uploadFilesClaimUseCaseProvider,
      Provider<SubmitClaimUseCase> submitClaimUseCaseProvider,
      Provider<ValidateMemberBankDetailUseCase> validateMemberBankUseCaseProvider,
      Provider<GetCurrenciesUseCase> getCurrenciesUseCaseProvider,
      Provider<GetClaimInitFormUseCase> getClaimInitFormProvider,
      Provider<GetServiceProviderType> getServiceProviderTypeProvider,
      Provider<GetCurrentPolicyBenefitType> getCurrentPolicyBenefitTypeProvider,
      Provider<CoroutinesDispatcherProvider> dispatcherProvider,
      Provider<AdeptInsurerSdk> insurerSdkProvider) {
    return new ClaimSubmissionViewModel_Factory(localStorageProvider, visitSameDateUseCaseProvider, validateEmployeeUseCaseProvider, getLocationsUseCaseProvider, searchDiagnosisUseCaseProvider, uploadFilesClaimUseCaseProvider, submitClaimUseCaseProvider, validateMemberBankUseCaseProvider, getCurrenciesUseCaseProvider, getClaimInitFormProvider, getServiceProviderTypeProvider, getCurrentPolicyBenefitTypeProvider, dispatcherProvider, insurerSdkProvider);
  }

  /**
   * Maps the fourteen resolved dependencies by position onto the ViewModel constructor. The
   * parameter order here, the order of the calls in get() and the constructor's order must stay
   * aligned. Adding or reordering a ViewModel dependency therefore means changing this method,
   * get(), create and the constructor together.
   */
  public static ClaimSubmissionViewModel newInstance(Nb2bLocalStorage localStorage,
      CheckClaimVisitSameDateUseCase ccvsduc, ValidateMemberEmployeeUseCase vmeuc,
      GetLocationsUseCase gluc, SearchDiagnosisUseCase sduc, UploadFilesClaimUseCase ufcuc,
      SubmitClaimUseCase scuc, ValidateMemberBankDetailUseCase vmbduc, GetCurrenciesUseCase gcuc,
      GetClaimInitFormUseCase gcifuc, GetServiceProviderType getServiceProviderType,
      GetCurrentPolicyBenefitType getCurrentPolicyBenefitType,
      CoroutinesDispatcherProvider dispatcherProvider, AdeptInsurerSdk insurerSdk) {
    return new ClaimSubmissionViewModel(localStorage, ccvsduc, vmeuc, gluc, sduc, ufcuc, scuc, vmbduc, gcuc, gcifuc, getServiceProviderType, getCurrentPolicyBenefitType, dispatcherProvider, insurerSdk);
  }
}
