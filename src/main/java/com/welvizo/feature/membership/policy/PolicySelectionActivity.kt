/*
 * Lets a member choose which insurance policy to use, in one of two layouts picked by an intent
 * extra, while PolicySelectionViewModel holds the selection and does the saving. onCreate inflates
 * the layout for the view mode, finds the shared views by id on the binding root, triggers the
 * policy fetch and then starts observing. The memberPolicies observer either shows the list, saves
 * the only policy, or saves the policy id passed in the intent. The savePolicyState observer
 * closes the screen once a save succeeds. Both extras are read from the intent each time they are
 * used.
 */
package com.welvizo.feature.membership.policy

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.TextView
import android.widget.ViewSwitcher
import androidx.activity.viewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.welvizo.feature.membership.R
import com.welvizo.feature.membership.databinding.ActivityPolicySelectionBinding
import com.welvizo.feature.membership.databinding.ActivityPolicySelectionSimplifyModeBinding
import com.welvizo.lib.core.ui.DividerItemDecoration
import com.welvizo.lib.core.ui.HeaderView
import com.welvizo.lib.core.utils.emptyString
import com.welvizo.lib.core.utils.orDefault
import com.da.nb2b.insurer.sdk.membership.domain.model.broker.MemberInsurer
import dagger.hilt.android.AndroidEntryPoint
import retrofit2.HttpException

@AndroidEntryPoint
class PolicySelectionActivity : Hilt_PolicySelectionActivity() {

    // Each view mode inflates its own layout
    enum class ViewMode {
        START,
        SIMPLIFY
    }

    /**
     * Typed as plain ViewBinding so either layout's binding fits, which is why every view is
     * looked up by id and both layouts must contain rvPolicy and vsPolicySelection.
     */
    private lateinit var binding: ViewBinding

    internal val viewModel by viewModels<PolicySelectionViewModel>()

    /**
     * Lazy, so it is built on first use with an empty list that binding() fills through addList.
     */
    private val policySelectionAdapter: PolicySelectionAdapter by lazy {
        PolicySelectionAdapter(mutableListOf(), object : OnSelectedPolicy {
            override fun onSelect(model: MemberInsurer) {
                viewModel.selectPolicy(model)
                // Only simplify mode saves the selected policy right away
                if(viewMode == ViewMode.SIMPLIFY) {
                    viewModel.saveSelectedPolicy()
                }
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        when (viewMode) {
            ViewMode.START -> ActivityPolicySelectionBinding.inflate(layoutInflater).also { binding = it }
            ViewMode.SIMPLIFY -> ActivityPolicySelectionSimplifyModeBinding.inflate(layoutInflater)
                .also { binding = it }
        }

        // The save button, header and info text are looked up with safe calls, so a layout may
        // leave any of them out.
        setContentView(binding.root)
        with(binding.root) {
            findViewById<RecyclerView>(R.id.rvPolicy).also { rvPolicy ->
                rvPolicy.adapter = policySelectionAdapter
                rvPolicy.addItemDecoration(DividerItemDecoration(rvPolicy.context, RecyclerView.VERTICAL, false))
            }

            findViewById<Button>(R.id.btnSave)?.setOnClickListener {
                viewModel.saveSelectedPolicy()
            }

            findViewById<HeaderView>(R.id.headerView)?.bind(
                title = "Select Policy",
                onBackClick = { onBackPressed() }
            )

            // A policy id from the intent is processed directly, so tell the user about it
            if(policyIdFromIntent.isNotEmpty()) {
                findViewById<TextView?>(R.id.textProcessInfo)?.apply {
                    text = "Process policy..."
                }
            }
        }

        // Posting Unit starts the load; the result comes back through memberPolicies, observed in
        // binding().
        viewModel.fetchMemberPolicies.postValue(Unit)

        binding()
    }

    /**
     * In START mode back presses do nothing, including the header's back click, so the screen can
     * only be left by a successful save or a bad request.
     */
    override fun onBackPressed() {
        if(viewMode == ViewMode.SIMPLIFY){
            super.onBackPressed()
        }
    }

    private fun binding() {
        viewModel.memberPolicies.observe(this) { state ->
            val viewSwitcher = binding.root.findViewById<ViewSwitcher>(R.id.vsPolicySelection)

            when (state) {
                is MemberPolicyState.Content -> {
                    // With a single option there is nothing to select, save it directly
                    if(state.memberPolicy.memberInsurers.size == 1) {
                        viewModel.saveSelectedPolicy()
                        return@observe
                    }

                    // Without a policy id the list is shown for selection, otherwise that policy is saved
                    val policyId = policyIdFromIntent
                    if(policyId.isEmpty()) {
                        policySelectionAdapter.addList(state.memberPolicy.memberInsurers)
                        // Child 1 holds the list; Loading switches back to child 0.
                        viewSwitcher.displayedChild = 1
                    } else {
                        viewModel.saveSelectedPolicy(policyId)
                    }
                }

                is MemberPolicyState.Error -> {
                    // A bad request closes the screen with a cancelled result
                    if ((state.throwable as? HttpException)?.code().orDefault(-1) == HTTP_BAD_REQUEST) {
                        setResult(RESULT_CANCELED)
                        finish()
                    } else handleError(state.throwable) {
                        state.onRetryAction?.invoke()
                    }
                }

                MemberPolicyState.Loading -> viewSwitcher.displayedChild = 0
            }
        }

        viewModel.savePolicyState.observe(this) { state ->
            when (state) {
                PolicySelectionViewModel.SaveStatus.Success -> {
                    // RESULT_OK is set only when a policy id was passed in; otherwise the activity
                    // finishes without setting a result.
                    if(policyIdFromIntent.isNotEmpty()) {
                        setResult(RESULT_OK)
                    }
                    finish()
                }

                PolicySelectionViewModel.SaveStatus.NoSelectedPolicy -> showAlertDialog(
                    "You have to select as least a policy to start app",
                    "Got it",
                    false,
                )

                else -> Unit // Nothing to do here
            }
        }
    }

    /**
     * An absent extra becomes an empty string, which the screen treats as no preset policy.
     */
    private val policyIdFromIntent: String
        get() = intent.getStringExtra(EXTRA_POLICY_ID).orEmpty()

    /**
     * An absent extra falls back to SIMPLIFY, while a string that is not a ViewMode name makes
     * valueOf throw IllegalArgumentException.
     */
    private val viewMode: ViewMode
        get() = ViewMode.valueOf(intent.getStringExtra(EXTRA_VIEW_MODE) ?: ViewMode.SIMPLIFY.name)

    companion object {
        private const val EXTRA_POLICY_ID = "EXTRA_POLICY_ID"
        private const val EXTRA_VIEW_MODE = "EXTRA_VIEW_MODE"

        private const val HTTP_BAD_REQUEST = 400

        // Callers must use this so both extras are written under the keys the getters read.
        fun getIntent(sourceScreen: Activity, viewMode: ViewMode, policyId: String = emptyString()): Intent {
            return Intent(sourceScreen, PolicySelectionActivity::class.java).apply {
                putExtra(EXTRA_POLICY_ID, policyId)
                // Stored as the enum's name, which viewMode reads back as a string.
                putExtra(EXTRA_VIEW_MODE, viewMode.name)
            }
        }
    }
}
