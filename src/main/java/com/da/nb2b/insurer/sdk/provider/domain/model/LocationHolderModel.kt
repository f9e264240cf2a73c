/*
 * Holds a page of locations with its pagination data, a loading flag and a query string.
 */
package com.da.nb2b.insurer.sdk.provider.domain.model

import com.welvizo.lib.core.utils.emptyString

data class LocationHolderModel(
    val paginationModel: PaginationModel,
    val locations: List<LocationModel> = emptyList(),
    val loading: Boolean = false,
    val query: String = emptyString(),
) {
    /**
     * True only while totalItems exceeds the loaded count and no load is running, so 40 total with
     * 20 loaded and idle gives true.
     */
    fun ableToLoadMore() = paginationModel.totalItems > locations.size && loading.not()
}
