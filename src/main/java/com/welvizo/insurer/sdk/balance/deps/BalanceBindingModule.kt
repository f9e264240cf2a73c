/*
 * Tells Dagger which concrete classes satisfy the balance feature's interfaces: the repository,
 * the use case and the two mappers that turn data models into domain models. Each @Binds method is
 * abstract, so Dagger aliases an implementation's own binding without calling any code. Each
 * implementation therefore needs a binding of its own, such as an @Inject constructor.
 */
package com.welvizo.insurer.sdk.balance.deps

import com.welvizo.insurer.sdk.balance.data.BalanceRepositoryImpl
import com.welvizo.insurer.sdk.balance.data.mapper.FsaBalanceMapper
import com.welvizo.insurer.sdk.balance.data.mapper.FsaOpPlanMapper
import com.welvizo.insurer.sdk.balance.data.model.FsaBalanceDataModel
import com.welvizo.insurer.sdk.balance.data.model.OutPatientPlanDataModel
import com.welvizo.insurer.sdk.balance.domain.model.FsaBalanceModel
import com.welvizo.insurer.sdk.balance.domain.model.OutPatientPlanModel
import com.welvizo.insurer.sdk.balance.domain.repository.BalanceRepository
import com.welvizo.insurer.sdk.balance.domain.usecase.BalanceUseCase
import com.welvizo.insurer.sdk.balance.domain.usecase.BalanceUseCaseImpl
import com.welvizo.lib.core.base.Mapper

import dagger.Binds
import dagger.Module

@Module
internal abstract class BalanceBindingModule {
    @Binds
    abstract fun bindBalanceRepository(balanceRepositoryImpl: BalanceRepositoryImpl): BalanceRepository

    @Binds
    abstract fun bindBalanceUseCase(useCase: BalanceUseCaseImpl): BalanceUseCase

    /**
     * The binding is keyed on the exact generic type, so a consumer must request
     * Mapper<OutPatientPlanDataModel, OutPatientPlanModel> to receive FsaOpPlanMapper.
     */
    @Binds
    abstract fun bindFsaOpPlanMapper(mapper: FsaOpPlanMapper
    ): Mapper<OutPatientPlanDataModel, OutPatientPlanModel>

    /**
     * A different type-argument pair keeps this key distinct from the plan mapper above.
     */
    @Binds
    abstract fun bindFsaBalanceMapper(fsaBalanceMapper: FsaBalanceMapper
    ): Mapper<FsaBalanceDataModel, FsaBalanceModel>
}
