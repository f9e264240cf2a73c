/*
 * Pages the diagnosis popup list. When the view model's diagnosis holder says more can load, it
 * requests the page after the last loaded one for the same stored query.
 */
package com.da.b2b.feature.claim

import androidx.recyclerview.widget.LinearLayoutManager
import com.welvizo.lib.core.ui.EndlessScrollListener
import com.da.b2b.feature.claim.databinding.PhoenixPopupWindowLayoutBinding

internal class DiagnosisEndlessScrollListener(
    private val binding: PhoenixPopupWindowLayoutBinding,
    private val activity: ClaimSubmissionScreenActivity
) : EndlessScrollListener {
    override fun getLastVisibleItemPosition(): Int {
        // The cast throws unless the popup list uses a LinearLayoutManager.
        val layoutManager = binding.rvPopupWindowItems.layoutManager as LinearLayoutManager
        return layoutManager.findLastVisibleItemPosition()
    }

    override fun loadMoreData() {
        // The next page number is derived from the holder's last page, so page 4 loaded leads to a
        // request for page 5.
        activity.viewModel.searchClaimDiagnosis(
            activity.viewModel.diagnosisHolderModel.query,
            activity.viewModel.diagnosisHolderModel.paginationModel.number + 1
        )
    }

    override fun hasMoreDataAndNotLoading(): Boolean =
        activity.viewModel.diagnosisHolderModel.ableToLoadMore()
}
