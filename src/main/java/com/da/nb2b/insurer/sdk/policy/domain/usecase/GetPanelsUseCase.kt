/*
 * Contract for loading the provider panel holder as a success or error result.
 */
package com.da.nb2b.insurer.sdk.policy.domain.usecase

import com.da.nb2b.insurer.sdk.base.BaseStateResult
import com.da.nb2b.insurer.sdk.provider.domain.model.ProviderPanelHolder

interface GetPanelsUseCase {
    suspend operator fun invoke(): BaseStateResult<ProviderPanelHolder, Throwable>
}
