/*
 * Wires the dependant feature's interfaces to their concrete classes for Dagger, so the use case,
 * the repository and the two data-to-domain mappers can be injected by their abstract types.
 */
package com.welvizo.insurer.sdk.dependent.deps

import com.welvizo.insurer.sdk.dependent.data.DependantRepositoryImpl
import com.welvizo.insurer.sdk.dependent.data.mapper.DependantItemMapper
import com.welvizo.insurer.sdk.dependent.data.mapper.DependantLoginMapper
import com.welvizo.insurer.sdk.dependent.data.model.DependantLoginDataModel
import com.welvizo.insurer.sdk.dependent.data.model.DependentItemDataModel
import com.welvizo.insurer.sdk.dependent.domain.model.DependantLoginModel
import com.welvizo.insurer.sdk.dependent.domain.model.DependentItemModel
import com.welvizo.insurer.sdk.dependent.domain.repository.DependantRepository
import com.welvizo.insurer.sdk.dependent.domain.usecase.DependantUseCase
import com.welvizo.insurer.sdk.dependent.domain.usecase.DependantUseCaseImpl
import com.welvizo.lib.core.base.Mapper

import dagger.Binds
import dagger.Module

@Module
internal abstract class DependantBindingModule {

  /**
   * Any request for DependantUseCase receives the DependantUseCaseImpl that Dagger builds.
   */
  @Binds
  abstract fun bindsDependantUseCase(
    dependantUseCase: DependantUseCaseImpl
  ): DependantUseCase

  @Binds
  abstract fun bindsDependantRepository(
    dependantRepository: DependantRepositoryImpl
  ): DependantRepository

  /**
   * Dagger keys include the type arguments, so a consumer must ask for exactly
   * Mapper<DependentItemDataModel, DependentItemModel> to get this mapper.
   */
  @Binds
  abstract fun bindsDependantItemMapper(
    dependantItemMapper: DependantItemMapper
  ): Mapper<DependentItemDataModel, DependentItemModel>

  @Binds
  abstract fun bindsDependantLoginMapper(
    dependantLoginMapper: DependantLoginMapper
  ): Mapper<DependantLoginDataModel, DependantLoginModel>
}
