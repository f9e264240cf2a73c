/*
 * Tells Dagger which concrete classes satisfy the benefit repository interface and the two mapper
 * interfaces.
 */
package com.welvizo.insurer.sdk.benefit.deps

import com.welvizo.insurer.sdk.benefit.data.ViewBenefitRepositoryImpl
import com.welvizo.insurer.sdk.benefit.data.mapper.IPPlanBenefitMapper
import com.welvizo.insurer.sdk.benefit.data.mapper.OPPlanBenefitMapper
import com.welvizo.insurer.sdk.benefit.data.network.model.MemberIPPlanBenefitDataModel
import com.welvizo.insurer.sdk.benefit.data.network.model.MemberOPPlanBenefitDataModel
import com.welvizo.insurer.sdk.benefit.domain.model.MemberIPPlanBenefitModel
import com.welvizo.insurer.sdk.benefit.domain.model.MemberOPPlanBenefitModel
import com.welvizo.insurer.sdk.benefit.domain.repository.ViewBenefitRepository
import com.welvizo.lib.core.base.Mapper

import dagger.Binds
import dagger.Module

@Module
internal abstract class ViewBenefitsBindingModule {

  @Binds
  abstract fun bindsViewBenefitRepository(
    viewBenefitRepositoryImpl: ViewBenefitRepositoryImpl
  ): ViewBenefitRepository

  /**
   * The Mapper type arguments form the binding key, so the in-patient and out-patient mappers are
   * told apart only by their data-model and domain-model types; a second binding with the same
   * type arguments in one component would clash.
   */
  @Binds
  abstract fun bindsMapper(
    benefitMapper: IPPlanBenefitMapper
  ): Mapper<MemberIPPlanBenefitDataModel, MemberIPPlanBenefitModel>


  @Binds
  abstract fun bindsOPPlanBenefitMapperMapper(
    opBenefitMapper: OPPlanBenefitMapper
  ): Mapper<MemberOPPlanBenefitDataModel, MemberOPPlanBenefitModel>
}
