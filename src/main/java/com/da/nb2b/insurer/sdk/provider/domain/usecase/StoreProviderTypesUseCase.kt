/*
 * Declares a non-suspending operation taking panel ids and provider-type filter models.
 */
package com.da.nb2b.insurer.sdk.provider.domain.usecase

import com.da.nb2b.insurer.sdk.provider.domain.model.BaseFilterModel

interface StoreProviderTypesUseCase {
    operator fun invoke(panelIds: List<Int>, providerTypes: List<BaseFilterModel>)
}
