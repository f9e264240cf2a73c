package com.da.b2b.feature.claim

import androidx.recyclerview.widget.LinearLayoutManager

import com.welvizo.lib.core.ui.EndlessScrollListener
import com.da.b2b.feature.claim.databinding.PhoenixPopupWindowLayoutBinding

/**
 * Custom implementation of [EndlessScrollListener] for handling clinic popup window scrolling.
 */
class LogClinicPopupScrollListener(private val binding: PhoenixPopupWindowLayoutBinding,
private val activity: RequestLogActivity) : EndlessScrollListener {

    /**
     * Get the last visible item position of the popup list.
     *
     * @return The adapter position of the last visible item.
     */
    override fun getLastVisibleItemPosition(): Int {
        // The cast assumes the popup list uses a LinearLayoutManager; any other layout manager
        // throws ClassCastException here.
        return (binding.rvPopupWindowItems.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
    }

    /**
     * Load more data
     *
     */
    override fun loadMoreData() {
        // Reuses the stored query and asks for the page after the last loaded one, e.g. page
        // number 2 loads page 3.
        activity.requestLogViewModel.searchClinicOrHospitalByName(activity.requestLogViewModel.locationHolderModel.query, activity.requestLogViewModel.locationHolderModel.paginationModel.number + 1)
    }

    /**
     * Checks if there is more data to load and if not currently loading.
     *
     * @return `true` if there is more data to load and not currently loading, otherwise `false`.
     */
    override fun hasMoreDataAndNotLoading(): Boolean {
        return activity.requestLogViewModel.locationHolderModel.ableToLoadMore()
    }

}
