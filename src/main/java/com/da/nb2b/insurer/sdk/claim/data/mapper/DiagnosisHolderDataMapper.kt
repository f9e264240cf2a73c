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
     * A null data list maps to an empty list. The page values go through orDefault, and both page
     * and pageSize are read from page.number.
     */
    fun map(input: BaseNetworkPaginationDataResponse<List<DiagnosisDataModel>>): DiagnosisHolderModel {
        return DiagnosisHolderModel(
            list = input.data.orEmpty().map { diagnosisMapper.map(it) },
            pagination = PaginationModel(
                page = input.page.number.orDefault(),
                pageSize = input.page.number.orDefault(),
                totalItems = input.page.totalItems.orDefault()
            )
        )
    }
}
