/*
 * Drives endless scrolling in the diagnosis popup. When the list nears its end, it asks the view
 * model for the next page of the current search, reading the query and page number from the view
 * model's diagnosis holder.
 */
package com.da.b2b.feature.claim

import androidx.recyclerview.widget.LinearLayoutManager
import com.welvizo.lib.core.ui.EndlessScrollListener
import com.da.b2b.feature.claim.databinding.PhoenixPopupWindowLayoutBinding

public class DiagnosisPopupScrollListener(
    private val binding: PhoenixPopupWindowLayoutBinding,
    private val activity: ClaimEditScreenActivity
) : EndlessScrollListener {
    override fun loadMoreData() {
        // Repeats the last query with the following page, e.g. a holder at page 2 requests page 3.
        activity.viewModel.searchClaimDiagnosis(
            activity.viewModel.diagnosisHolderModel.query,
            activity.viewModel.diagnosisHolderModel.paginationModel.number + 1
        )
    }

    override fun hasMoreDataAndNotLoading() =
        activity.viewModel.diagnosisHolderModel.ableToLoadMore()

    /**
     * The popup list must use a LinearLayoutManager; otherwise this cast throws.
     */
    override fun getLastVisibleItemPosition() =
        (binding.rvPopupWindowItems.layoutManager as LinearLayoutManager)
            .findLastVisibleItemPosition()
}
