package com.da.b2b.feature.claim

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.PopupWindow
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.welvizo.lib.core.base.BaseActivityV4
import com.welvizo.lib.core.base.BaseModel
import com.welvizo.lib.core.model.MessageTypeEnum
import com.welvizo.lib.core.model.ToastModel
import com.welvizo.lib.core.ui.EndlessScrollListener
import com.welvizo.lib.core.ui.setEndlessScrollListener
import com.welvizo.lib.core.utils.emptyString
import com.welvizo.lib.core.utils.getColorFromAttr
import com.welvizo.lib.core.utils.hideErrorViewOnTextChanged
import com.welvizo.lib.core.utils.toNumberDateFormat
import com.welvizo.lib.core.utils.ViewUtils
import com.da.b2b.feature.claim.databinding.PhoenixActivityClaimEditScreenBinding
import com.da.b2b.feature.claim.databinding.PhoenixPopupWindowLayoutBinding
import com.da.b2b.feature.claim.databinding.ViewClaimReasonSubmitBinding
import com.da.nb2b.insurer.sdk.claim.domain.model.ClaimReasonModel
import com.da.nb2b.insurer.sdk.claim.domain.model.CreateUpdateClaimModel
import com.da.nb2b.insurer.sdk.claim.domain.model.DiagnosisModel
import com.da.nb2b.insurer.sdk.policy.domain.model.BenefitType
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ClaimEditScreenActivity : BaseActivityV4() {
    companion object

    lateinit var binding: PhoenixActivityClaimEditScreenBinding
    private lateinit var claimSubmitReason: ViewClaimReasonSubmitBinding

    /**
     * Builds the claim from the current form. For Flex benefits, the provider name comes from
     * serviceProvider, the other-insurer flag is forced to false and the plan name is left empty.
     * For other benefits, these values come from the hospital and insurer fields.
     */
    private fun updateClaimRequest() {
        val currentBenefitType = viewModel.selectedBenefitTypeState.value
        // Fields that are hidden send empty strings instead of stale text left in the view.
        val createUpdateClaimModel = CreateUpdateClaimModel(
            currency = binding.btnCurrency.text.toString(),
            dischargeDate = if (binding.tlDischargedDate.isVisible) binding.edDischargedDate.text.toString()
                .toNumberDateFormat(true) else emptyString(),
            incurredDate = binding.edIncurredDate.text.toString().toNumberDateFormat(true),
            diagnoses = if (binding.edDiagnosisDescription.text.toString()
                    .isEmpty()
            ) emptyList() else listOf(
                DiagnosisModel(
                    description = binding.edDiagnosisDescription.text.toString()
                )
            ),
            incurredTotal = getInputIncurred(),
            invoiceDate = binding.edIncurredDate.text.toString().toNumberDateFormat(true),
            providerName = if (currentBenefitType == BenefitType.Flex) binding.serviceProvider.text.toString() else binding.edHospitalClinicName.text.toString(),
            providerId = if (binding.dateTextInput.isVisible) {
                if (binding.dateTextInput.text.isNotEmpty()) {
                    binding.dateTextInput.text.toNumberDateFormat(true)
                } else {
                    emptyString()
                }
            } else {
                emptyString()
            },
            referenceNumber = binding.edInvoiceNumber.text.toString(),
            isClaimedFromOtherInsurer = if (currentBenefitType == BenefitType.Flex) false else binding.rbClaimOtherInsurerYes.isChecked,
            insurerOwnPlanName = if (currentBenefitType == BenefitType.Flex) "" else binding.edParty.text.toString(),
            claimType = emptyString(),
            patientOtherReason = emptyString()
        ).let { claimModel ->
            if (claimSubmitReason.rootClaimSubmitReason.isVisible) {
                // The tag holds the chosen reason; a null tag sends an empty claimType rather than
                // failing.
                val selectedReason = claimSubmitReason.edReasonToSubmit.tag as ClaimReasonModel?
                claimModel.copy(
                    claimType = selectedReason?.name.orEmpty(),
                    patientOtherReason = claimSubmitReason.edReasonDetail.text.toString()
                )
            } else {
                // When the reason section is hidden, claimType and patientOtherReason keep the
                // empty values set above.
                claimModel
            }
        }
        // The diagnosis description is sent twice: once inside the request and again as
        // otherComment.
        viewModel.updateClaim(
            request = createUpdateClaimModel,
            comments = binding.edMemberRemark.text.toString(),
            otherComment = binding.edDiagnosisDescription.text.toString()
        )
    }

    private fun handleMemberInputAmountInvalid(@StringRes errorRes: Int) {
        // Zero is rejected along with the -1.0 sentinel, so only a positive amount passes.
        if (getInputIncurred() <= 0) {
            binding.tlIncurredAmount.error =
                getString(errorRes, binding.tvIncurredAmountText.text.toString().lowercase())
            binding.tlIncurredAmount.smoothScrollToViewPosition(binding.scrollView)
            // Clears the error as soon as the user edits the amount, so the message does not
            // outlive the fix.
            binding.tlIncurredAmount.hideErrorViewOnTextChanged(binding.edIncurredAmount)
        }
    }

    /**
     * Returns -1.0 for an empty field or text that does not parse as a number, so callers only
     * need to check for a non-positive value: "abc" gives -1.0 and "0" gives 0.0, and both count
     * as invalid.
     */
    private fun getInputIncurred(): Double {
        return try {
            if (binding.edIncurredAmount.text.isNullOrEmpty()) {
                -1.0
            } else {
                binding.edIncurredAmount.text.toString().toDouble()
            }
        } catch (except: Exception) {
            -1.0
        }
    }

    // Scrolls the given scroll view so that this view comes into sight, on the main thread.
    private fun View.smoothScrollToViewPosition(scrollView: NestedScrollView) {
        doOnCoroutinesOnMainThread {
            // The view's top is measured from its own parent, so the scroll target matches only
            // when that parent is the scroll view's content.
            scrollView.smoothScrollTo(0, this@smoothScrollToViewPosition.top)
        }
    }

    private fun showSnackbarError(@StringRes message: Int) {
        showSnackbar(
            ToastModel(
                message = getString(message),
                messageType = MessageTypeEnum.NEGATIVE,
                view = binding.root
            )
        )
    }

    /**
     * The clinic and diagnosis popups share one layout and page in more rows through the view
     * model. The currency popup below has no scroll listener, so its list is shown as given.
     */
    private fun createClinicPopupWindow(context: Context, adapter: ListAdapter<BaseModel, RecyclerView.ViewHolder>): PopupWindow {
        val popupWindowLayout = PhoenixPopupWindowLayoutBinding.inflate(LayoutInflater.from(context), null, false)
        return PopupWindow(popupWindowLayout.root, ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT).apply {
            isOutsideTouchable = true
            isTouchable = true
            popupWindowLayout.rvPopupWindowItems.adapter = adapter
        }.also {
            // Loads the next page of clinics when the list reaches its end.
            val listEndlessScrollListener = object : EndlessScrollListener {
                override fun onLoadMore() {
                    viewModel.loadMoreClinics()
                }
            }
            popupWindowLayout.rvPopupWindowItems.setEndlessScrollListener(listEndlessScrollListener)
        }
    }

    private fun createDiagnosisPopupWindow(context: Context, adapter: ListAdapter<BaseModel, RecyclerView.ViewHolder>): PopupWindow {
        val popupWindowLayout = PhoenixPopupWindowLayoutBinding.inflate(LayoutInflater.from(context), null, false)
        return PopupWindow(popupWindowLayout.root, ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT).apply {
            isOutsideTouchable = true
            isTouchable = true
            popupWindowLayout.rvPopupWindowItems.adapter = adapter
        }.also {
            // Loads the next page of diagnoses when the list reaches its end.
            val listEndlessScrollListener = object : EndlessScrollListener {
                override fun onLoadMore() {
                    viewModel.loadMoreDiagnoses()
                }
            }
            popupWindowLayout.rvPopupWindowItems.setEndlessScrollListener(listEndlessScrollListener)
        }
    }

    private fun createCurrenciesPopupWindow(context: Context, adapter: ListAdapter<BaseModel, RecyclerView.ViewHolder>): PopupWindow {
        val popupWindowLayout = PhoenixPopupWindowLayoutBinding.inflate(LayoutInflater.from(context), null, false)
        return PopupWindow(popupWindowLayout.root, ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT).apply {
            isOutsideTouchable = true
            isTouchable = true
            popupWindowLayout.rvPopupWindowItems.adapter = adapter
        }
    }

    /**
     * A positive answer clears the flag and replays the upload click so the user goes on to attach
     * files. A negative answer sets the flag instead.
     */
    private fun showDataCollectionConsentInfo() {
        ViewUtils.showDataCollectionConsentInfo(
            this,
            getColorFromAttr(R.attr.colorPrimary),
            onButtonPositiveClick = {
                hasShowDataCollectionConsentInfo = false
                binding.tvUploadAttachment.performClick()
            },
            onButtonNegativeClick = { hasShowDataCollectionConsentInfo = true },
            onHyperlinkClicked = onLinkListener
        )
    }
}
