/*
 * Shows the list of instructions for a policy, with a header whose back action closes the screen.
 * onCreate binds the layout and adapter, starts observing InstructionViewModel and then asks it to
 * load. Each UI state drives the progress indicator, the empty-list message, the adapter's list or
 * the error handler. Tapping an item passes its model back to the view model through
 * updateCategory, so new states come back through the same observer.
 */
package com.welvizo.feature.policy.instruction

import android.os.Bundle

import androidx.activity.viewModels
import androidx.core.view.isGone

import com.welvizo.feature.policy.R
import com.welvizo.feature.policy.databinding.ActivityInstructionsScreenV4Binding
import com.welvizo.feature.policy.instruction.adapter.InstructionHandler
import com.welvizo.feature.policy.instruction.adapter.InstructionsAdapterV4
import com.welvizo.feature.policy.instruction.model.InstructionUiState
import com.welvizo.feature.policy.instruction.viewmodel.InstructionViewModel
import com.welvizo.lib.core.base.BaseActivityV4
import com.da.nb2b.insurer.sdk.policy.domain.model.InstructionModel

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class InstructionsActivityV4 : Hilt_InstructionsActivityV4() {
    private lateinit var viewBinding: ActivityInstructionsScreenV4Binding
    internal val viewModel: InstructionViewModel by viewModels()
    /**
     * Built lazily on first use in onCreate, so the click handler can reach the view model, which
     * is also resolved lazily.
     */
    private val instructionsAdapter: InstructionsAdapterV4 by lazy {
        InstructionsAdapterV4(object : InstructionHandler {
            override fun onModelClicked(model: InstructionModel) {
                viewModel.updateCategory(model)
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivityInstructionsScreenV4Binding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        viewBinding.headerView.bind(getString(R.string.instructions_title),
            onBackClick = {
                finish()
            }
        )
        viewBinding.recyclerViewInstructions.adapter = instructionsAdapter
        // The observer is attached before loading starts, so the state changes that loading
        // produces are handled from the first one.
        setOnObserver()
        viewModel.loadInstructions()
    }

    private fun setOnObserver() {
        viewModel.instructionUiState.observe(this) { state ->
            when (state) {
                InstructionUiState.Loading -> showProgress()
                is InstructionUiState.Content -> {
                    // The no-instructions message is hidden whenever the list has at least one
                    // item and shown only for an empty list.
                    viewBinding.tvNoInstrictionFound.isGone =
                        state.instructions.isNotEmpty()
                    instructionsAdapter.submitList(state.instructions)
                    hideProgress()
                }

                is InstructionUiState.Error -> {
                    hideProgress()
                    // The retry callback runs the error state's onRetryAction, and does nothing
                    // when that action is null.
                    handleError(state.throwable, viewBinding.root) {
                        state.onRetryAction?.invoke()
                    }
                }

                else->{}
            }
        }
    }

}
