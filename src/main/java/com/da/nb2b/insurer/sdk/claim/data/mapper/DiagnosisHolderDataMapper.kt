/*
 * Turns a paginated diagnosis response into a DiagnosisHolderModel. Each item is mapped with the
 * injected DiagnosisDataMapper, and the page number, size and total item count are copied into a
 * PaginationModel.
 */
package com.da.nb2b.insurer.sdk.claim.data.mapper

import com.welvizo.lib.core.utils.orDefault
import com.da.nb2b.insurer.sdk.claim.data.model.DiagnosisDataModel
import com.da.nb2b.insurer.sdk.claim.domain.model.DiagnosisHolderModel
import com.da.nb2b.insurer.sdk.core.network.model.BaseNetworkPaginationDataResponse
import com.da.nb2b.insurer.sdk.provider.domain.model.PaginationModel

import javax.inject.Inject

class DiagnosisHolderDataMapper @Inject constructor(
    private val diagnosisMapper: DiagnosisDataMapper
) {

    /**
     * A null data list maps to an empty list. The page values go through orDefault.
     */
    fun map(input: BaseNetworkPaginationDataResponse<List<DiagnosisDataModel>>): DiagnosisHolderModel {
        // Items keep the response order. diagnosisModels holds only the items in this response,
        // while totalItems is copied as given.
        return DiagnosisHolderModel(
            diagnosisModels = input.data.orEmpty().map { diagnosisMapper.map(it) },
            paginationModel = PaginationModel(
                number = input.page.number.orDefault(),
                size = input.page.size.orDefault(),
                totalItems = input.page.totalItems.orDefault()
            )
        )
    }
}
