/*
 * Keeps one ListClaimHolderModel that holds the paged claim search results and the migrated
 * claims, and reports progress as Loading, Content or Error through a single-event LiveData.
 * searchClaims either goes on paging the current query or starts the holder over, runs the search
 * use case on the io dispatcher, and appends the page it gets back. loadMigratedClaims fills in
 * the migrated claims in that same holder, so both background flows swap the holder while locked
 * on the view model. Each Error state carries a retry lambda that calls the same method again with
 * the same arguments.
 */
package com.da.b2b.feature.claim.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.welvizo.lib.core.coroutines.CoroutinesDispatcherProvider
import com.welvizo.lib.core.livedata.toSingleEvent
import com.da.b2b.feature.claim.model.ListClaimUiState
import com.da.nb2b.insurer.sdk.base.BaseStateResult
import com.da.nb2b.insurer.sdk.claim.domain.model.ListClaimHolderModel
import com.da.nb2b.insurer.sdk.claim.domain.usecase.SearchClaimUseCase
import com.da.nb2b.insurer.sdk.config.Nb2bAppConfigModel
import com.da.nb2b.insurer.sdk.core.storage.Nb2bLocalStorage
import com.da.nb2b.insurer.sdk.jellyfish.domain.usecase.GetMigratedClaimByNricUseCase
import com.da.nb2b.insurer.sdk.provider.domain.model.PaginationModel
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ClaimListViewModel @Inject constructor(
    val localStorage: Nb2bLocalStorage,
    private val searchClaimUseCase: SearchClaimUseCase,
    private val getMigratedClaimByNricUseCase: GetMigratedClaimByNricUseCase,
    private val appConfigModel: Nb2bAppConfigModel,
    private val dispatcher: CoroutinesDispatcherProvider
) : ViewModel() {

    /**
     * Written with postValue, so the background coroutines can update it from the io dispatcher.
     */
    private val _uiState = MutableLiveData<ListClaimUiState>()

    val uiState: LiveData<ListClaimUiState> = _uiState.toSingleEvent()

    /**
     * The holder is replaced with copies and never changed in place, so the UI can read it while a
     * request runs.
     */
    var listClaimHolder = ListClaimHolderModel(
        claims = emptyList(),
        paginationModel = PaginationModel()
    )

    fun ableLoadMore() = listClaimHolder.ableToLoadMore()

    fun searchClaims(query: String, forceSearch: Boolean = false) {
        // A second search is dropped while one is in flight. The flag is cleared only when that
        // request succeeds or fails.
        if (listClaimHolder.loading) return
        // Same query keeps the loaded claims and fetches the next page; otherwise the search starts over.
        listClaimHolder = if (query.equals(listClaimHolder.query, true) && !forceSearch) {
            listClaimHolder.copy(loading = true)
        } else {
            // A new search still keeps the migrated claims and the selected migrated claim, so
            // only the paged results are reset.
            ListClaimHolderModel(
                claims = emptyList(),
                migrateClaims = listClaimHolder.migrateClaims,
                paginationModel = PaginationModel(),
                loading = true,
                query = query,
                selectedMigratedClaim = listClaimHolder.selectedMigratedClaim
            )
        }

        _uiState.postValue(ListClaimUiState.Loading)

        viewModelScope.launch(dispatcher.io) {
            when (val result = searchClaimUseCase.invoke(
                size = appConfigModel.loadClaimListSize,
                page = listClaimHolder.paginationModel.number + 1,
                queryText = query
            )) {
                is BaseStateResult.Success -> {
                    // Appends this page to the claims already held and takes the returned
                    // pagination, which decides the next page asked for. Locked, as the migrated load
                    // updates the holder from another thread.
                    synchronized(this@ClaimListViewModel) {
                        listClaimHolder = listClaimHolder.copy(
                            claims = listClaimHolder.claims.toMutableList().apply { addAll(result.data.claims) },
                            paginationModel = result.data.paginationModel,
                            loading = false,
                            query = query
                        )
                    }
                    delay(300)
                    // A copy of the holder is posted rather than the field's own instance.
                    _uiState.postValue(ListClaimUiState.Content(listClaimHolder.copy()))
                }
                is BaseStateResult.Error -> {
                    delay(300)
                    // The retry runs the search again with the same query and forceSearch.
                    _uiState.postValue(ListClaimUiState.Error(result.reason) {
                        searchClaims(query, forceSearch)
                    })
                    synchronized(this@ClaimListViewModel) {
                        // loading is cleared only after the Error state is posted. A retry that
                        // runs before this line is dropped by the guard in searchClaims.
                        listClaimHolder = listClaimHolder.copy(loading = false)
                    }
                }
            }
        }
    }

    fun loadMigratedClaims() {
        _uiState.postValue(ListClaimUiState.Loading)
        // The flag is set under the same lock that the search success path uses to replace the
        // holder.
        synchronized(this@ClaimListViewModel) {
            listClaimHolder = listClaimHolder.copy(
                isMigratedClaimLoading = true
            )
        }
        viewModelScope.launch(dispatcher.io) {
            when (val result = getMigratedClaimByNricUseCase.invoke()) {
                is BaseStateResult.Success -> {
                    synchronized(this@ClaimListViewModel) {
                        listClaimHolder = listClaimHolder.copy(
                            migrateClaims = result.data,
                            isMigratedClaimLoading = false
                        )
                    }
                    // The Content state carries whatever paged claims are held at this moment,
                    // together with the new migrated list.
                    _uiState.postValue(ListClaimUiState.Content(listClaimHolder.copy()))
                }

                is BaseStateResult.Error -> {
                    // The retry calls loadMigratedClaims again, which posts Loading and sets the
                    // loading flag once more.
                    _uiState.postValue(ListClaimUiState.Error(result.reason) {
                        loadMigratedClaims()
                    })
                }
            }
        }
    }
}
