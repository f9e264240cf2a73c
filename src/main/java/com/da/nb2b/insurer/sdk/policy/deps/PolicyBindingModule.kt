/*
 * Tells Dagger which concrete class satisfies each policy interface, so consumers inject the
 * interface and receive the implementation. Each abstract @Binds method takes the implementation
 * as its parameter and returns the interface; Dagger generates the wiring and builds the
 * implementation through its own injectable constructor or provider. The module is internal, so
 * only code in the same Kotlin module can install it in a component. Each interface may be bound
 * once per component, and a second binding for the same type is a compile-time error.
 */
package com.da.nb2b.insurer.sdk.policy.deps

import com.da.nb2b.insurer.sdk.policy.data.PolicyRepositoryImpl
import com.da.nb2b.insurer.sdk.policy.domain.repository.PolicyRepository
import com.da.nb2b.insurer.sdk.policy.domain.usecase.GetAllPlansSettingsUseCase
import com.da.nb2b.insurer.sdk.policy.domain.usecase.GetBenefitTypesUseCase
import com.da.nb2b.insurer.sdk.policy.domain.usecase.GetCurrentPolicyBenefitType
import com.da.nb2b.insurer.sdk.policy.domain.usecase.GetECardUseCase
import com.da.nb2b.insurer.sdk.policy.domain.usecase.GetFSAInfo
import com.da.nb2b.insurer.sdk.policy.domain.usecase.GetInstructionUseCase
import com.da.nb2b.insurer.sdk.policy.domain.usecase.GetInsurerContactUseCase
import com.da.nb2b.insurer.sdk.policy.domain.usecase.GetPanelsUseCase
import com.da.nb2b.insurer.sdk.policy.domain.usecase.GetPlanBenefitUseCase
import com.da.nb2b.insurer.sdk.policy.domain.usecase.GetPolicyTagsUseCase
import com.da.nb2b.insurer.sdk.policy.domain.usecase.IsCurrentPolicyHasPanel
import com.da.nb2b.insurer.sdk.policy.domain.usecase.StoreSelectedPlanUseCase
import com.da.nb2b.insurer.sdk.policy.domain.usecase.impl.GetAllPlansSettingsUseCaseImpl
import com.da.nb2b.insurer.sdk.policy.domain.usecase.impl.GetBenefitTypesUseCaseImpl
import com.da.nb2b.insurer.sdk.policy.domain.usecase.impl.GetCurrentPolicyBenefitTypeUseCase
import com.da.nb2b.insurer.sdk.policy.domain.usecase.impl.GetECardUseCaseImpl
import com.da.nb2b.insurer.sdk.policy.domain.usecase.impl.GetFSAInfoUseCase
import com.da.nb2b.insurer.sdk.policy.domain.usecase.impl.GetInstructionUseCaseImpl
import com.da.nb2b.insurer.sdk.policy.domain.usecase.impl.GetInsurerContactUseCaseImpl
import com.da.nb2b.insurer.sdk.policy.domain.usecase.impl.GetPanelsUseCaseImpl
import com.da.nb2b.insurer.sdk.policy.domain.usecase.impl.GetPlanBenefitUseCaseImpl
import com.da.nb2b.insurer.sdk.policy.domain.usecase.impl.GetPolicyTagsUseCaseImpl
import com.da.nb2b.insurer.sdk.policy.domain.usecase.impl.IsCurrentPolicyHasPanelUseCase
import com.da.nb2b.insurer.sdk.policy.domain.usecase.impl.StoreSelectedPlanUseCaseImpl

import dagger.Binds
import dagger.Module

@Module
internal abstract class PolicyBindingModule {

  @Binds
  abstract fun bindPolicyRepository(repositoryImpl: PolicyRepositoryImpl): PolicyRepository

  @Binds
  abstract fun bindGetInsurerContactUseCase(useCaseImpl: GetInsurerContactUseCaseImpl): GetInsurerContactUseCase

  @Binds
  abstract fun bindGetPanelIdsUseCase(useCaseImpl: GetPanelsUseCaseImpl): GetPanelsUseCase

  /**
   * Here the implementation class carries the UseCase suffix while the interface, GetFSAInfo, does
   * not; the parameter is still the implementation and the return type the interface.
   */
  @Binds
  abstract fun bindGetFSAInfoUseCase(impl: GetFSAInfoUseCase): GetFSAInfo

  @Binds
  abstract fun bindGetPlanBenefitUseCase(useCaseImpl: GetPlanBenefitUseCaseImpl): GetPlanBenefitUseCase

  @Binds
  abstract fun bindGetAllPlansSettingsUseCase(useCaseImpl: GetAllPlansSettingsUseCaseImpl): GetAllPlansSettingsUseCase

  @Binds
  abstract fun bindGetInstructionUseCase(useCaseImpl: GetInstructionUseCaseImpl): GetInstructionUseCase

  @Binds
  abstract fun bindGetBenefitTypesUseCase(useCaseImpl: GetBenefitTypesUseCaseImpl): GetBenefitTypesUseCase

  @Binds
  abstract fun bindGetCurrentPolicyBenefitType(impl: GetCurrentPolicyBenefitTypeUseCase): GetCurrentPolicyBenefitType

  @Binds
  abstract fun bindGetECardUseCase(useCaseImpl: GetECardUseCaseImpl): GetECardUseCase

  @Binds
  abstract fun bindStoreSelectedPlanUseCase(useCaseImpl: StoreSelectedPlanUseCaseImpl): StoreSelectedPlanUseCase

  /**
   * Same pattern as the GetFSAInfo binding: IsCurrentPolicyHasPanelUseCase is the implementation
   * bound to the IsCurrentPolicyHasPanel interface.
   */
  @Binds
  abstract fun bindIsCurrentPolicyHasPanel(useCase: IsCurrentPolicyHasPanelUseCase): IsCurrentPolicyHasPanel

  @Binds
  abstract fun bindGetPolicyTagsUseCase(useCase: GetPolicyTagsUseCaseImpl): GetPolicyTagsUseCase
}
