/*
 * Holds a page of logs, and more can load while totalItems exceeds the logs held and no load is
 * running.
 */
package com.da.nb2b.insurer.sdk.claim.domain.model

import com.da.nb2b.insurer.sdk.provider.domain.model.PaginationModel

data class ListLogHolderModel(
    val logs: List<SimpleLogModel>,
    val paginationModel: PaginationModel,
    val loading: Boolean = false
){
    fun ableToLoadMore() = paginationModel.totalItems > logs.size && !loading
}
