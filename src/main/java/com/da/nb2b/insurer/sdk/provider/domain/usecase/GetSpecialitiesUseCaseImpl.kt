package com.da.nb2b.insurer.sdk.provider.domain.usecase

import com.da.nb2b.insurer.sdk.base.BaseStateResult
import com.da.nb2b.insurer.sdk.provider.domain.model.SpecialityModel
import com.da.nb2b.insurer.sdk.provider.domain.repository.ProviderRepository
import javax.inject.Inject

/**
 * Implementation of the [GetSpecialitiesUseCase] that retrieves a list of specialties
 * from the provided [ProviderRepository].
 *
 * @property providerRepository The repository used to fetch the specialities.
 */
class GetSpecialitiesUseCaseImpl @Inject constructor(
    private val providerRepository: ProviderRepository
) : GetSpecialitiesUseCase {
    /**
     * Invokes the use case to retrieve a list of specialties.
     *
     * The method delegates the operation to the [ProviderRepository.getSpecialities] function.
     *
     * @return A [BaseStateResult] holding a list of [SpecialityModel] on success
     * or a [Throwable] on failure.
     */
    override suspend fun invoke(): BaseStateResult<List<SpecialityModel>, Throwable> =
        providerRepository.getSpecialities()
}
