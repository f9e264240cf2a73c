/*
 * Shows a searchable, paged list of insurance claims and opens a claim's detail screen when one is
 * tapped. onCreate inflates the binding, sets up the header, adapter and observers, then starts
 * the first load. Each later load is a call to claimListViewModel.searchClaims with the current
 * search text, made by the first load, by the endless scroll listener, by the error retry, and by
 * reloads after a dependent change or a successful detail screen. The view model reports back
 * through uiState, and one observer turns every state into spinner, list, empty-text and
 * search-field visibility. progressLoadMore is both the bottom spinner and the flag that stops a
 * second page request while one is loading.
 */
package com.welvizo.feature.claim

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.inputmethod.EditorInfo
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.welvizo.feature.claim.adapter.ClaimAdapter
import com.welvizo.feature.claim.adapter.listener.ClaimHandler
import com.welvizo.feature.claim.databinding.ActivityClaimListScreenBinding
import com.welvizo.feature.claim.viewmodel.ClaimListViewModel
import com.welvizo.insurer.sdk.claim.domain.model.AdeptClaimStatus
import com.welvizo.insurer.sdk.claim.domain.model.ClaimModel
import com.welvizo.insurer.sdk.claim.domain.model.ClaimModelV2
import com.welvizo.insurer.sdk.core.network.model.OtpTokenThrowable
import com.welvizo.insurer.sdk.dashboard.domain.model.AppFeatureEnum
import com.welvizo.insurer.sdk.model.AdeptFeatureEnum
import com.welvizo.lib.core.ui.EndlessScrollListener
import com.welvizo.lib.core.ui.setEndlessScrollListener
import com.welvizo.lib.core.utils.hideKeyboard
import com.welvizo.lib.navigation.FeatureAuthNavigator
import com.welvizo.lib.navigation.FeatureDependantNavigator
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ClaimListScreenActivity : Hilt_ClaimListScreenActivity() {

    lateinit var binding: ActivityClaimListScreenBinding

    /**
     * Registered as a field so it exists before the activity starts, and handed to the detail
     * screen; only a RESULT_OK return reloads the list, which also clears any search text, while
     * other results leave the list as it is.
     */
    internal val detailResultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
    ) { result ->
        if (result.resultCode == RESULT_OK) {
            refreshLoadClaims()
        }
    }

    internal val claimListViewModel: ClaimListViewModel by viewModels()
    /**
     * Both click paths open the same detail screen through detailResultLauncher; the V2 path sends
     * no KEY_CLAIM_TYPE entry.
     */
    private val claimAdapter by lazy {
        ClaimAdapter(object : ClaimHandler {
            override fun onClaimClicked(model: ClaimModel) {
                navigator.openClaimDetailScreen(
                    this@ClaimListScreenActivity,
                    mapOf(
                        "KEY_CLAIM_ID" to model.id,
                        "KEY_CLAIM_IS_INPATIENT" to model.isInpatient,
                        "KEY_CLAIM_TYPE" to model.benefitDescription,
                    ),
                    false,
                    detailResultLauncher,
                )
            }

            override fun onClaimV2Clicked(model: ClaimModelV2) {
                navigator.openClaimDetailScreen(
                    this@ClaimListScreenActivity,
                    mapOf("KEY_CLAIM_ID" to model.id, "KEY_CLAIM_IS_INPATIENT" to model.isInpatient),
                    false,
                    detailResultLauncher,
                )
            }
        })
    }
    /**
     * Reads binding only inside its methods, so creating it before onCreate assigns binding is
     * fine.
     */
    private val claimsEndlessScrollListener =
        object : EndlessScrollListener {
            // The RecyclerView's layout manager must be a LinearLayoutManager, or this cast
            // throws.
            override fun getLastVisibleItemPosition(): Int =
                (binding.rvClaims.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()

            override fun loadMoreData() {
                doOnConnectionAvailable {
                    claimListViewModel.searchClaims(
                        binding.edSearch.text.toString(),
                    )
                    // Showing progressLoadMore here makes hasMoreDataAndNotLoading return false
                    // until the observer hides it on a success or error state, so scrolling cannot
                    // queue duplicate page requests.
                    binding.progressLoadMore.isVisible = true
                }
            }

            override fun hasMoreDataAndNotLoading(): Boolean =
                claimListViewModel.ableLoadMore() && !binding.progressLoadMore.isVisible
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityClaimListScreenBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // binding must be assigned before these calls, since each of them reads it; observers are
        // attached before the first load is requested.
        bindHeader()
        setupAdapter()
        setupObservers()
        refreshLoadClaims()
    }

    /**
     * Setting the text to empty first means the search below always runs with "" and shows the
     * unfiltered list; the empty text also reaches the TextWatcher, which calls filterClaims("").
     */
    private fun refreshLoadClaims() {
        doOnConnectionAvailable {
            binding.edSearch.setText("")
            binding.edSearch.hideKeyboard()
            claimListViewModel.refreshLoadClaims()
            claimListViewModel.searchClaims(
                binding.edSearch.text.toString(),
            )
        }
    }

    private fun bindHeader() {
        binding.headerView.bind(
            getString(R.string.claim_list_title),
            onBackClick = { finish() },
        )
        val dependantUseCase = claimListViewModel.dependantUseCase
        // Extras for the dependent selection screen: the current dependent name, this screen's
        // redirect constants and the claim-status feature code.
        val replacements = mapOf(
            "dependentname" to dependantUseCase.getDependentName(),
            "redirection_type" to CLAIM_LIST_SCREEN,
            "redirection" to CLAIM_LIST_REDIRECT,
            "FEATURE_TO_VALIDATE" to AppFeatureEnum.CHECK_CLAIM_STATUS.featureCode,
        )
        binding.dependantView.bind(
            dependantUseCase.getDependentName(),
            dependantUseCase.isDependentsAvailable(),
            onIconClick = {
                (navigator as FeatureDependantNavigator).openDependentSelectionScreen(
                    source = this,
                    finishSource = false,
                    extraMap = replacements,
                )
            },
        )
    }

    private fun setupObservers() {
        // Only a true value triggers work; null or false is ignored. On true, the header is
        // rebound first so it shows the newly chosen dependent, then the claims are reloaded for
        // them.
        dependentInteractor.observe(this) { needRefresh ->
            if (needRefresh != true) return@observe
            bindHeader()
            refreshLoadClaims()
        }

        claimListViewModel.uiState.observe(this) { s ->
            if (s == AdeptClaimStatus.InProgress) {
                // While a load is running, the bottom spinner is used when ableLoadMore() is true,
                // otherwise the full-screen progress.
                if (claimListViewModel.ableLoadMore()) {
                    binding.progressLoadMore.isVisible = true
                } else {
                    showProgress()
                }
            } else {
                when (s) {
                    is AdeptClaimStatus.ClaimSearchError -> {
                        handleSearchClaimError(s)
                    }

                    is AdeptClaimStatus.ClaimFilterSuccess -> {
                        // Filter results always keep the search field visible, so a query that
                        // matches nothing can still be edited.
                        hideProgress()
                        binding.progressLoadMore.isVisible = false
                        claimAdapter.submitList(s.claims)
                        binding.tvNoClaimFound.isVisible = s.claims.isEmpty()
                        binding.tilSearch.isVisible = true
                    }

                    is AdeptClaimStatus.ClaimSearchSuccessV2 -> {
                        hideProgress()
                        binding.progressLoadMore.isVisible = false
                        claimAdapter.submitList(s.claims)
                        binding.tvNoClaimFound.isVisible = s.claims.isEmpty()
                        // The search field is hidden only while there is nothing to search
                        if (binding.edSearch.text.isNullOrEmpty()) {
                            binding.tilSearch.isVisible = s.claims.isNotEmpty()
                        }
                    }

                    is AdeptClaimStatus.ClaimSearchSuccess -> {
                        hideProgress()
                        binding.progressLoadMore.isVisible = false
                        claimAdapter.submitList(s.claims)
                        binding.tvNoClaimFound.isVisible = s.claims.isEmpty()
                        if (binding.edSearch.text.isNullOrEmpty()) {
                            binding.tilSearch.isVisible = s.claims.isNotEmpty()
                        }
                    }

                    else -> {}
                }
            }
        }
    }

    /**
     * Every error shows the no-claims text and stops both spinners; the search field is hidden
     * only when the query is empty.
     */
    private fun handleSearchClaimError(s: AdeptClaimStatus.ClaimSearchError) {
        hideProgress()
        binding.progressLoadMore.isVisible = false
        binding.tvNoClaimFound.isVisible = true
        if (binding.edSearch.text.isNullOrEmpty()) {
            binding.tilSearch.isVisible = false
        }

        // An OtpTokenThrowable sends the user to the OTP screen and finishes this activity,
        // passing the claim-status feature name; any other error goes to handleError with a retry
        // that repeats the search for the current text.
        if (s.throwable is OtpTokenThrowable) {
            (navigator as FeatureAuthNavigator).openFeatureOtpScreen(
                source = this,
                finishSource = true,
                extraMap = mapOf(
                    "menu" to "FeatureOTP",
                    "FEATURE_NAME" to AdeptFeatureEnum.CLAIM_STATUS.featureName,
                ),
            )
        } else {
            handleError(s.throwable) {
                doOnConnectionAvailable {
                    claimListViewModel.searchClaims(
                        binding.edSearch.text.toString(),
                    )
                }
            }
        }
    }

    private fun setupAdapter() {
        binding.rvClaims.adapter = claimAdapter
        binding.rvClaims.setEndlessScrollListener(claimsEndlessScrollListener)

        // Every edit, including the empty text set by refreshLoadClaims, passes the whole current
        // text to filterClaims.
        binding.edSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(editable: Editable?) {
                claimListViewModel.filterClaims(editable.toString())
            }
        })
        // The Done key only hides the keyboard and consumes the event; it starts no search. Other
        // actions return false and keep their default handling.
        binding.edSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                hideKeyboard()
                true
            } else {
                false
            }
        }
    }

    companion object {
        /**
         * Sent as the redirection and redirection_type values in the dependent selection extras.
         */
        const val CLAIM_LIST_REDIRECT = "Check Claim Status"
        const val CLAIM_LIST_SCREEN = "Check Claim Status_list"
    }
}
