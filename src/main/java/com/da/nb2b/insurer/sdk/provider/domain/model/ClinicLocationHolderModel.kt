/*
 * Holds one paged list of clinic locations with its pagination data, a loading flag and the query
 * it belongs to.
 */
package com.da.nb2b.insurer.sdk.provider.domain.model

import com.welvizo.lib.core.utils.emptyString

data class ClinicLocationHolderModel(
    val paginationModel: PaginationModel,
    val locations: List<ClinicLocation> = emptyList(),
    val loading: Boolean = false,
    val query: String = emptyString()
) {
    /**
     * True only while fewer locations are held than totalItems and no load is running; for
     * example, 20 of 45 loaded and not loading gives true.
     */
    fun ableToLoadMore(): Boolean {
        return paginationModel.totalItems > locations.size && !loading
    }
}
