/*
 * Dagger wiring for the claim feature, mapping each claim domain interface to the concrete class
 * that implements it. Consumers ask the graph for an interface such as ClaimRepository or
 * SubmitClaimUseCase, and Dagger hands back an instance of the bound class, so callers never name
 * an implementation. Dagger only reads the parameter type and the return type of each method,
 * never the method name. A new use case therefore needs one more abstract method here, and its
 * implementation must itself be constructible by Dagger.
 */
package com.da.nb2b.insurer.sdk.claim.deps

import com.da.nb2b.insurer.sdk.claim.data.ClaimRepositoryImpl
import com.da.nb2b.insurer.sdk.claim.domain.repository.ClaimRepository
import com.da.nb2b.insurer.sdk.claim.domain.usecase.CheckClaimVisitSameDateUseCase
import com.da.nb2b.insurer.sdk.claim.domain.usecase.DeleteClaimDocsUseCase
import com.da.nb2b.insurer.sdk.claim.domain.usecase.DeleteClaimUseCase
import com.da.nb2b.insurer.sdk.claim.domain.usecase.GetClaimDetailUseCase
import com.da.nb2b.insurer.sdk.claim.domain.usecase.GetClaimDocumentPathsUseCase
import com.da.nb2b.insurer.sdk.claim.domain.usecase.GetClaimInitFormUseCase
import com.da.nb2b.insurer.sdk.claim.domain.usecase.GetClaimNotificationEmailUseCase
import com.da.nb2b.insurer.sdk.claim.domain.usecase.GetMigrateClaimDetail
import com.da.nb2b.insurer.sdk.claim.domain.usecase.GetServiceProviderType
import com.da.nb2b.insurer.sdk.claim.domain.usecase.SearchClaimUseCase
import com.da.nb2b.insurer.sdk.claim.domain.usecase.SearchDiagnosisUseCase
import com.da.nb2b.insurer.sdk.claim.domain.usecase.SearchLogUseCase
import com.da.nb2b.insurer.sdk.claim.domain.usecase.SubmitClaimUseCase
import com.da.nb2b.insurer.sdk.claim.domain.usecase.SubmitRequestLogUseCase
import com.da.nb2b.insurer.sdk.claim.domain.usecase.UpdateClaimUseCase
import com.da.nb2b.insurer.sdk.claim.domain.usecase.UpdatePendingClaimDocsUseCase
import com.da.nb2b.insurer.sdk.claim.domain.usecase.UpdatePendingClaimRemarkUseCase
import com.da.nb2b.insurer.sdk.claim.domain.usecase.UploadFilesClaimUseCase
import com.da.nb2b.insurer.sdk.claim.domain.usecase.UploadSignatureUseCase
import com.da.nb2b.insurer.sdk.claim.domain.usecase.impl.CheckClaimVisitSameDateUseCaseImpl
import com.da.nb2b.insurer.sdk.claim.domain.usecase.impl.DeleteClaimDocsUseCaseImpl
import com.da.nb2b.insurer.sdk.claim.domain.usecase.impl.DeleteClaimUseCaseImpl
import com.da.nb2b.insurer.sdk.claim.domain.usecase.impl.GetClaimDetailUseCaseImpl
import com.da.nb2b.insurer.sdk.claim.domain.usecase.impl.GetClaimDocumentPathsUseCaseImpl
import com.da.nb2b.insurer.sdk.claim.domain.usecase.impl.GetClaimInitFormUseCaseImpl
import com.da.nb2b.insurer.sdk.claim.domain.usecase.impl.GetClaimNotificationEmailUseCaseImpl
import com.da.nb2b.insurer.sdk.claim.domain.usecase.impl.GetMigrateClaimDetailUseCase
import com.da.nb2b.insurer.sdk.claim.domain.usecase.impl.GetServiceProviderTypeUseCase
import com.da.nb2b.insurer.sdk.claim.domain.usecase.impl.SearchClaimUseCaseImpl
import com.da.nb2b.insurer.sdk.claim.domain.usecase.impl.SearchDiagnosisUseCaseImpl
import com.da.nb2b.insurer.sdk.claim.domain.usecase.impl.SearchLogUseCaseImpl
import com.da.nb2b.insurer.sdk.claim.domain.usecase.impl.SubmitClaimUseCaseImpl
import com.da.nb2b.insurer.sdk.claim.domain.usecase.impl.SubmitRequestLogUseCaseImpl
import com.da.nb2b.insurer.sdk.claim.domain.usecase.impl.UpdateClaimUseCaseImpl
import com.da.nb2b.insurer.sdk.claim.domain.usecase.impl.UpdatePendingClaimDocsUseCaseImpl
import com.da.nb2b.insurer.sdk.claim.domain.usecase.impl.UpdatePendingClaimRemarkUseCaseImpl
import com.da.nb2b.insurer.sdk.claim.domain.usecase.impl.UploadFilesClaimUseCaseImpl
import com.da.nb2b.insurer.sdk.claim.domain.usecase.impl.UploadSignatureUseCaseImpl

import dagger.Binds
import dagger.Module

@Module
internal abstract class ClaimBindingModule {

    /**
     * The repository binding, which the use case implementations may inject. Binding
     * ClaimRepository a second time in the same component would make Dagger fail at compile time
     * with a duplicate binding.
     */
    @Binds
    abstract fun bindClaimRepository(
        claimRepositoryImpl: ClaimRepositoryImpl
    ): ClaimRepository

    @Binds
    abstract fun bindGetClaimInitFormUseCase(
        impl: GetClaimInitFormUseCaseImpl
    ): GetClaimInitFormUseCase

    @Binds
    abstract fun bindUpdateClaimUseCase(
        useCaseImpl: UpdateClaimUseCaseImpl
    ): UpdateClaimUseCase

    @Binds
    abstract fun bindUploadFilesClaimUseCase(
        useCaseImpl: UploadFilesClaimUseCaseImpl
    ): UploadFilesClaimUseCase

    @Binds
    abstract fun bindSubmitClaimUseCase(
        useCaseImpl: SubmitClaimUseCaseImpl
    ): SubmitClaimUseCase

    @Binds
    abstract fun bindDeleteClaimUseCase(
        useCaseImpl: DeleteClaimUseCaseImpl
    ): DeleteClaimUseCase

    @Binds
    abstract fun bindGetClaimDetailUseCase(
        useCaseImpl: GetClaimDetailUseCaseImpl
    ): GetClaimDetailUseCase

    @Binds
    abstract fun bindUpdatePendingClaimRemarkUseCaseImpl(
        useCaseImpl: UpdatePendingClaimRemarkUseCaseImpl
    ): UpdatePendingClaimRemarkUseCase

    @Binds
    abstract fun bindUpdatePendingClaimDocsUseCaseImpl(
        useCaseImpl: UpdatePendingClaimDocsUseCaseImpl
    ): UpdatePendingClaimDocsUseCase

    /**
     * The bound class is GetServiceProviderTypeUseCase and the exposed interface is
     * GetServiceProviderType. Renaming either one means changing this signature to keep the key
     * that consumers inject.
     */
    @Binds
    abstract fun bindGetServiceProviderType(
        impl: GetServiceProviderTypeUseCase
    ): GetServiceProviderType

    @Binds
    abstract fun bindUploadSignatureUseCase(
        useCaseImpl: UploadSignatureUseCaseImpl
    ): UploadSignatureUseCase

    @Binds
    abstract fun bindSearchDiagnosisUseCase(
        useCaseImpl: SearchDiagnosisUseCaseImpl
    ): SearchDiagnosisUseCase

    @Binds
    abstract fun bindSearchClaimUseCase(
        useCaseImpl: SearchClaimUseCaseImpl
    ): SearchClaimUseCase

    @Binds
    abstract fun bindGetClaimDocumentPathsUseCase(
        useCaseImpl: GetClaimDocumentPathsUseCaseImpl
    ): GetClaimDocumentPathsUseCase

    /**
     * Dagger ignores the method name, so only the DeleteClaimDocsUseCase return type decides what
     * gets injected.
     */
    @Binds
    abstract fun bindUDeleteClaimDocsUseCase(
        useCaseImpl: DeleteClaimDocsUseCaseImpl
    ): DeleteClaimDocsUseCase

    @Binds
    abstract fun bindCheckClaimVisitSameDateUseCase(
        useCaseImpl: CheckClaimVisitSameDateUseCaseImpl
    ): CheckClaimVisitSameDateUseCase

    @Binds
    abstract fun bindSearchLogUseCase(
        useCaseImpl: SearchLogUseCaseImpl
    ): SearchLogUseCase

    @Binds
    abstract fun bindSubmitRequestLogUseCase(
        useCaseImpl: SubmitRequestLogUseCaseImpl
    ): SubmitRequestLogUseCase

    @Binds
    abstract fun bindGetClaimNotificationEmailUseCase(
        useCaseImpl: GetClaimNotificationEmailUseCaseImpl
    ): GetClaimNotificationEmailUseCase

    /**
     * GetMigrateClaimDetailUseCase is the implementation for GetMigrateClaimDetail. Code that
     * injects it must ask for the GetMigrateClaimDetail interface.
     */
    @Binds
    abstract fun bindGetMigrateClaimDetail(
        useCaseImpl: GetMigrateClaimDetailUseCase
    ): GetMigrateClaimDetail
}
