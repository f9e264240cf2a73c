/*
 * Tells Dagger which concrete class to supply when claim code asks for the claim repository, the
 * claim use case, or one of the typed Mapper conversions between network data models, request
 * bodies and domain models. Each @Binds method only declares an alias, so Dagger generates no body
 * here and must be able to build each parameter class itself. Mappers are told apart only by their
 * two generic type arguments. Every Mapper<A, B> pair here must therefore stay unique, and a
 * second binding with the same pair fails at compile time.
 */
package com.welvizo.insurer.sdk.claim.deps

import com.welvizo.insurer.sdk.claim.data.ClaimRepositoryImpl
import com.welvizo.insurer.sdk.claim.data.mapper.ClaimDetailMapperV2
import com.welvizo.insurer.sdk.claim.data.mapper.ClaimEditRequestMapper
import com.welvizo.insurer.sdk.claim.data.mapper.ClaimFileUploadMapper
import com.welvizo.insurer.sdk.claim.data.mapper.ClaimMapper
import com.welvizo.insurer.sdk.claim.data.mapper.ClaimMapperV2
import com.welvizo.insurer.sdk.claim.data.mapper.ClaimMemberRemarkMapper
import com.welvizo.insurer.sdk.claim.data.mapper.ClaimServiceTypeMapper
import com.welvizo.insurer.sdk.claim.data.mapper.ClaimSubmitRequestMapper
import com.welvizo.insurer.sdk.claim.data.mapper.FileUploadDataMapper
import com.welvizo.insurer.sdk.claim.data.mapper.IPHSClaimReceiptUploadDataMapper
import com.welvizo.insurer.sdk.claim.data.mapper.InPatientClaimSubmitRequestMapper
import com.welvizo.insurer.sdk.claim.data.mapper.PlanBenefitClaimFormConfigMapper
import com.welvizo.insurer.sdk.claim.data.model.ClaimDataModel
import com.welvizo.insurer.sdk.claim.data.model.ClaimFileUploadDataModel
import com.welvizo.insurer.sdk.claim.data.model.ClaimMemberRemarkDataModel
import com.welvizo.insurer.sdk.claim.data.model.PlanBenefitClaimFormConfigDataModel
import com.welvizo.insurer.sdk.claim.data.model.ServiceTypeDataModel
import com.welvizo.insurer.sdk.claim.data.model.v2.ClaimDataModelV2
import com.welvizo.insurer.sdk.claim.data.model.v2.ClaimDetailDataModelV2
import com.welvizo.insurer.sdk.claim.data.network.request.ClaimEditRequest
import com.welvizo.insurer.sdk.claim.data.network.request.ClaimSubmitRequest
import com.welvizo.insurer.sdk.claim.data.network.request.IPHSClaimReceiptUploaded
import com.welvizo.insurer.sdk.claim.data.network.request.InPatientClaimSubmitRequest
import com.welvizo.insurer.sdk.claim.domain.model.BenefitClaimFormConfigModel
import com.welvizo.insurer.sdk.claim.domain.model.ClaimDetailModel
import com.welvizo.insurer.sdk.claim.domain.model.ClaimEditModel
import com.welvizo.insurer.sdk.claim.domain.model.ClaimFileUploadModel
import com.welvizo.insurer.sdk.claim.domain.model.ClaimMemberRemarkModel
import com.welvizo.insurer.sdk.claim.domain.model.ClaimModel
import com.welvizo.insurer.sdk.claim.domain.model.ClaimModelV2
import com.welvizo.insurer.sdk.claim.domain.model.ClaimSubmitModel
import com.welvizo.insurer.sdk.claim.domain.model.ServiceTypeModel
import com.welvizo.insurer.sdk.claim.domain.repository.ClaimRepository
import com.welvizo.insurer.sdk.claim.domain.usecase.ClaimUseCase
import com.welvizo.insurer.sdk.claim.domain.usecase.ClaimUseCaseImpl
import com.welvizo.lib.core.base.Mapper

import dagger.Binds
import dagger.Module

@Module
internal abstract class ClaimBindingModule {
    @Binds
    abstract fun bindClaimMapper(claimMapper: ClaimMapper): Mapper<ClaimDataModel, ClaimModel>

    /**
     * Other code injects ClaimRepository and ClaimUseCase by interface, so swapping an
     * implementation only needs a change to the parameter type here.
     */
    @Binds
    abstract fun bindClaimRepository(repositoryImpl: ClaimRepositoryImpl): ClaimRepository

    @Binds
    abstract fun bindClaimUseCase(useCaseImpl: ClaimUseCaseImpl): ClaimUseCase

    @Binds
    abstract fun bindClaimServiceTypeMapper(serviceMapper: ClaimServiceTypeMapper): Mapper<ServiceTypeDataModel, ServiceTypeModel>

    @Binds
    abstract fun bindClaimDetailMapper(claimDetailMapper: ClaimDetailMapperV2): Mapper<ClaimDetailDataModelV2, ClaimDetailModel>

    @Binds
    abstract fun bindMemberRemarkMapper(memberRemarkMapper: ClaimMemberRemarkMapper): Mapper<ClaimMemberRemarkDataModel, ClaimMemberRemarkModel>

    /**
     * This binding and the next both start from ClaimSubmitModel; they can coexist only because
     * their output request types differ, and that output type is what Dagger uses to pick one.
     */
    @Binds
    abstract fun bindClaimSubmitRequestMapper(submitRequestMapper: ClaimSubmitRequestMapper): Mapper<ClaimSubmitModel, ClaimSubmitRequest>

    @Binds
    abstract fun bindInPatientClaimSubmitRequestMapper(inPatientClaimSubmitRequestMapper: InPatientClaimSubmitRequestMapper):Mapper<ClaimSubmitModel,InPatientClaimSubmitRequest>

    @Binds
    abstract fun bindPlanBenefitClaimFormConfigMapper(formConfigMapper: PlanBenefitClaimFormConfigMapper): Mapper<PlanBenefitClaimFormConfigDataModel, BenefitClaimFormConfigModel>

    @Binds
    abstract fun bindClaimEditRequestMapper(editRequestMapper: ClaimEditRequestMapper): Mapper<ClaimEditModel, ClaimEditRequest>

    /**
     * This binding and bindFileUploadDataMapper convert between the same two file upload types in
     * opposite directions, so an injection site must write the type arguments in the right order
     * to get the intended mapper.
     */
    @Binds
    abstract fun bindFileUploadMapper(fileUploadMapper: ClaimFileUploadMapper): Mapper<ClaimFileUploadDataModel, ClaimFileUploadModel>

    @Binds
    abstract fun bindFileUploadDataMapper(fileDataMapper: FileUploadDataMapper): Mapper<ClaimFileUploadModel, ClaimFileUploadDataModel>

    /**
     * Kept apart from bindClaimMapper because the V2 data and domain types form a different Mapper
     * key, so both mappers can be injected side by side.
     */
    @Binds
    abstract fun bindClaimV2Mapper(claimMapper: ClaimMapperV2): Mapper<ClaimDataModelV2, ClaimModelV2>

    /**
     * Shares its input type with bindFileUploadDataMapper; only the output type
     * IPHSClaimReceiptUploaded selects this mapper.
     */
    @Binds
    abstract fun bindIPHSClaimReceiptMapper(iPHSClaimReceiptMapper: IPHSClaimReceiptUploadDataMapper): Mapper<ClaimFileUploadModel, IPHSClaimReceiptUploaded>
}
