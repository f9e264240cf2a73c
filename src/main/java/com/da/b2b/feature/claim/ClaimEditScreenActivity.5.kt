package com.da.b2b.feature.claim

import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.lifecycle.lifecycleScope
import com.welvizo.lib.core.utils.LocalDateUtils
import com.welvizo.lib.core.utils.STANDARD_SELECT_DATETIME_FORMAT
import com.welvizo.lib.core.utils.debounceAfterTextChange
import com.welvizo.lib.core.utils.hideKeyboard
import com.da.b2b.feature.claim.databinding.PhoenixActivityClaimEditScreenBinding
import dagger.hilt.android.AndroidEntryPoint
import java.time.LocalDate

@AndroidEntryPoint
class ClaimEditScreenActivity : HiltBaseUploadActivity() {
    lateinit var binding: PhoenixActivityClaimEditScreenBinding

    private var hasShowDataCollectionConsentInfo = false

    /**
     * 配置诊断描述框监听
     */
        private fun bindDiagnosisDescViewListener() {
            with(binding.edDiagnosisDescription) {
                // The hint is built from the label's current text, so it follows that label.
                hint = getString(R.string.phoenix_claim_edit_search_by_format, binding.tvDiagnosisDescriptionText.text.toString())
                // Typing searches only after the debounce and only for input that
                // isClinicQueryAble accepts.
                debounceAfterTextChange(
                    lifecycleScope = lifecycleScope,
                    listener = {
                        val input = text.toString()
                        if (viewModel.isClinicQueryAble(input)) {
                            viewModel.searchClaimDiagnosis(input)
                        }
                    }
                )

                setOnEditorActionListener { _, actionId, _ ->
                    if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                        val input = binding.edDiagnosisDescription.text.toString()
                        if (viewModel.isClinicQueryAble(input)) {
                            // The keyboard is hidden only when a search is actually sent.
                            hideKeyboard()
                            viewModel.searchClaimDiagnosis(input)
                        }
                        // Returning true consumes the search action even when the input is not
                        // queryable, so the keyboard does not run its default action; other
                        // actions return false and pass through.
                        true
                    } else
                        false
                }
            }
        }

    /**
     * 配置上传附件监听
     */
        private fun bindAttachmentsViewListener() {
            binding.tvUploadAttachment.setOnClickListener {
                // The branches are checked in order, so the upload limit is only checked when the
                // first branch does not apply, and the chooser opens only when neither does.
                when {
                    /**
                     * 1.尚未同意取证说明之前，弹出量子提示
                     */
                    hasShowDataCollectionConsentInfo -> showDataCollectionConsentInfo()
                    /**
                     * 2.已取证后，检查是否可以继续上传文件
                     */
                    baseUploadViewModel.isReachMaximumUploadFile() -> showSnackbarError(R.string.phoenix_claim_detail_upload_limit_message)
                    /**
                     * 3.一切就绪，可进行文件上传了
                     */
                    else -> openChooserDialog(binding.root)
                }
            }

            // This is evaluated once at binding time, so the spacer does not change when pending
            // uploads change later.
            binding.spacerAttachment.visibility = if(viewModel.pendingUploadModels.isEmpty()) View.GONE else View.VISIBLE
        }

    /**
     * 配置出院时间监听
     */
        private fun bindDischargedDateViewListener(isInpatientClaim: Boolean) {
            // 住院时间
            binding.tvDischargedDateText.visibility = if (isInpatientClaim) View.VISIBLE else View.GONE
            binding.tlDischargedDate.visibility = if (isInpatientClaim) View.VISIBLE else View.GONE

            if (isInpatientClaim) {
                binding.edDischargedDate.setOnClickListener {
                    val date =
                        if (binding.edDischargedDate.text.isNullOrEmpty())
                            // An empty field opens the picker on today, formatted like the
                            // picker's own results; otherwise it opens on the date already
                            // entered.
                            LocalDate.now().format(STANDARD_SELECT_DATETIME_FORMAT)
                        else binding.edDischargedDate.text.toString()
                    LocalDateUtils.showDatePickerDialogV4(
                        this@ClaimEditScreenActivity,
                        date,
                        { selectedDate -> binding.edDischargedDate.setText(selectedDate) }
                    )
                }
            } else {
                // Clearing the hidden discharge date keeps a stale value from staying with a
                // non-inpatient claim.
                binding.edDischargedDate.setText("")
            }
        }

    /**
     * 配置就诊时间监听
     */
        private fun bindPreviousHospitalViewListener(isInpatientClaim: Boolean) {
            // 住院时间
            binding.tvPreviousHospitalizationText.visibility = if (isInpatientClaim) View.VISIBLE else View.GONE
            binding.dateTextInput.visibility = if (isInpatientClaim) View.VISIBLE else View.GONE

            if (isInpatientClaim) {
                binding.dateTextInput.setOnClickListener {
                    val date =
                        if (binding.dateTextInput.text.isEmpty())
                            LocalDate.now().format(STANDARD_SELECT_DATETIME_FORMAT)
                        else binding.dateTextInput.text
                    LocalDateUtils.showDatePickerDialogV4(
                        this@ClaimEditScreenActivity,
                        date,
                        { selectedDate -> binding.dateTextInput.text = selectedDate }
                    )
                }
            }
        }

}
