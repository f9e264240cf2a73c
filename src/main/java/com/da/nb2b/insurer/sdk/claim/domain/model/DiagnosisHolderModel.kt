/*
 * Holds a diagnosis list with its pagination totals, a loading flag and a query string.
 */
package com.da.nb2b.insurer.sdk.claim.domain.model

import com.welvizo.lib.core.utils.emptyString
import com.da.nb2b.insurer.sdk.provider.domain.model.PaginationModel

data class DiagnosisHolderModel(
    val diagnosisModels: List<DiagnosisModel>,
    val paginationModel: PaginationModel,
    val loading: Boolean = false,
    val query: String = emptyString()
) {
    /**
     * True only when fewer items are held than totalItems and no load runs, e.g. 20 of 45 held
     * while idle gives true.
     */
    fun ableToLoadMore(): Boolean = paginationModel.totalItems > diagnosisModels.size && !loading
}
