/*
 * Shows a searchable, paged list of claims for the current holder or selected dependent, merging
 * two claim sources held by ClaimListViewModel. onCreate binds the header, attaches the adapter
 * and endless-scroll listener, starts observing uiState, then refreshes. A refresh clears the
 * search field, reloads migrated claims and forces a search. A new intent, a dependent change or
 * an OK result from the detail screen all run that same refresh. Each uiState emission drives the
 * progress indicator, search-box and empty-message visibility, and the adapter's list.
 */
package com.da.b2b.feature.claim

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.welvizo.lib.core.ui.EndlessScrollListener
import com.welvizo.lib.core.ui.setEndlessScrollListener
import com.welvizo.lib.core.utils.debounceAfterTextChange
import com.welvizo.lib.core.utils.hideKeyboard
import com.da.b2b.feature.claim.adapter.ClaimAdapter
import com.da.b2b.feature.claim.adapter.listener.ClaimHandler
import com.da.b2b.feature.claim.databinding.PhoenixActivityClaimListScreenBinding
import com.da.b2b.feature.claim.model.ListClaimUiState
import com.da.b2b.feature.claim.viewmodel.ClaimListViewModel
import com.da.lib.navigation.InsurerNavigator
import com.da.nb2b.insurer.sdk.claim.domain.model.SimpleClaimModel
import com.da.nb2b.insurer.sdk.jellyfish.domain.model.JellyfishClaimModel
import com.da.nb2b.insurer.sdk.policy.domain.model.FeatureEnum
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
internal class ClaimListScreenActivity : Hilt_ClaimListScreenActivity() {

    private lateinit var binding: PhoenixActivityClaimListScreenBinding
    private val viewModel: ClaimListViewModel by viewModels()

    @Inject
    lateinit var insurerNavigator: InsurerNavigator

    /**
     * Standard claims reach the detail screen by uuid in the extra map, and migrated claims are
     * passed whole as a parcelable. Both routes keep this screen open and report back through
     * detailResultLauncher.
     */
    private val claimAdapter: ClaimAdapter by lazy {
        ClaimAdapter(object : ClaimHandler {
            override fun onClaimClicked(model: SimpleClaimModel) {
                val data = mapOf("KEY_CLAIM_UUID" to model.uuid)
                insurerNavigator.openClaimDetailScreen(
                    sourceScreen = this@ClaimListScreenActivity,
                    extraMap = data,
                    isFinishSource = false,
                    resultLauncher = detailResultLauncher
                )
            }

            override fun onMigratedClaimClicked(model: JellyfishClaimModel) {
                insurerNavigator.openClaimDetailScreen(
                    this@ClaimListScreenActivity,
                    extraMap = mapOf(),
                    parcelize = model,
                    isFinishSource = false,
                    resultLauncher = detailResultLauncher
                )
            }
        })
    }

    override fun getAnalyticScreenName() = "Claims"

    /**
     * A reused instance receives the new intent here, so the list is reloaded and any search text
     * is dropped.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        refreshLoadClaims()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = PhoenixActivityClaimListScreenBinding.inflate(layoutInflater)
        setContentView(binding.root)

        bindHeader()
        setupAdapter()

        setupObservers()
        refreshLoadClaims()
    }

    /**
     * The field is cleared before searchClaims reads it, so the forced search always runs with an
     * empty query, whatever was typed before.
     */
    private fun refreshLoadClaims() {
        binding.edSearch.setText("")
        binding.edSearch.hideKeyboard()

        viewModel.loadMigratedClaims()
        viewModel.searchClaims(binding.edSearch.text.toString(), forceSearch = true)
    }

    private fun bindHeader() {
        binding.headerView.bind(
            title = getString(R.string.phoenix_list_title),
            onBackClick = {
                finish()
            }
        )
        // Name and icon state are read from local storage on every bindHeader call, so rebinding
        // after a dependent change shows the new selection.
        binding.dependantView.bind(
            dependentName = viewModel.localStorage.getUserHolderModel().selectedGivenName,
            iconEnable = viewModel.localStorage.getUserHolderModel().hasDependent(),
            onIconClick = {
                insurerNavigator.openSelectDependentScreen(
                    sourceScreen = this,
                    finishSource = false,
                    extraMap = mapOf("DESTINATION_FEATURE_CODE" to FeatureEnum.CHECK_CLAIM_STATUS.featureCode)
                )
            }
        )
    }

    private fun setupObservers() {
        // A true value means the selected person changed, so the header is rebound and claims
        // reload for that person.
        dependentInteractor.observe(this) {
            if (it == true) {
                bindHeader()
                refreshLoadClaims()
            }
        }

        viewModel.uiState.observe(this) {
            when (it) {
                is ListClaimUiState.Content -> {
                    // The spinner stays until both loads finish. For example, if the main page has
                    // arrived but migrated claims are still loading, progress keeps showing.
                    if (!it.claimsHolder.loading && !it.claimsHolder.isMigratedClaimLoading) {
                        hideProgress()
                    }
                    val listItem =
                        it.claimsHolder.mergedClaimData(binding.edSearch.text.toString())
                    // Hidden only when there is no query and no items, so a query with no matches
                    // leaves the box visible for editing.
                    binding.tilSearch.visibility =
                        if (binding.edSearch.text.isNullOrEmpty() && listItem.isEmpty()) View.GONE else View.VISIBLE
                    // The empty message waits for the main load only; the migrated-claims flag is
                    // not checked here.
                    binding.tvNoClaimFound.visibility =
                        if (listItem.isEmpty() && !it.claimsHolder.loading) View.VISIBLE else View.GONE
                    claimAdapter.submitList(listItem)
                    // Runs on every Content emission; the isSearchViewSetup flag keeps the
                    // listeners from being attached again.
                    setupSearchView()
                }

                is ListClaimUiState.Error -> {
                    // When a query is present, the box stays visible so the user can change it
                    // after an error.
                    if (binding.edSearch.text.isNullOrEmpty()) {
                        binding.tilSearch.visibility = View.GONE
                    }
                    hideProgress()
                    handleError(it.throwable, binding.root, it.onRetryAction)
                }

                ListClaimUiState.Loading -> {
                    showProgress()
                }
            }
        }
    }

    private fun setupAdapter() {
        binding.rvClaims.apply {
            adapter = claimAdapter
            setEndlessScrollListener(claimsEndlessScrollListener)
        }
        setupSearchView()
    }

    /**
     * Set on the first setupSearchView call, and makes later calls return at once.
     */
    private var isSearchViewSetup = false

    private fun setupSearchView() {
        if (isSearchViewSetup) return
        isSearchViewSetup = true
        binding.edSearch.let {
            it.debounceAfterTextChange(scope = lifecycleScope) {
                // Text changes made while the field lacks focus do not trigger a search.
                if (binding.edSearch.hasFocus()) {
                    binding.edSearch.hideKeyboard()
                    viewModel.searchClaims(binding.edSearch.text.toString())
                }
            }
            // The IME search action searches at once and consumes the event. Other actions return
            // false so default handling still applies.
            it.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    it.hideKeyboard()
                    viewModel.searchClaims(binding.edSearch.text.toString())
                    return@setOnEditorActionListener true
                }
                return@setOnEditorActionListener false
            }
        }
    }

    /**
     * Registered as a field initializer, before the activity starts, as registerForActivityResult
     * requires. Only RESULT_OK refreshes, so a cancelled detail screen leaves the list as it is.
     */
    private val detailResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == RESULT_OK) {
                refreshLoadClaims()
            }
        }

    private val claimsEndlessScrollListener = object : EndlessScrollListener {
        override fun getLastVisibleItemPosition(): Int {
            // The cast fails unless rvClaims uses a LinearLayoutManager.
            return (binding.rvClaims.layoutManager as LinearLayoutManager)
                .findLastVisibleItemPosition()
        }

        override fun loadMoreData() {
            // Uses the current query without forceSearch, so the view model continues the same
            // search.
            viewModel.searchClaims(binding.edSearch.text.toString())
        }

        override fun hasMoreDataAndNotLoading(): Boolean {
            // The listener calls loadMoreData only while ableLoadMore reports more pages and no
            // load in progress.
            return viewModel.ableLoadMore()
        }

    }
}
