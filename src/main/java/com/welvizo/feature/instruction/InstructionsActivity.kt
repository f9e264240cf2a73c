/*
 * Shows a list of instructions whose content comes from InstructionViewModel's observed UI state.
 * onCreate inflates the layout, sets up the header and the list adapter, registers the observer,
 * then asks the view model to load. Each state emitted by the view model either fills the list,
 * offers a retry on error, or sends the user to an OTP screen. Taps on list items go back to the
 * view model, so any change they cause comes back through the same observed state.
 */
package com.welvizo.feature.instruction

import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.view.isVisible
import com.welvizo.feature.instruction.adapter.InstructionsAdapter
import com.welvizo.feature.instruction.adapter.listener.InstructionHandler
import com.welvizo.feature.instruction.databinding.ActivityInstructionsScreenBinding
import com.welvizo.feature.instruction.viewmodel.InstructionViewModel
import com.welvizo.insurer.sdk.instruction.domain.model.AdeptInstructionState
import com.welvizo.insurer.sdk.instruction.domain.model.InstructionModel
import com.welvizo.insurer.sdk.model.AdeptFeatureEnum
import com.welvizo.lib.navigation.FeatureAuthNavigator
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class InstructionsActivity : Hilt_InstructionsActivity() {

    private lateinit var viewBinding: ActivityInstructionsScreenBinding

    private val viewModel: InstructionViewModel by viewModels()

    /**
     * The adapter is created on first access, which happens when onCreate attaches it to the
     * RecyclerView.
     */
    private val instructionsAdapter by lazy {
        InstructionsAdapter(object : InstructionHandler {
            override fun onModelClicked(model: InstructionModel) {
                viewModel.updateCategory(model)
            }

        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivityInstructionsScreenBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        // The back action only finishes the activity and sets no result.
        viewBinding.headerView.bind(
            getString(R.string.instructions_title),
            onBackClick = {
                finish()
            })
        viewBinding.recyclerViewInstructions.adapter = instructionsAdapter
        // The observer is registered before the load is requested.
        setOnObserver()
        viewModel.loadInstructions()
    }

    private fun setOnObserver() {
        doOnConnectionAvailable {
            // Progress is shown only when the connection callback runs, and any state other than
            // the three handled below leaves it on screen.
            showProgress()
            viewModel.instructionUiState.observe(this) { instructionState ->
                if (instructionState is AdeptInstructionState.Success) {
                    // An empty Success list still hides progress and shows the "no instructions"
                    // text.
                    viewBinding.tvNoInstrictionFound.isVisible =
                        instructionState.data.isEmpty()
                    instructionsAdapter.submitList(instructionState.data)
                    hideProgress()
                } else if (instructionState is AdeptInstructionState.Error) {
                    hideProgress()
                    // An Error without a throwable only hides progress and offers no retry.
                    instructionState.throwable?.let {
                        handleError(it) {
                            viewModel.loadInstructions()
                        }
                    }
                } else if (instructionState is AdeptInstructionState.RequireOTP) {
                    hideProgress()
                    // These entries tell the OTP screen which feature asked for verification.
                    val extraData =
                        mapOf(Pair("menu", "FeatureOTP")
                            ,Pair("FEATURE_NAME",AdeptFeatureEnum.INSTRUCTIONS.featureName))

                    (navigator as FeatureAuthNavigator).openFeatureOtpScreen(
                        this,
                        true,
                        extraData)
                }
            }
        }
    }
}
