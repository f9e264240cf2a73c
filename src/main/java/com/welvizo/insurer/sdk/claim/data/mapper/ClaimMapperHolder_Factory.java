/*
 * Builds a ClaimMapperHolder for Dagger by collecting eight mappers: the list and V2 claim
 * mappers, the claim detail mapper, the form-config and service-type mappers, and three request
 * mappers for editing, submitting and inpatient submitting of claims. The constructor and create()
 * only store the eight providers. get() resolves each provider once and passes the results in
 * order to newInstance. ClaimRepositoryImpl_Factory then takes this holder as one dependency
 * instead of eight separate mappers. Each get() produces a new holder built from new provider
 * lookups.
 */
package com.welvizo.insurer.sdk.claim.data.mapper;

import com.welvizo.insurer.sdk.claim.data.model.ClaimDataModel;
import com.welvizo.insurer.sdk.claim.data.model.PlanBenefitClaimFormConfigDataModel;
import com.welvizo.insurer.sdk.claim.data.model.ServiceTypeDataModel;
import com.welvizo.insurer.sdk.claim.data.model.v2.ClaimDataModelV2;
import com.welvizo.insurer.sdk.claim.data.model.v2.ClaimDetailDataModelV2;
import com.welvizo.insurer.sdk.claim.data.network.request.ClaimEditRequest;
import com.welvizo.insurer.sdk.claim.data.network.request.ClaimSubmitRequest;
import com.welvizo.insurer.sdk.claim.data.network.request.InPatientClaimSubmitRequest;
import com.welvizo.insurer.sdk.claim.domain.model.BenefitClaimFormConfigModel;
import com.welvizo.insurer.sdk.claim.domain.model.ClaimDetailModel;
import com.welvizo.insurer.sdk.claim.domain.model.ClaimEditModel;
import com.welvizo.insurer.sdk.claim.domain.model.ClaimModel;
import com.welvizo.insurer.sdk.claim.domain.model.ClaimModelV2;
import com.welvizo.insurer.sdk.claim.domain.model.ClaimSubmitModel;
import com.welvizo.insurer.sdk.claim.domain.model.ServiceTypeModel;
import com.welvizo.lib.core.base.Mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClaimMapperHolder_Factory implements Factory<ClaimMapperHolder> {
  /**
   * The five mappers from here through serviceTypeMapperProvider all convert network-side data
   * models into domain models.
   */
  private final Provider<Mapper<ClaimDataModel, ClaimModel>> claimMapperProvider;

  private final Provider<Mapper<ClaimDataModelV2, ClaimModelV2>> claimMapperV2Provider;

  /**
   * The input is the V2 detail data model, but the output is the plain ClaimDetailModel rather
   * than a V2 domain type.
   */
  private final Provider<Mapper<ClaimDetailDataModelV2, ClaimDetailModel>> claimDetailMapperProvider;

  private final Provider<Mapper<PlanBenefitClaimFormConfigDataModel, BenefitClaimFormConfigModel>> formConfigMapperProvider;

  private final Provider<Mapper<ServiceTypeDataModel, ServiceTypeModel>> serviceTypeMapperProvider;

  /**
   * The last three mappers go the other way, from domain models to network request bodies. Edits
   * become ClaimEditRequest, and submissions become either ClaimSubmitRequest or
   * InPatientClaimSubmitRequest.
   */
  private final Provider<Mapper<ClaimEditModel, ClaimEditRequest>> claimEditRequestMapperProvider;

  /**
   * Both submit mappers start from ClaimSubmitModel and differ only in their output type. That
   * difference is what lets the compiler catch a swap in newInstance. If both output types were
   * the same, the two arguments could be exchanged without an error.
   */
  private final Provider<Mapper<ClaimSubmitModel, ClaimSubmitRequest>> claimSubmitRequestMapperProvider;

  private final Provider<Mapper<ClaimSubmitModel, InPatientClaimSubmitRequest>> inpatientClaimSubmitRequestMapperProvider;

  public ClaimMapperHolder_Factory(Provider<Mapper<ClaimDataModel, ClaimModel>> claimMapperProvider,
      Provider<Mapper<ClaimDataModelV2, ClaimModelV2>> claimMapperV2Provider,
      Provider<Mapper<ClaimDetailDataModelV2, ClaimDetailModel>> claimDetailMapperProvider,
      Provider<Mapper<PlanBenefitClaimFormConfigDataModel, BenefitClaimFormConfigModel>> formConfigMapperProvider,
      Provider<Mapper<ServiceTypeDataModel, ServiceTypeModel>> serviceTypeMapperProvider,
      Provider<Mapper<ClaimEditModel, ClaimEditRequest>> claimEditRequestMapperProvider,
      Provider<Mapper<ClaimSubmitModel, ClaimSubmitRequest>> claimSubmitRequestMapperProvider,
      Provider<Mapper<ClaimSubmitModel, InPatientClaimSubmitRequest>> inpatientClaimSubmitRequestMapperProvider) {
    this.claimMapperProvider = claimMapperProvider;
    this.claimMapperV2Provider = claimMapperV2Provider;
    this.claimDetailMapperProvider = claimDetailMapperProvider;
    this.formConfigMapperProvider = formConfigMapperProvider;
    this.serviceTypeMapperProvider = serviceTypeMapperProvider;
    this.claimEditRequestMapperProvider = claimEditRequestMapperProvider;
    this.claimSubmitRequestMapperProvider = claimSubmitRequestMapperProvider;
    this.inpatientClaimSubmitRequestMapperProvider = inpatientClaimSubmitRequestMapperProvider;
  }

  @Override
  public ClaimMapperHolder get() {
    // Each provider is called exactly once per get(), left to right in field order. An exception
    // from any mapper provider ends the call before the holder is built.
    return newInstance(claimMapperProvider.get(), claimMapperV2Provider.get(), claimDetailMapperProvider.get(), formConfigMapperProvider.get(), serviceTypeMapperProvider.get(), claimEditRequestMapperProvider.get(), claimSubmitRequestMapperProvider.get(), inpatientClaimSubmitRequestMapperProvider.get());
  }

  public static ClaimMapperHolder_Factory create(
      Provider<Mapper<ClaimDataModel, ClaimModel>> claimMapperProvider,
      Provider<Mapper<ClaimDataModelV2, ClaimModelV2>> claimMapperV2Provider,
      Provider<Mapper<ClaimDetailDataModelV2, ClaimDetailModel>> claimDetailMapperProvider,
      Provider<Mapper<PlanBenefitClaimFormConfigDataModel, BenefitClaimFormConfigModel>> formConfigMapperProvider,
      Provider<Mapper<ServiceTypeDataModel, ServiceTypeModel>> serviceTypeMapperProvider,
      Provider<Mapper<ClaimEditModel, ClaimEditRequest>> claimEditRequestMapperProvider,
      Provider<Mapper<ClaimSubmitModel, ClaimSubmitRequest>> claimSubmitRequestMapperProvider,
      Provider<Mapper<ClaimSubmitModel, InPatientClaimSubmitRequest>> inpatientClaimSubmitRequestMapperProvider) {
    return new ClaimMapperHolder_Factory(claimMapperProvider, claimMapperV2Provider, claimDetailMapperProvider, formConfigMapperProvider, serviceTypeMapperProvider, claimEditRequestMapperProvider, claimSubmitRequestMapperProvider, inpatientClaimSubmitRequestMapperProvider);
  }

  /**
   * This method works without Dagger: passing the mappers directly builds the holder. The
   * parameters use the same order as the ClaimMapperHolder constructor.
   */
  public static ClaimMapperHolder newInstance(Mapper<ClaimDataModel, ClaimModel> claimMapper,
      Mapper<ClaimDataModelV2, ClaimModelV2> claimMapperV2,
      Mapper<ClaimDetailDataModelV2, ClaimDetailModel> claimDetailMapper,
      Mapper<PlanBenefitClaimFormConfigDataModel, BenefitClaimFormConfigModel> formConfigMapper,
      Mapper<ServiceTypeDataModel, ServiceTypeModel> serviceTypeMapper,
      Mapper<ClaimEditModel, ClaimEditRequest> claimEditRequestMapper,
      Mapper<ClaimSubmitModel, ClaimSubmitRequest> claimSubmitRequestMapper,
      Mapper<ClaimSubmitModel, InPatientClaimSubmitRequest> inpatientClaimSubmitRequestMapper) {
    return new ClaimMapperHolder(claimMapper, claimMapperV2, claimDetailMapper, formConfigMapper, serviceTypeMapper, claimEditRequestMapper, claimSubmitRequestMapper, inpatientClaimSubmitRequestMapper);
  }
}
