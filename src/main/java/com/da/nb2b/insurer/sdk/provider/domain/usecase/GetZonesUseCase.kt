package com.da.nb2b.insurer.sdk.provider.domain.usecase

import com.da.nb2b.insurer.sdk.base.BaseStateResult
import com.da.nb2b.insurer.sdk.provider.domain.model.ZoneModel

/**
 * Defines a use case responsible for retrieving a list of zones,
 * returning a result encapsulated in a [BaseStateResult] (success containing a
 * list of [ZoneModel] or a failure describing the [Throwable]).
 */
interface GetZonesUseCase {
    /**
     * Fetches a list of zones.
     *
     * @return A [BaseStateResult] containing a list of [ZoneModel] on success
     * or a [Throwable] in case of failure.
     */
    suspend operator fun invoke(): BaseStateResult<List<ZoneModel>, Throwable>
}
