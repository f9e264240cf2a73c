package com.da.b2b.feature.claim

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.PopupWindow
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.view.isVisible
import com.welvizo.lib.core.base.BaseModel
import com.welvizo.lib.core.ui.DropdownItemHandler
import com.welvizo.lib.core.utils.ViewUtils
import com.da.b2b.feature.claim.adapter.ClaimFileUploadAdapter
import com.da.b2b.feature.claim.adapter.SingleItemSelectableAdapter
import com.da.b2b.feature.claim.base.BaseUploadViewModel
import com.da.b2b.feature.claim.databinding.PhoenixActivityClaimEditScreenBinding
import com.da.b2b.feature.claim.databinding.ViewClaimReasonSubmitBinding
import com.da.b2b.feature.claim.viewmodel.ClaimEditViewModel
import com.da.nb2b.insurer.sdk.claim.domain.model.DiagnosisModel
import com.da.nb2b.insurer.sdk.provider.domain.model.ClinicLocation
import com.da.nb2b.insurer.sdk.provider.domain.model.CurrencyModel
import dagger.hilt.android.AndroidEntryPoint
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

@AndroidEntryPoint
class ClaimEditScreenActivity : SubmitClaimActivity() {

    companion object {
        /**
         * US symbols keep the decimal point a "." whatever the device locale, and "0.00" always
         * gives two decimals with no grouping, so 1234.5 formats as "1234.50".
         */
        private val decimalFormat = DecimalFormat("0.00", DecimalFormatSymbols(Locale.US))
        private const val RADIO_EMPTY_SELECTION_ID = -1
        internal const val TEXT_AREA_MAX_LENGTH = 500
    }

    internal lateinit var binding: PhoenixActivityClaimEditScreenBinding

    /**
     * The container of the edit claim reason submission
     */
    internal lateinit var claimSubmitReason: ViewClaimReasonSubmitBinding

    var hasShowDataCollectionConsentInfo: Boolean = false

    private val clinicSearchHandler = object : DropdownItemHandler {
        override fun onItemSelected(model: BaseModel) {
            if (model is ClinicLocation) {
                val selectedText: String = model.name
                // The text and the view model are only updated when a different clinic name is
                // picked, so choosing the current clinic again changes nothing.
                if (selectedText != binding.edHospitalClinicName.text.toString()) {
                    binding.edHospitalClinicName.setText(model.name)
                    viewModel.setSelectedClinicModel(model)
                }
            }
            // The popup is dismissed even when the selected model is not a ClinicLocation.
            popupWindow.dismiss()
        }
    }

    private val diagnosisSearchHandler = object : DropdownItemHandler {
        override fun onItemSelected(model: BaseModel) {
            if (model is DiagnosisModel) {
                viewModel.setSelectedDiagnosisModel(model)
                binding.edDiagnosisDescription.setText(model.description)
            }
            // The popup is dismissed even when the selected model is not a DiagnosisModel.
            diagnosisPopupWindow.dismiss()
        }
    }

    private val clinicAdapter: SingleItemSelectableAdapter by lazy {
        SingleItemSelectableAdapter(clinicSearchHandler)
    }

    private val diagnosisAdapter: SingleItemSelectableAdapter by lazy {
        SingleItemSelectableAdapter(diagnosisSearchHandler)
    }

    private val popupWindow: PopupWindow by lazy {
        createClinicPopupWindow(this, clinicAdapter)
    }

    private val diagnosisPopupWindow: PopupWindow by lazy {
        createDiagnosisPopupWindow(this, diagnosisAdapter)
    }

    private val currenciesHandler = object : DropdownItemHandler {
        override fun onItemSelected(model: BaseModel) {
            if (model is CurrencyModel) {
                binding.btnCurrency.text = model.code
            }
            currenciesPopupWindow.dismiss()
        }
    }

    private val currenciesAdapter: SingleItemSelectableAdapter by lazy {
        SingleItemSelectableAdapter(currenciesHandler)
    }

    private val currenciesPopupWindow: PopupWindow by lazy {
        createCurrenciesPopupWindow(this, currenciesAdapter)
    }

    private val attachmentUploadAdapter: ClaimFileUploadAdapter by lazy { ClaimFileUploadAdapter(AttachmentUploadHandler(this)) }

    override fun getBaseUploadViewModel(): BaseUploadViewModel {
        return viewModel
    }

    private val viewModel: ClaimEditViewModel by viewModels()

    // Submits the claim once the bank details screen returns successfully
    private val bankResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                doVerifyAndSubmitClaim()
            }
        }

    private val onLinkListener: View.OnClickListener by lazy {
        // Lazy, so the privacy policy URL is read from the view model on first use, not while the
        // activity is being constructed.
        ViewUtils.createOnLinkListener(this, viewModel.insurerSdk.insurerModel.privacyPolicyURL)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = PhoenixActivityClaimEditScreenBinding.inflate(layoutInflater)
        // The reason section is bound on the same root, so its views must be part of this screen's
        // layout.
        claimSubmitReason = ViewClaimReasonSubmitBinding.bind(binding.root)
        setContentView(binding.root)

        binding.rvAttachments.adapter = attachmentUploadAdapter
        bindHeader()
        bindClaimOtherInsurerListener()
        // Observers are registered before loadClaimDetail and fetchBenefitType start, so their
        // results have listeners.
        setupObservers()
        setupIncurredDate()
        setupBenefitType()
        setupClaimType()
        loadClaimDetail()
        hasShowDataCollectionConsentInfo = true
        setupClaimSubmitReason()
        viewModel.fetchBenefitType()
    }

    private fun loadClaimDetail() {
        intent.extras?.let {
            val claimUUID = it.getString("KEY_CLAIM_UUID")
            // With extras but no UUID, an empty string is passed. Without any extras, nothing is
            // loaded.
            viewModel.loadClaimDetail(claimUUID.orEmpty())
        }
    }

    private fun bindHeader() {
        binding.headerView.bind(getString(R.string.phoenix_claim_edit_title), backAction = { finish() }, showDivider = false)

        binding.dependantView.bind(viewModel.localStorage.getUserHolderModel().selectedGivenName, showAvatar = true)
    }

    private fun bindClaimOtherInsurerListener() {
        binding.rgClaimOtherInsurer.setOnCheckedChangeListener { _, checkedId ->
            val radioSelected = checkedId == binding.rbClaimOtherInsurerYes.id
            binding.tvClaimOtherInsurerYesNote.isVisible = radioSelected
            binding.tvWhichParty.isVisible = radioSelected
            binding.tlWhichParty.isVisible = radioSelected
        }
    }

}
