/*
 * Holds the state of a claim list: server claims, migrated claims, pagination, loading flags and a
 * query. mergedClaimData joins both claim lists, keeps only the migrated claims that match the
 * search text, and orders the result by newest submission first.
 */
package com.da.nb2b.insurer.sdk.claim.domain.model

import com.welvizo.lib.core.utils.emptyString
import com.da.nb2b.insurer.sdk.jellyfish.domain.model.JellyfishClaimModel
import com.da.nb2b.insurer.sdk.provider.domain.model.PaginationModel

data class ListClaimHolderModel(
    val claims: List<SimpleClaimModel>,
    val migrateClaims: List<JellyfishClaimModel> = emptyList(),
    val paginationModel: PaginationModel,
    val loading: Boolean = false,
    val isMigratedClaimLoading : Boolean = false,
    val query: String = emptyString(),
    val selectedMigratedClaim: Boolean = false
) {
    /**
     * Only server claims count against totalItems, and paging stops while a load runs; for
     * example, totalItems 25 with 20 claims and loading false gives true.
     */
    fun ableToLoadMore() = paginationModel.totalItems > claims.size && !loading

    fun mergedClaimData(searchText: String): List<BaseClaimModel> = ArrayList<BaseClaimModel>().apply {
        addAll(claims)
        addAll(filterMigratedClaim(searchText))
        // Sorting is skipped for zero or one item.
        if (size > 1) {
            sortByDescending { it.submissionDate }
        }
    }

    private fun filterMigratedClaim(
        searchText: String,
    ): List<JellyfishClaimModel> {
        // With empty text, every migrated claim is kept; otherwise a claim is kept when its
        // provider name, claim type value or code contains the text, ignoring case.
        if (searchText.isEmpty()) return migrateClaims
        return migrateClaims.filter {
            it.providerName.contains(searchText, true) ||
                    it.claimType.value.contains(searchText, true) ||
                    it.claimCode.contains(searchText, true)
        }
    }
}
