package com.da.nb2b.insurer.sdk.provider.domain.usecase

import com.da.nb2b.insurer.sdk.base.BaseStateResult
import com.da.nb2b.insurer.sdk.provider.domain.model.SpecialityModel

/**
 * Represents a use case for retrieving a list of specialties.
 *
 * This interface serves as a contract for retrieving specialties
 * in an asynchronous manner.
 */
interface GetSpecialitiesUseCase {
    /**
     * Invokes the use case to retrieve a list of specialties.
     *
     * @return A [BaseStateResult] containing either a list of [SpecialityModel] or
     * a [Throwable] in case of failure.
     */
    suspend operator fun invoke(): BaseStateResult<List<SpecialityModel>, Throwable>
}
