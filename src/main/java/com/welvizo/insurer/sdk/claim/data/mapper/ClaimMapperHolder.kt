/*
 * Bundles eight claim mappers into one injectable object, so a consumer can take a single
 * dependency and reach each conversion through a public property. Three turn claim data models
 * into domain models, two cover form configuration and service types, and three turn domain models
 * into network requests.
 */
package com.welvizo.insurer.sdk.claim.data.mapper

import com.welvizo.insurer.sdk.claim.data.model.ClaimDataModel
import com.welvizo.insurer.sdk.claim.data.model.PlanBenefitClaimFormConfigDataModel
import com.welvizo.insurer.sdk.claim.data.model.ServiceTypeDataModel
import com.welvizo.insurer.sdk.claim.data.model.v2.ClaimDataModelV2
import com.welvizo.insurer.sdk.claim.data.model.v2.ClaimDetailDataModelV2
import com.welvizo.insurer.sdk.claim.data.network.request.ClaimEditRequest
import com.welvizo.insurer.sdk.claim.data.network.request.ClaimSubmitRequest
import com.welvizo.insurer.sdk.claim.data.network.request.InPatientClaimSubmitRequest
import com.welvizo.insurer.sdk.claim.domain.model.BenefitClaimFormConfigModel
import com.welvizo.insurer.sdk.claim.domain.model.ClaimDetailModel
import com.welvizo.insurer.sdk.claim.domain.model.ClaimEditModel
import com.welvizo.insurer.sdk.claim.domain.model.ClaimModel
import com.welvizo.insurer.sdk.claim.domain.model.ClaimModelV2
import com.welvizo.insurer.sdk.claim.domain.model.ClaimSubmitModel
import com.welvizo.insurer.sdk.claim.domain.model.ServiceTypeModel
import com.welvizo.lib.core.base.Mapper

import javax.inject.Inject

/**
 * Holds only references and no logic. claimSubmitRequestMapper and
 * inpatientClaimSubmitRequestMapper both accept ClaimSubmitModel but produce different request
 * types, so the caller has to choose which one applies to a given submission.
 */
internal class ClaimMapperHolder @Inject constructor(

    val claimMapper: Mapper<ClaimDataModel, ClaimModel>,
    val claimMapperV2: Mapper<ClaimDataModelV2, ClaimModelV2>,
    val claimDetailMapper: Mapper<ClaimDetailDataModelV2, ClaimDetailModel>,
    val formConfigMapper: Mapper<PlanBenefitClaimFormConfigDataModel, BenefitClaimFormConfigModel>,
    val serviceTypeMapper: Mapper<ServiceTypeDataModel, ServiceTypeModel>,
    val claimEditRequestMapper: Mapper<ClaimEditModel, ClaimEditRequest>,
    val claimSubmitRequestMapper: Mapper<ClaimSubmitModel, ClaimSubmitRequest>,
    val inpatientClaimSubmitRequestMapper: Mapper<ClaimSubmitModel, InPatientClaimSubmitRequest>

)
