/*
 * Tells Dagger which concrete class to inject for each dashboard abstraction: the repository, the
 * use case, and the mappers between data-layer and domain models. Each @Binds method only aliases
 * its parameter type to its return type, so Dagger must be able to construct each implementation
 * itself, and no method body ever runs. Consumers must request the exact generic Mapper or
 * ListMapper type declared here, because Dagger matches type arguments exactly.
 */
package com.welvizo.insurer.sdk.dashboard.deps

import com.welvizo.insurer.sdk.dashboard.data.DashboardRepositoryImpl
import com.welvizo.insurer.sdk.dashboard.data.mapper.DashboardMenuMapper
import com.welvizo.insurer.sdk.dashboard.data.mapper.DependantDetailMapper
import com.welvizo.insurer.sdk.dashboard.data.mapper.InsuredMemberMAppFeatureMapper
import com.welvizo.insurer.sdk.dashboard.data.mapper.MobileAppMenuConfigurationMapper
import com.welvizo.insurer.sdk.dashboard.data.mapper.MobilePolicyMemberMapper
import com.welvizo.insurer.sdk.dashboard.data.mapper.OpPlanDetailMapper
import com.welvizo.insurer.sdk.dashboard.data.mapper.PanelDetailMapper
import com.welvizo.insurer.sdk.dashboard.data.mapper.PolicyDetailsHolderMapper
import com.welvizo.insurer.sdk.dashboard.data.model.InsuredMemberMAppFeatureDataModel
import com.welvizo.insurer.sdk.dashboard.data.model.MobileAppMenuConfigurationDataModel
import com.welvizo.insurer.sdk.dashboard.data.model.MobileDependantDetailDataModel
import com.welvizo.insurer.sdk.dashboard.data.model.MobileMemberOPPlanDetailDataModel
import com.welvizo.insurer.sdk.dashboard.data.model.MobileMemberPanelDetailDataModel
import com.welvizo.insurer.sdk.dashboard.data.model.MobilePolicyMemberDataModel
import com.welvizo.insurer.sdk.dashboard.data.model.PolicyDetailsHolderDataModel
import com.welvizo.insurer.sdk.dashboard.domain.DashboardUseCase
import com.welvizo.insurer.sdk.dashboard.domain.DashboardUseCaseImpl
import com.welvizo.insurer.sdk.dashboard.domain.model.InsuredMemberMAppFeatureModel
import com.welvizo.insurer.sdk.dashboard.domain.model.MenuCollectionModel
import com.welvizo.insurer.sdk.dashboard.domain.model.MobileAppMenuConfigurationModel
import com.welvizo.insurer.sdk.dashboard.domain.model.MobileDependantDetailModel
import com.welvizo.insurer.sdk.dashboard.domain.model.MobileMemberOPPlanDetailModel
import com.welvizo.insurer.sdk.dashboard.domain.model.MobileMemberPanelDetailModel
import com.welvizo.insurer.sdk.dashboard.domain.model.MobilePolicyMemberModel
import com.welvizo.insurer.sdk.dashboard.domain.model.PolicyDetailsHolderModel
import com.welvizo.insurer.sdk.dashboard.domain.repository.DashboardRepository
import com.welvizo.lib.core.base.ListMapper
import com.welvizo.lib.core.base.Mapper
import dagger.Binds
import dagger.Module

@Module
internal abstract class DashboardBindingModule {

  /**
   * There is no scope annotation on this binding, so the repository's lifetime follows whatever
   * scope DashboardRepositoryImpl itself declares.
   */
  @Binds
  abstract fun bindDashboardRepository(
    repositoryImpl: DashboardRepositoryImpl): DashboardRepository

  /**
   * Whoever asks for DashboardUseCase receives DashboardUseCaseImpl, built with whatever that
   * class injects, such as the repository bound above.
   */
  @Binds
  abstract fun bindDashboardUseCase(useCaseImpl: DashboardUseCaseImpl): DashboardUseCase

  /**
   * Binding the same Mapper type arguments twice would cause a duplicate-binding error, so each
   * data and domain pair can appear only once in this module.
   */
  @Binds
  abstract fun bindPolicyDetailsMapper(
    policyDetailsDataMapper: PolicyDetailsHolderMapper): Mapper<PolicyDetailsHolderDataModel,
      PolicyDetailsHolderModel>

  @Binds
  abstract fun bindMobilePolicyMemberMapper(
    mobilePolicyMemberMapper: MobilePolicyMemberMapper): Mapper<MobilePolicyMemberDataModel,
      MobilePolicyMemberModel>

  /**
   * PanelDetailMapper turns panel data models into domain models. The ListMapper bound further
   * down then consumes those domain panel models.
   */
  @Binds
  abstract fun bindPanelDetailMapper(
    panelDetailMapper: PanelDetailMapper,
  ): Mapper<MobileMemberPanelDetailDataModel, MobileMemberPanelDetailModel>

  @Binds
  abstract fun bindOpPlanDetailMapper(
    opPlanDetailMapper: OpPlanDetailMapper,
  ): Mapper<MobileMemberOPPlanDetailDataModel, MobileMemberOPPlanDetailModel>

  @Binds
  abstract fun bindDependantDetailMapper(
    dependantDetailMapper: DependantDetailMapper,
  ): Mapper<MobileDependantDetailDataModel, MobileDependantDetailModel>

  /**
   * This is the only ListMapper bound here, and its input is the domain panel model rather than a
   * data model. That makes it a second stage applied after the panel Mapper, producing
   * MenuCollectionModel entries.
   */
  @Binds
  abstract fun bindDashboardMenuListMapper(
    mapper: DashboardMenuMapper,
  ): ListMapper<MobileMemberPanelDetailModel, MenuCollectionModel>

  @Binds
  abstract fun bindMobileAppMenuConfigurationMapper(
    appMenuConfigurationMapper: MobileAppMenuConfigurationMapper,
  ): Mapper<MobileAppMenuConfigurationDataModel, MobileAppMenuConfigurationModel>

  /**
   * A class that injects a Mapper with these exact type arguments receives
   * InsuredMemberMAppFeatureMapper. A mapper with any other generic signature is not satisfied by
   * this binding.
   */
  @Binds
  abstract fun bindMobileAppFeatureMapper(
    mobileAppFeatureMapper: InsuredMemberMAppFeatureMapper,
  ): Mapper<InsuredMemberMAppFeatureDataModel, InsuredMemberMAppFeatureModel>
}
