/*
 * Builds a ClaimEditViewModel from sixteen dependencies supplied through Dagger providers. The
 * constructor, or the static create, stores one Provider per dependency without reading any of
 * them. Each get() call then pulls one value from every provider in a fixed order and hands the
 * values to newInstance, which calls the view model constructor directly. newInstance is public
 * and static, so code that already holds the dependencies can build the view model without
 * providers. Nothing is cached here, so every get() yields a new view model; whether the
 * dependencies themselves are shared depends on how each provider is bound.
 */
package com.da.b2b.feature.claim.viewmodel;

import com.welvizo.insurer.sdk.AdeptInsurerSdk;
import com.welvizo.lib.core.coroutines.CoroutinesDispatcherProvider;
import com.da.nb2b.insurer.sdk.claim.domain.usecase.CheckClaimVisitSameDateUseCase;
import com.da.nb2b.insurer.sdk.claim.domain.usecase.DeleteClaimDocsUseCase;
import com.da.nb2b.insurer.sdk.claim.domain.usecase.GetClaimDetailUseCase;
import com.da.nb2b.insurer.sdk.claim.domain.usecase.GetClaimInitFormUseCase;
import com.da.nb2b.insurer.sdk.claim.domain.usecase.GetServiceProviderType;
import com.da.nb2b.insurer.sdk.claim.domain.usecase.SearchDiagnosisUseCase;
import com.da.nb2b.insurer.sdk.claim.domain.usecase.UpdateClaimUseCase;
import com.da.nb2b.insurer.sdk.claim.domain.usecase.UploadFilesClaimUseCase;
import com.da.nb2b.insurer.sdk.core.storage.Nb2bLocalStorage;
import com.da.nb2b.insurer.sdk.membership.domain.usecase.ValidateMemberBankDetailUseCase;
import com.da.nb2b.insurer.sdk.membership.domain.usecase.ValidateMemberEmployeeUseCase;
import com.da.nb2b.insurer.sdk.policy.domain.usecase.GetCurrentPolicyBenefitType;
import com.da.nb2b.insurer.sdk.provider.domain.usecase.GetClinicLocationsUseCase;
import com.da.nb2b.insurer.sdk.provider.domain.usecase.GetCurrenciesUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory, so the object graph can ask it for a ClaimEditViewModel through the
 * same get() contract as any Provider.
 */
public final class ClaimEditViewModel_Factory implements Factory<ClaimEditViewModel> {
  /**
   * The fields hold providers rather than values, so no dependency is created or fetched until
   * get() runs; each is final and set once in the constructor.
   */
  private final Provider<Nb2bLocalStorage> localStorageProvider;

  private final Provider<GetClaimDetailUseCase> getClaimDetailUseCaseProvider;

  private final Provider<CheckClaimVisitSameDateUseCase> visitSameDateUseCaseProvider;

  private final Provider<ValidateMemberEmployeeUseCase> validateEmployeeUseCaseProvider;

  private final Provider<GetClaimInitFormUseCase> getClaimInitFormProvider;

  private final Provider<GetClinicLocationsUseCase> getClinicLocationProvider;

  private final Provider<SearchDiagnosisUseCase> searchDiagnosisUseCaseProvider;

  private final Provider<UploadFilesClaimUseCase> uploadFilesClaimUseCaseProvider;

  private final Provider<DeleteClaimDocsUseCase> deleteClaimDocsUseCaseProvider;

  private final Provider<UpdateClaimUseCase> updateClaimUseCaseProvider;

  private final Provider<ValidateMemberBankDetailUseCase> validateMemberBankUseCaseProvider;

  private final Provider<GetCurrenciesUseCase> getCurrenciesUseCaseProvider;

  /**
   * Supplies the GetServiceProviderType instance, which newInstance receives under the parameter
   * name getServiceProviderTypeUseCase.
   */
  private final Provider<GetServiceProviderType> getServiceProviderTypeProvider;

  /**
   * Despite its name, this field is itself a Provider; its get() returns the
   * CoroutinesDispatcherProvider that is passed on to the view model.
   */
  private final Provider<CoroutinesDispatcherProvider> dispatcherProvider;

  private final Provider<GetCurrentPolicyBenefitType> getCurrentPolicyBenefitTypeProvider;

  private final Provider<AdeptInsurerSdk> insurerSdkProvider;

  /**
   * Stores each provider exactly as given, with no call and no null check, so a null provider only
   * shows up as a NullPointerException once get() dereferences it.
   */
  public ClaimEditViewModel_Factory(Provider<Nb2bLocalStorage> localStorageProvider,
      Provider<GetClaimDetailUseCase> getClaimDetailUseCaseProvider,
      Provider<CheckClaimVisitSameDateUseCase> visitSameDateUseCaseProvider,
      Provider<ValidateMemberEmployeeUseCase> validateEmployeeUseCaseProvider,
      Provider<GetClaimInitFormUseCase> getClaimInitFormProvider,
      Provider<GetClinicLocationsUseCase> getClinicLocationProvider,
      Provider<SearchDiagnosisUseCase> searchDiagnosisUseCaseProvider,
      Provider<UploadFilesClaimUseCase> uploadFilesClaimUseCaseProvider,
      Provider<DeleteClaimDocsUseCase> deleteClaimDocsUseCaseProvider,
      Provider<UpdateClaimUseCase> updateClaimUseCaseProvider,
      Provider<ValidateMemberBankDetailUseCase> validateMemberBankUseCaseProvider,
      Provider<GetCurrenciesUseCase> getCurrenciesUseCaseProvider,
      Provider<GetServiceProviderType> getServiceProviderTypeProvider,
      Provider<CoroutinesDispatcherProvider> dispatcherProvider,
      Provider<GetCurrentPolicyBenefitType> getCurrentPolicyBenefitTypeProvider,
      Provider<AdeptInsurerSdk> insurerSdkProvider) {
    // Plain assignments; their order does not matter because nothing is read until get().
    this.localStorageProvider = localStorageProvider;
    this.getClaimDetailUseCaseProvider = getClaimDetailUseCaseProvider;
    this.visitSameDateUseCaseProvider = visitSameDateUseCaseProvider;
    this.validateEmployeeUseCaseProvider = validateEmployeeUseCaseProvider;
    this.getClaimInitFormProvider = getClaimInitFormProvider;
    this.getClinicLocationProvider = getClinicLocationProvider;
    this.searchDiagnosisUseCaseProvider = searchDiagnosisUseCaseProvider;
    this.uploadFilesClaimUseCaseProvider = uploadFilesClaimUseCaseProvider;
    this.deleteClaimDocsUseCaseProvider = deleteClaimDocsUseCaseProvider;
    this.updateClaimUseCaseProvider = updateClaimUseCaseProvider;
    this.validateMemberBankUseCaseProvider = validateMemberBankUseCaseProvider;
    this.getCurrenciesUseCaseProvider = getCurrenciesUseCaseProvider;
    this.getServiceProviderTypeProvider = getServiceProviderTypeProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.getCurrentPolicyBenefitTypeProvider = getCurrentPolicyBenefitTypeProvider;
    this.insurerSdkProvider = insurerSdkProvider;
  }

  @Override
  public ClaimEditViewModel get() {
    // Java evaluates these arguments left to right, so the providers are queried in parameter
    // order, localStorage first and insurerSdk last. If one of them throws, the remaining
    // providers are not called and no view model is built. Every call queries all sixteen
    // providers again, so two get() calls give two view models.
    return newInstance(localStorageProvider.get(), getClaimDetailUseCaseProvider.get(), visitSameDateUseCaseProvider.get(), validateEmployeeUseCaseProvider.get(), getClaimInitFormProvider.get(), getClinicLocationProvider.get(), searchDiagnosisUseCaseProvider.get(), uploadFilesClaimUseCaseProvider.get(), deleteClaimDocsUseCaseProvider.get(), updateClaimUseCaseProvider.get(), validateMemberBankUseCaseProvider.get(), getCurrenciesUseCaseProvider.get(), getServiceProviderTypeProvider.get(), dispatcherProvider.get(), getCurrentPolicyBenefitTypeProvider.get(), insurerSdkProvider.get());
  }

  /**
   * Static entry point that wraps the same sixteen providers in a new factory; it adds nothing
   * beyond the constructor and keeps the argument order unchanged.
   */
  public static ClaimEditViewModel_Factory create(
      Provider<Nb2bLocalStorage> localStorageProvider,
      Provider<GetClaimDetailUseCase> getClaimDetailUseCaseProvider,
      Provider<CheckClaimVisitSameDateUseCase> visitSameDateUseCaseProvider,
      Provider<ValidateMemberEmployeeUseCase> validateEmployeeUseCaseProvider,
      Provider<GetClaimInitFormUseCase> getClaimInitFormProvider,
      Provider<GetClinicLocationsUseCase> getClinicLocationProvider,
      Provider<SearchDiagnosisUseCase> searchDiagnosisUseCaseProvider,
      Provider<UploadFilesClaimUseCase> uploadFilesClaimUseCaseProvider,
      Provider<DeleteClaimDocsUseCase> deleteClaimDocsUseCaseProvider,
      Provider<UpdateClaimUseCase> updateClaimUseCaseProvider,
      Provider<ValidateMemberBankDetailUseCase> validateMemberBankUseCaseProvider,
      Provider<GetCurrenciesUseCase> getCurrenciesUseCaseProvider,
      Provider<GetServiceProviderType> getServiceProviderTypeProvider,
      Provider<CoroutinesDispatcherProvider> dispatcherProvider,
      Provider<GetCurrentPolicyBenefitType> getCurrentPolicyBenefitTypeProvider,
      Provider<AdeptInsurerSdk> insurerSdkProvider) {
    return new ClaimEditViewModel_Factory(localStorageProvider, getClaimDetailUseCaseProvider, visitSameDateUseCaseProvider, validateEmployeeUseCaseProvider, getClaimInitFormProvider, getClinicLocationProvider, searchDiagnosisUseCaseProvider, uploadFilesClaimUseCaseProvider, deleteClaimDocsUseCaseProvider, updateClaimUseCaseProvider, validateMemberBankUseCaseProvider, getCurrenciesUseCaseProvider, getServiceProviderTypeProvider, dispatcherProvider, getCurrentPolicyBenefitTypeProvider, insurerSdkProvider);
  }

  /**
   * Builds the view model from already resolved values. The sixteen declared types all differ, so
   * swapping two arguments fails to compile unless one type is assignable to the other.
   */
  public static ClaimEditViewModel newInstance(Nb2bLocalStorage localStorage,
      GetClaimDetailUseCase getClaimDetailUseCase,
      CheckClaimVisitSameDateUseCase visitSameDateUseCase,
      ValidateMemberEmployeeUseCase validateEmployeeUseCase,
      GetClaimInitFormUseCase getClaimInitFormUseCase,
      GetClinicLocationsUseCase getClinicLocationUseCase,
      SearchDiagnosisUseCase searchDiagnosisUseCase,
      UploadFilesClaimUseCase uploadFilesClaimUseCase,
      DeleteClaimDocsUseCase deleteClaimDocsUseCase, UpdateClaimUseCase updateClaimUseCase,
      ValidateMemberBankDetailUseCase validateMemberBankUseCase,
      GetCurrenciesUseCase getCurrenciesUseCase,
      GetServiceProviderType getServiceProviderTypeUseCase,
      CoroutinesDispatcherProvider dispatcherProvider,
      GetCurrentPolicyBenefitType getCurrentPolicyBenefitType, AdeptInsurerSdk insurerSdk) {
    // Forwards the values straight to the ClaimEditViewModel constructor, so the order here must
    // match that constructor's parameter list.
    return new ClaimEditViewModel(localStorage, getClaimDetailUseCase, visitSameDateUseCase, validateEmployeeUseCase, getClaimInitFormUseCase, getClinicLocationUseCase, searchDiagnosisUseCase, uploadFilesClaimUseCase, deleteClaimDocsUseCase, updateClaimUseCase, validateMemberBankUseCase, getCurrenciesUseCase, getServiceProviderTypeUseCase, dispatcherProvider, getCurrentPolicyBenefitType, insurerSdk);
  }
}
