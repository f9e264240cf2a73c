/*
 * Lets a member edit an existing claim: it loads the claim named by KEY_CLAIM_UUID in the intent,
 * fills the form from it, and sends the edited fields back through ClaimEditViewModel. onCreate
 * sets up the bindings, listeners and LiveData observers first, then asks the view model for the
 * claim, benefit types and currencies, whose results the observers handle. The selected benefit
 * type and claim type decide which fields are shown. That visibility then decides which checks
 * doVerifyAndSubmitClaim runs and which values updateClaimRequest reads. Three lazily built popups
 * share one layout for clinic, diagnosis and currency results, and a pick writes into the form and
 * closes its popup.
 */
package com.da.b2b.feature.claim

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.text.InputFilter
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.PopupWindow
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import androidx.core.widget.doOnTextChanged
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.da.b2b.feature.claim.adapter.ClaimFileUploadAdapter
import com.da.b2b.feature.claim.adapter.SingleItemSelectableAdapter
import com.da.b2b.feature.claim.base.BaseUploadViewModel
import com.da.b2b.feature.claim.databinding.PhoenixActivityClaimEditScreenBinding
import com.da.b2b.feature.claim.databinding.PhoenixPopupWindowLayoutBinding
import com.da.b2b.feature.claim.databinding.ViewClaimReasonSubmitBinding
import com.da.b2b.feature.claim.model.CheckServiceProviderState
import com.da.b2b.feature.claim.model.ClaimDetailUiState
import com.da.b2b.feature.claim.model.ClaimTypeEnum
import com.da.b2b.feature.claim.model.ClinicLocationsUiState
import com.da.b2b.feature.claim.model.CreateUpdateClaimUiState
import com.da.b2b.feature.claim.model.CurrenciesUiState
import com.da.b2b.feature.claim.model.DiagnosisUiState
import com.da.b2b.feature.claim.model.FetchState
import com.da.b2b.feature.claim.model.MemberValidationUiState
import com.da.b2b.feature.claim.viewmodel.ClaimEditViewModel
import com.da.nb2b.insurer.sdk.claim.domain.model.ClaimBenefitTypeModel
import com.da.nb2b.insurer.sdk.claim.domain.model.ClaimDetailModel
import com.da.nb2b.insurer.sdk.claim.domain.model.ClaimReasonModel
import com.da.nb2b.insurer.sdk.claim.domain.model.CreateUpdateClaimModel
import com.da.nb2b.insurer.sdk.claim.domain.model.DiagnosisModel
import com.da.nb2b.insurer.sdk.policy.domain.model.BenefitType
import com.da.nb2b.insurer.sdk.provider.domain.model.ClinicLocation
import com.da.nb2b.insurer.sdk.provider.domain.model.CurrencyModel
import com.google.android.material.textfield.MaterialAutoCompleteTextView
import com.welvizo.lib.core.base.BaseModel
import com.welvizo.lib.core.model.MessageTypeEnum
import com.welvizo.lib.core.model.ToastModel
import com.welvizo.lib.core.ui.DropdownItemHandler
import com.welvizo.lib.core.ui.setEndlessScrollListener
import com.welvizo.lib.core.ui.showFeatureDialog
import com.welvizo.lib.core.utils.DecimalDigitsInputFilter
import com.welvizo.lib.core.utils.LocalDateUtils
import com.welvizo.lib.core.utils.STANDARD_SELECT_DATETIME_FORMAT
import com.welvizo.lib.core.utils.ViewUtils
import com.welvizo.lib.core.utils.debounceAfterTextChange
import com.welvizo.lib.core.utils.emptyString
import com.welvizo.lib.core.utils.fromLongDateToShortDisplayFormat
import com.welvizo.lib.core.utils.getColorFromAttr
import com.welvizo.lib.core.utils.hideErrorViewOnTextChanged
import com.welvizo.lib.core.utils.hideKeyboard
import com.welvizo.lib.core.utils.setDebounceListener
import com.welvizo.lib.core.utils.toNumberDateFormat
import dagger.hilt.android.AndroidEntryPoint
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.time.LocalDate
import java.util.Locale

@AndroidEntryPoint
class ClaimEditScreenActivity : Hilt_ClaimEditScreenActivity() {

    companion object {
        private val decimalFormat = DecimalFormat("0.00", DecimalFormatSymbols(Locale.US))
        /**
         * RadioGroup reports View.NO_ID (-1) as the checked button ID when nothing is selected.
         */
        private const val RADIO_EMPTY_SELECTION_ID = -1
        /**
         * In this class it only feeds the length counters, such as "(42/500)". No InputFilter set
         * here enforces the limit on the text fields.
         */
        internal const val TEXT_AREA_MAX_LENGTH = 500
    }

    /**
     * Assigned first thing in onCreate after super. Any listener, observer or lazy popup that
     * reads it before then would throw UninitializedPropertyAccessException.
     */
    internal lateinit var binding: PhoenixActivityClaimEditScreenBinding

    /**
     * The container of the edit claim reason submission
     */
    internal lateinit var claimSubmitReason: ViewClaimReasonSubmitBinding

    /**
     * While true, a tap on the upload link shows the data collection consent dialog instead of the
     * file chooser. onCreate sets it to true. The dialog's positive button sets it to false and
     * taps again, and the negative button leaves it true, so the dialog comes back on every tap
     * until the member accepts once.
     */
    var hasShowDataCollectionConsentInfo: Boolean = false

    /**
     * A picked clinic is written into the name field and stored in the view model only when its
     * name differs from the current text. Picking the entry already shown therefore leaves both
     * the field and the view model selection as they are.
     */
    private val clinicSearchHandler = object : DropdownItemHandler {
        override fun onItemSelected(model: BaseModel) {
            if (model is ClinicLocation) {
                val selectedText: String = model.name
                if (selectedText != binding.edHospitalClinicName.text.toString()) {
                    binding.edHospitalClinicName.setText(model.name)
                    viewModel.setSelectedClinicModel(model)
                }
            }
            // The popup is dismissed on every pick, including a model that is not a
            // ClinicLocation, which changes nothing in the form.
            popupWindow.dismiss()
        }
    }

    /**
     * Unlike the clinic handler, this one always stores the diagnosis and rewrites the description
     * text, even when the text already matches.
     */
    private val diagnosisSearchHandler = object : DropdownItemHandler {
        override fun onItemSelected(model: BaseModel) {
            if (model is DiagnosisModel) {
                viewModel.setSelectedDiagnosisModel(model)
                binding.edDiagnosisDescription.setText(model.description)
            }
            diagnosisPopupWindow.dismiss()
        }
    }

    /**
     * Clinic and diagnosis results each get their own adapter, so submitting one list never
     * replaces the other.
     */
    private val clinicAdapter: SingleItemSelectableAdapter by lazy {
        SingleItemSelectableAdapter(clinicSearchHandler)
    }

    private val diagnosisAdapter: SingleItemSelectableAdapter by lazy {
        SingleItemSelectableAdapter(diagnosisSearchHandler)
    }

    /**
     * Kept as a Lazy object besides the delegate below, so onDestroy can ask isInitialized() and
     * dismiss only popups that were really built.
     */
    private val popupWindowLazy = lazy {
        createClinicPopupWindow(this, clinicAdapter)
    }
    private val popupWindow: PopupWindow by popupWindowLazy

    /**
     * Same pattern as the clinic popup: the Lazy is kept so onDestroy can check whether the
     * diagnosis popup exists.
     */
    private val diagnosisPopupWindowLazy = lazy {
        createDiagnosisPopupWindow(this, diagnosisAdapter)
    }
    private val diagnosisPopupWindow: PopupWindow by diagnosisPopupWindowLazy

    /**
     * Only the button label changes here. updateClaimRequest later reads the currency code back
     * from this label, so the label is the only record of the choice.
     */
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

    /**
     * Kept as a Lazy object for the same isInitialized() check in onDestroy.
     */
    private val currenciesPopupWindowLazy = lazy {
        createCurrenciesPopupWindow(this, currenciesAdapter)
    }
    private val currenciesPopupWindow: PopupWindow by currenciesPopupWindowLazy

    /**
     * Built on first use in onCreate, where it is attached to rvAttachments. The handler is given
     * this activity.
     */
    private val attachmentUploadAdapter: ClaimFileUploadAdapter by lazy { ClaimFileUploadAdapter(AttachmentUploadFileHandler(this)) }

    /**
     * Hands the same ClaimEditViewModel to the base class under its upload type. Upload state such
     * as isReachMaximumUploadFile, read in bindAttachmentsViewListener, therefore comes from the
     * one instance this screen uses.
     */
    override val baseUploadViewModel: BaseUploadViewModel
        get() = viewModel

    /**
     * viewModels() scopes the instance to this activity, so it outlives configuration changes
     * while the views and bindings are rebuilt.
     */
    internal val viewModel: ClaimEditViewModel by viewModels()

    // Submits the claim once the bank details screen returns successfully
    private val bankResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                // This runs every form check again rather than calling updateClaimRequest
                // directly, so the fields are validated as they stand when the bank screen
                // returns.
                doVerifyAndSubmitClaim()
            }
        }

    /**
     * Built the first time the consent dialog is shown, so the insurer model is read only then and
     * not when the activity starts.
     */
    private val onLinkListener: View.OnClickListener by lazy {
        ViewUtils.createOnLinkListener(this, viewModel.insurerSdk.getInsurerModel().privacyPolicyURL)
    }

    /**
     * The order matters. Both bindings must exist before any listener or observer uses them, and
     * the observers are attached before loadClaimDetail, fetchBenefitType and fetchCurrencies
     * start the requests whose states they handle.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = PhoenixActivityClaimEditScreenBinding.inflate(layoutInflater)
        // Binds the reason section from the same inflated root, so both bindings point into one
        // view tree and no second layout is inflated.
        claimSubmitReason = ViewClaimReasonSubmitBinding.bind(binding.root)
        setContentView(binding.root)

        binding.rvAttachments.adapter = attachmentUploadAdapter
        bindHeader()
        bindClaimOtherInsurerListener()
        setupObservers()
        setupIncurredDate()
        setupBenefitType()
        setupClaimType()
        loadClaimDetail()
        // Set before the member can reach the upload link, so the first upload tap always asks for
        // consent.
        hasShowDataCollectionConsentInfo = true
        setupClaimSubmitReason()
        viewModel.fetchBenefitType()
        viewModel.fetchCurrencies()
    }

    override fun onDestroy() {
        // Only popups that were ever created are dismissed. Reading value on an uninitialized Lazy
        // would build a new popup just to dismiss it, which the filter prevents.
        listOf(popupWindowLazy, diagnosisPopupWindowLazy, currenciesPopupWindowLazy).filter { it.isInitialized() }.forEach { it.value.dismiss() }
        super.onDestroy()
    }

    /**
     * With no extras at all, the view model is never asked to load anything. When extras exist but
     * KEY_CLAIM_UUID is missing, an empty string is sent as the UUID.
     */
    private fun loadClaimDetail() {
        intent.extras?.let {
            val claimUUID = it.getString("KEY_CLAIM_UUID")
            viewModel.loadClaimDetail(claimUUID.orEmpty())
        }
    }

    /**
     * Shows the name of the dependant chosen in local storage first. bindClaimDetail later
     * replaces it with the claimant name from the loaded claim, but only when that name is not
     * empty.
     */
    private fun bindHeader() {
        binding.headerView.bind(getString(R.string.phoenix_claim_edit_title), onBackClick = { finish() })

        binding.dependantView.bind(viewModel.localStorage.getUserHolderModel().selectedGivenName, forceShow = true)
    }

    /**
     * Only the Yes button shows the note and the party field. Any other checked id, whether the No
     * button or -1 after a clear, hides all three views.
     */
    private fun bindClaimOtherInsurerListener() {
        binding.rgClaimOtherInsurer.setOnCheckedChangeListener { _, checkedId ->
            val radioSelected = checkedId == binding.rbClaimOtherInsurerYes.id
            binding.tvClaimOtherInsurerYesNote.isVisible = radioSelected
            binding.tvWhichParty.isVisible = radioSelected
            binding.tlWhichParty.isVisible = radioSelected
        }
    }


    // Wires the view model's LiveData streams to the screen, updating the views for each UI state.
    private fun setupObservers() {
        // Content makes the form visible and fills it from the model. Error hides the progress and
        // passes the view model's retry action to handleError.
        viewModel.detailUiState.observe(this) {
            when (it) {
                is ClaimDetailUiState.Content -> {
                    binding.llClaimContent.visibility = View.VISIBLE
                    bindClaimDetail(it.claimDetailModel)
                    hideProgress()
                }
                is ClaimDetailUiState.Error -> {
                    hideProgress()
                    handleError(it.throwable, binding.root, it.onRetryAction)
                }
                ClaimDetailUiState.Loading -> {
                    showProgress()
                }
            }
        }
        setupValidationObserver()
        // The list shown is the claim's saved documents not marked deleted, followed by the items
        // this state carries. For example, three saved documents with one deleted plus one new
        // item show three rows.
        viewModel.attachmentsState.observe(this) {
            attachmentUploadAdapter.submitList(viewModel.claimDetailModel.supportingDocs.filter { data ->
                !data.deleted
            } + it)
            // The spacer is visible only while getPendingUploadModels is non-empty.
            binding.spacerAttachment.visibility = if (viewModel.getPendingUploadModels().isNotEmpty()) View.VISIBLE else View.GONE
        }
        // Each Content result replaces the clinic list and opens the popup under the clinic field.
        // An Error hides the progress and only prints the stack trace.
        viewModel.uiClinicNameState.observe(this) {
            when (it) {
                is ClinicLocationsUiState.Content -> {
                    hideProgress()
                    clinicAdapter.submitList(it.locations)
                    popupWindow.showAsDropDown(binding.tlHospitalClinicName)
                }
                is ClinicLocationsUiState.Error -> {
                    hideProgress()
                    it.throwable.printStackTrace()
                }
                ClinicLocationsUiState.Loading -> {
                    showProgress()
                }
            }
        }
        // Same flow as the clinic search, but errors go to handleError with the view model's retry
        // action.
        viewModel.uiDiagnosisState.observe(this) {
            when (it) {
                is DiagnosisUiState.Content -> {
                    hideProgress()
                    diagnosisAdapter.submitList(it.diagnosisModels)
                    diagnosisPopupWindow.showAsDropDown(binding.tlDiagnosisDescription)
                }
                is DiagnosisUiState.Error -> {
                    hideProgress()
                    handleError(it.throwable, binding.root, it.onRetryAction)
                }
                DiagnosisUiState.Loading -> {
                    showProgress()
                }
            }
        }
        // RequireSubmitBankDetail opens the bank detail screen through bankResultLauncher, and its
        // RESULT_OK brings control back to doVerifyAndSubmitClaim. States not listed here are
        // ignored.
        viewModel.uiSubmitState.observe(this) {
            when (it) {
                is CreateUpdateClaimUiState.Error -> {
                    hideProgress()
                    handleError(it.throwable, binding.root, it.onRetryAction)
                }
                CreateUpdateClaimUiState.Loading -> {
                    showProgress()
                }
                is CreateUpdateClaimUiState.Success -> {
                    hideProgress()
                    // Closing waits 300 ms after the progress is hidden instead of finishing
                    // immediately; RESULT_OK makes the detail reload the claim.
                    doOnCoroutinesOnMainThread(300L) { setResult(RESULT_OK); finish() }
                }
                CreateUpdateClaimUiState.RequireSubmitBankDetail -> insurerNavigator.openBankDetailScreen(this, bankResultLauncher)
                else -> {}
            }
        }
        // value.first decides whether the whole reason section is shown. value.second is the
        // chosen reason, which is stored in the reason field's tag so that updateClaimRequest can
        // send its name later.
        viewModel.showClaimReasonState.observe(this) { checkServiceProviderState ->
            when (checkServiceProviderState) {
                is CheckServiceProviderState.Content -> {
                    hideProgress()
                    with(claimSubmitReason) {
                        rootClaimSubmitReason.isVisible = checkServiceProviderState.value.first
                        edReasonToSubmit.tag = checkServiceProviderState.value.second
                        // The name is compared with OTHER ignoring case. For that reason the field
                        // shows "Other" and the free-text box is shown, pre-filled with extraInfo.
                        // For any other reason the field shows the reason's value and the box is
                        // hidden.
                        val isOther = "OTHER".equals(checkServiceProviderState.value.second.name, true)
                        tvReasonDetail.isVisible = isOther
                        flReasonDetail.isVisible = isOther
                        if (isOther) {
                            edReasonToSubmit.setText("Other")
                            edReasonDetail.setText(checkServiceProviderState.value.second.extraInfo)
                        } else {
                            edReasonToSubmit.setText(checkServiceProviderState.value.second.value)
                        }
                    }
                }

                is CheckServiceProviderState.Error -> {
                    hideProgress()
                    handleError(checkServiceProviderState.throwable, binding.root, checkServiceProviderState.onRetryAction)
                }

                CheckServiceProviderState.Loading -> {
                    showProgress()
                }
            }
        }
        // With exactly one benefit type, the field is locked to it and its end icon hidden, and
        // this branch does not call onSelectedBenefitType. With zero or several types, the
        // dropdown is enabled. An empty list still lands in that branch and gets an empty adapter.
        viewModel.benefitTypeState.observe(this) { fetchState: FetchState<List<BenefitType>>? ->
            when (fetchState) {
                is FetchState.Error -> {
                    hideProgress()
                    handleError(
                        throwable = fetchState.throwable,
                        view = binding.root,
                        onRetryAction = fetchState.onRetryAction
                    )
                }

                is FetchState.Finish -> {
                    hideProgress()
                    fetchState.value.let { data ->
                        if (data.size == 1) {
                            binding.benefitTypes.isEnabled = false
                            binding.tlClaimServiceType.isEndIconVisible = false
                            binding.benefitTypes.setText(data[0].value)
                        } else {
                            binding.benefitTypes.isEnabled = true
                            binding.tlClaimServiceType.isEndIconVisible = true
                            binding.benefitTypes.setAdapter(
                                ArrayAdapter(
                                    this,
                                    android.R.layout.simple_dropdown_item_1line,
                                    data
                                ).apply {
                                    setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                                }
                            )
                            // The cast is to a nullable type, so a null item yields null and is
                            // skipped instead of being passed to the view model.
                            binding.benefitTypes.setOnItemClickListener { parent, _, position, _ ->
                                val model = parent?.getItemAtPosition(position) as BenefitType?
                                if (model != null) {
                                    viewModel.onSelectedBenefitType(model)
                                }
                            }
                        }
                    }
                }

                FetchState.Loading -> {
                    showProgress()
                }

                // A null value, for example before any fetch state has been posted, leaves the
                // views untouched.
                null -> {}
            }
        }
        // setText with filter false writes the label without starting AutoCompleteTextView
        // filtering, so the dropdown does not pop open when the view model changes the selection.
        viewModel.selectedBenefitTypeState.observe(this) { benefitType ->
            binding.benefitTypes.setText(
                benefitType.value,
                false
            ) // update the view if need

            when (benefitType) {
                // Flex hides the claim type, clinic, discharged date and other-insurer question,
                // and shows the service provider field. The diagnosis description becomes
                // optional.
                BenefitType.Flex -> {
                    binding.claimTypeLabel.isVisible = false
                    binding.claimTypeInput.isVisible = false

                    binding.serviceProviderLabel.isVisible = true
                    binding.serviceProviderInput.isVisible = true
                    binding.tvHospitalClinicNameText.isVisible = false
                    binding.tlHospitalClinicName.isVisible = false

                    binding.tvDischargedDateText.isVisible = false
                    binding.tlDischargedDate.isVisible = false

                    binding.tvClaimOtherInsurerLabel.isVisible = false
                    binding.rgClaimOtherInsurer.isVisible = false
                    binding.tvHaveClaimedQuestionNote.isVisible = false
                    binding.tvClaimOtherInsurerYesNote.isVisible = false
                    binding.tvWhichParty.isVisible = false
                    binding.tlWhichParty.isVisible = false
                    binding.tvHaveClaimedQuestionNote.isVisible = false

                    binding.tvDiagnosisDescriptionText.text = getString(R.string.phoenix_claim_detail_diagnosis_description_title_optional)
                    // Turning off error display drops any shown diagnosis error.
                    // doVerifyAndSubmitClaim only demands a diagnosis when the benefit type is
                    // Medical.
                    binding.tlDiagnosisDescription.isErrorEnabled = false
                    binding.tlDiagnosisDescriptionHelper.isVisible = true
                }
                // Medical brings back the claim type, clinic and other-insurer views and hides the
                // service provider. The discharged date is left to the claim type observer.
                BenefitType.Medical -> {
                    binding.claimTypeLabel.isVisible = true
                    binding.claimTypeInput.isVisible = true

                    binding.serviceProviderLabel.isVisible = false
                    binding.serviceProviderInput.isVisible = false

                    binding.tvHospitalClinicNameText.isVisible = true
                    binding.tlHospitalClinicName.isVisible = true

                    // Reads the radio state, so the party field comes back only when Yes was
                    // already chosen before switching to Medical.
                    val isCheckedClaimOtherInsurerYes = binding.rbClaimOtherInsurerYes.isChecked
                    binding.tvClaimOtherInsurerLabel.isVisible = true
                    binding.rgClaimOtherInsurer.isVisible = true
                    binding.tvHaveClaimedQuestionNote.isVisible = true
                    binding.tvClaimOtherInsurerYesNote.isVisible = isCheckedClaimOtherInsurerYes
                    binding.tvWhichParty.isVisible = isCheckedClaimOtherInsurerYes
                    binding.tlWhichParty.isVisible = isCheckedClaimOtherInsurerYes
                    binding.tvHaveClaimedQuestionNote.isVisible = true

                    binding.tvDiagnosisDescriptionText.text = getString(R.string.phoenix_claim_detail_diagnosis_description_title)
                    binding.tlDiagnosisDescriptionHelper.isVisible = false
                }
                // NotDefine leaves every view as it was.
                BenefitType.NotDefine -> Unit
            }
        }
        // Each new list replaces the adapter and the click listener. A picked item reaches the
        // view model through onSelectedClaimType.
        viewModel.claimTypeState.observe(this) { list ->
            binding.claimType.setAdapter(
                ArrayAdapter(
                    this,
                    android.R.layout.simple_dropdown_item_1line,
                    list
                ).apply {
                    setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                }
            )
            binding.claimType.setOnItemClickListener { parent, _, position, _ ->
                val model = parent?.getItemAtPosition(position) as ClaimBenefitTypeModel?
                if (model != null) {
                    viewModel.onSelectedClaimType(model)
                }
            }
        }
        // The type string is matched to ClaimTypeEnum by name, ignoring case. INPATIENT shows the
        // discharged and previous hospitalisation dates. Any other value, including a string with
        // no matching entry, hides them, and the discharged date is also cleared.
        viewModel.selectedClaimTypeState.observe(this) {
            it?.let { type ->
                binding.claimType.setText(type.toString(), false) // update the view if need
                when (ClaimTypeEnum.values().firstOrNull { cte ->
                    cte.name.equals(type.type, ignoreCase = true)
                }) {
                    ClaimTypeEnum.INPATIENT -> {
                        bindDischargedDateViewListener(isInpatientClaim = true)
                        bindPreviousHospitalViewListener(isInpatientClaim = true)
                    }
                    else -> {
                        bindDischargedDateViewListener(isInpatientClaim = false)
                        bindPreviousHospitalViewListener(isInpatientClaim = false)
                    }
                }
            }
        }
    }



    /**
     * Observes two streams: the currency list, which arms the currency button, and member
     * validation, which runs around the incurred date.
     */
    private fun setupValidationObserver() {
        viewModel.uiCurrenciesState.observe(this) { state ->
            when (state) {
                is CurrenciesUiState.Content -> {
                    // Each Content replaces the button's listener. A tap therefore submits the
                    // list captured from the latest state and opens the popup under the amount
                    // field.
                    binding.btnCurrency.setDebounceListener {
                        currenciesAdapter.submitList(state.currencies.toList())
                        currenciesPopupWindow.showAsDropDown(binding.tlIncurredAmount)
                    }
                }

                is CurrenciesUiState.Error -> handleError(
                    throwable = state.throwable,
                    view = binding.root,
                    onRetryAction = state.onRetryAction
                )

                else -> Unit
            }
        }

        // Loading shows the progress. Error only hides it, and states not listed are ignored.
        viewModel.validationUiState.observe(this) { uiState ->
            when (uiState) {
                MemberValidationUiState.Loading -> showProgress()

                is MemberValidationUiState.MemberVerified -> {
                    hideProgress()
                    // A null claim type, or a null type string, counts as not inpatient.
                    val isInpatientClaim = uiState.selectedClaimType?.type
                        ?.equals("INPATIENT", ignoreCase = true) ?: false
                    bindSubmitClaimForm(isInpatientClaim = isInpatientClaim)
                }

                is MemberValidationUiState.SameDateVisitedClaim -> {
                    hideProgress()
                    // Yes runs uiState.onConfirmedAction. Cancel only closes the dialog, so
                    // nothing more happens for that date.
                    showFeatureDialog(
                        message = getString(R.string.phoenix_claim_submit_exist_claim_same_date_message),
                        cancelable = true,
                        positiveText = getString(R.string.common_yes),
                        positiveAction = uiState.onConfirmedAction,
                        negativeText = getString(R.string.common_cancel)
                    )
                }

                is MemberValidationUiState.MemberValidation -> {
                    // Fields whose selection the view model does not hold are cleared, so their
                    // text cannot show a choice the view model has no record of.
                    binding.edIncurredDate.setText(uiState.date)
                    if (viewModel.selectedBenefitTypeState.value == null) {
                        binding.benefitTypes.setText("")
                    }
                    if (viewModel.selectedClaimTypeState.value == null) {
                        binding.claimType.setText("")
                    }
                    if (viewModel.hospitalClinic.value == null) {
                        binding.edHospitalClinicName.setText("")
                    }

                    // Show error below incurred date
                    if (!uiState.isValid) {
                        // A valid result leaves the progress as it is; only an invalid one hides
                        // it here. The error set here then blocks submission until the date text
                        // changes.
                        binding.tlIncurredDate.error = uiState.message
                        hideProgress()
                    }
                }

                is MemberValidationUiState.Error -> hideProgress()

                else -> Unit
            }
        }
    }

    /**
     * Called from bindClaimDetail and from each MemberVerified state, so it can run several times.
     * Click and editor listeners set inside are replaced on each call, and the amount filters are
     * reset.
     */
    private fun bindSubmitClaimForm(
        isInpatientClaim: Boolean
    ) {
        // Replaces every existing filter on the amount field with DecimalDigitsInputFilter alone.
        binding.edIncurredAmount.filters =
            arrayOf<InputFilter>(DecimalDigitsInputFilter())
        bindHospitalClinicViewListener()

        bindMemberRemarkViewListener()

        bindDiagnosisDescViewListener()

        bindAttachmentsViewListener()

        bindReasonOtherDetailListener()
    }

    /**
     * The picker opens at the field's current text, or at today's date when the field is empty.
     * Today's date is formatted with STANDARD_SELECT_DATETIME_FORMAT, so both cases hand the
     * picker text in one form.
     */
    private fun setupIncurredDate() {
        binding.edIncurredDate.setOnClickListener {
            val selectedIncurredDate = if (binding.edIncurredDate.text.isNullOrEmpty()) {
                LocalDate.now().format(STANDARD_SELECT_DATETIME_FORMAT)
            } else binding.edIncurredDate.text.toString()
            LocalDateUtils.showDatePickerDialogV4(
                context = this,
                date = selectedIncurredDate
            ) { date ->
                binding.edIncurredDate.setText(date)
                // A new date goes through the same-date and membership checks again.
                IncurredDateListener(this).invoke(date)
            }
        }
    }

    private fun setupBenefitType() {
        // The tap still opens the list when no incurred date is set. It only adds an error under
        // the date field, which is cleared as soon as the date text changes.
        binding.tlIncurredDate.hideErrorViewOnTextChanged(binding.edIncurredDate)
        binding.benefitTypes.apply {
            // A threshold of 1 together with showDropDown on click lets the full list appear on a
            // plain tap, without typing.
            threshold = 1
            setOnClickListener {
                (it as AutoCompleteTextView).showDropDown()
                if (binding.edIncurredDate.text.isNullOrEmpty()) {
                    binding.tlIncurredDate.error =
                        getString(R.string.phoenix_claim_submission_select_incurred_date_message)
                }
            }
        }
    }

    /**
     * Claim type depends on both earlier fields. A missing date gets an error under the date
     * field, and a missing benefit type gets a snackbar, while the dropdown still opens in either
     * case.
     */
    private fun setupClaimType() {
        binding.tlIncurredDate.hideErrorViewOnTextChanged(binding.edIncurredDate)
        binding.claimType.apply {
            threshold = 1
            setOnClickListener {
                (it as MaterialAutoCompleteTextView).showDropDown()
                if (binding.edIncurredDate.text.isNullOrEmpty()) {
                    binding.tlIncurredDate.error =
                        getString(R.string.phoenix_claim_submission_select_incurred_date_message)
                } else if (binding.benefitTypes.text.isNullOrEmpty()) {
                    showSnackbarError(R.string.phoenix_claim_submission_select_incurred_date_again_message)
                }
            }
        }
    }



    /**
     * With no reasons in the view model, a snackbar is shown instead of the dialog. Otherwise
     * ClaimReasonSelectListener receives the pick from the dialog.
     */
    private fun setupClaimSubmitReason() {
        claimSubmitReason.apply {
            tlReasonToSubmit.hideErrorViewOnTextChanged(edReasonToSubmit)
            edReasonToSubmit.setOnClickListener {
                if (viewModel.getClaimReason().isEmpty()) {
                    showSnackbarError(R.string.phoenix_claim_submission_select_incurred_date_again_message)
                } else {
                    ClaimDropdownDialog.show(
                        supportFragmentManager,
                        viewModel.getClaimReason(),
                        ClaimReasonSelectListener(this@ClaimEditScreenActivity),
                        "Reason for submitting claim"
                    )
                }
            }
        }
    }

    /**
     * Flex is chosen when the claim's benefitType equals Flex.value ignoring case. Any other
     * string, empty included, is treated as Medical. The claim type is inpatient only for
     * "INPATIENT" in any case.
     */
    private fun bindClaimDetail(claimDetail: ClaimDetailModel) {
        val isInpatient = claimDetail.claimType.equals("INPATIENT", true)
        val benefitType =
            if (claimDetail.benefitType.equals(BenefitType.Flex.value, true))
                BenefitType.Flex
            else
                BenefitType.Medical
        binding.llClaimContent.isVisible = true
        if (claimDetail.memberNameClaimant.isNotEmpty()) {
            binding.dependantView.bind(claimDetail.memberNameClaimant, forceShow = true)
        }
        binding.tvClaimId.text = claimDetail.claimCode
        // The stored date is turned into the short display form, which the pickers and
        // toNumberDateFormat later read back.
        binding.edIncurredDate.setText(claimDetail.incurredDate.fromLongDateToShortDisplayFormat())

        attachmentUploadAdapter.submitList(claimDetail.supportingDocs)
        // For Flex the provider name goes to the service provider field and the discharged date is
        // cleared. Otherwise the provider name fills the clinic field and dateOfVisitEnd fills the
        // discharged date.
        if (benefitType == BenefitType.Flex) {
            binding.edDischargedDate.setText("")
            binding.serviceProvider.setText(claimDetail.providerCompanyName)
        } else {
            binding.edHospitalClinicName.setText(claimDetail.providerCompanyName)
            binding.edDischargedDate.setText(
                claimDetail.dateOfVisitEnd.fromLongDateToShortDisplayFormat()
            )
        }
        binding.btnCurrency.text = claimDetail.currencyCode
        // The amount is shown with two decimals through decimalFormat, so 100.0 appears as
        // "100.00".
        binding.edIncurredAmount.setText(decimalFormat.format(claimDetail.memberInputReceiptAmount))
        binding.edInvoiceNumber.setText(claimDetail.receiptNo)
        // Only the first diagnosis with isMemberInput true is shown. When there is none, the field
        // is left empty.
        binding.edDiagnosisDescription.setText(
            claimDetail.diagnosis.firstOrNull { it.isMemberInput == true }?.description ?: ""
        )
        binding.tvPreviousHospitalizationText.isVisible = isInpatient
        binding.dateTextInput.isVisible = isInpatient
        binding.dateTextInput.setText(claimDetail.prevHospAdmissionDate.fromLongDateToShortDisplayFormat())
        // Only the last remark of type MEMBER is loaded. If there is none, the remark field keeps
        // its current text.
        claimDetail.claimRemarks.lastOrNull { it.type == "MEMBER" }
            ?.let {
                binding.edMemberRemark.setText(it.remarks)
            }
        // Runs after the remark text is set, so the length counter in bindMemberRemarkViewListener
        // starts from the loaded remark.
        bindSubmitClaimForm(isInpatient)
        binding.btSubmit.setOnClickListener {
            doVerifyAndSubmitClaim()
        }
        // Checking a radio button here fires the group listener from
        // bindClaimOtherInsurerListener, which shows or hides the party fields to match.
        if (claimDetail.claimOtherInsurer) {
            binding.rbClaimOtherInsurerYes.isChecked = true
        } else {
            binding.rbClaimOtherInsurerNo.isChecked = true
        }
        binding.edParty.setText(claimDetail.party)
    }

    /**
     * Searches in two ways: after typing pauses, and at once on the keyboard search key. Both
     * paths send the query only when isClinicQueryAble accepts the text.
     */
    private fun bindHospitalClinicViewListener() {
        binding.edHospitalClinicName.apply {
            hint = getString(
                R.string.phoenix_claim_edit_search_by_format,
                binding.tvHospitalClinicNameText.text.toString()
            )
            debounceAfterTextChange(
                scope = lifecycleScope,
                listener = {
                    if (viewModel.isClinicQueryAble(text.toString())) {
                        viewModel.searchClinicOrHospitalByName(text.toString())
                    }
                }
            )
            // Returns true only for IME_ACTION_SEARCH, and consumes it even when the query is
            // rejected. Every other action is left to the default handling.
            setOnEditorActionListener { _, actionId, _ ->
                var isSearchAction = false
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (viewModel.isClinicQueryAble(text.toString())) {
                        hideKeyboard()
                        viewModel.searchClinicOrHospitalByName(text.toString())
                    }
                    isSearchAction = true
                }
                return@setOnEditorActionListener isSearchAction
            }
        }
    }

    /**
     * For example, a 42-character remark shows "(42/500)". The counter updates on every change and
     * is also set once right away, so text loaded before this call is counted.
     */
    private fun bindMemberRemarkViewListener() {
        binding.edMemberRemark.apply {
            // Sets the keyboard type without changing how the view lays out its text, so the
            // keyboard can offer the Done action set on the next line.
            setRawInputType(InputType.TYPE_CLASS_TEXT)
            imeOptions = EditorInfo.IME_ACTION_DONE
            doOnTextChanged { text, _, _, _ ->
                binding.tvMemberRemarkLengthCount.text = "(${text?.length ?: 0}/$TEXT_AREA_MAX_LENGTH)"
            }
        }
        binding.tvMemberRemarkLengthCount.text = "(${binding.edMemberRemark.text?.length ?: 0}/$TEXT_AREA_MAX_LENGTH)"
    }

    /**
     * The counter is set once from the current text here. Later updates are left to
     * ReasonOtherDetailTextWatcher.
     */
    private fun bindReasonOtherDetailListener() {
        claimSubmitReason.edReasonDetail.apply {
            setRawInputType(InputType.TYPE_CLASS_TEXT)
            imeOptions = EditorInfo.IME_ACTION_DONE
            addTextChangedListener(ReasonOtherDetailTextWatcher(this, this@ClaimEditScreenActivity))
        }
        claimSubmitReason.tvReasonDetailLengthCount.text = "(${claimSubmitReason.edReasonDetail.text?.length ?: 0}/$TEXT_AREA_MAX_LENGTH)"
    }



    /**
     * 配置诊断描述框监听
     */
        private fun bindDiagnosisDescViewListener() {
            // The diagnosis search uses isClinicQueryAble on its own text too, so both searches
            // follow the same query rule.
            with(binding.edDiagnosisDescription) {
                hint = getString(R.string.phoenix_claim_edit_search_by_format, binding.tvDiagnosisDescriptionText.text.toString())
                debounceAfterTextChange(
                    scope = lifecycleScope,
                    listener = {
                        val input = text.toString()
                        if (viewModel.isClinicQueryAble(input)) {
                            viewModel.searchClaimDiagnosis(input)
                        }
                    }
                )

                // As with the clinic field, the search key is consumed even when the text is not
                // queryable, and other actions return false.
                setOnEditorActionListener { _, actionId, _ ->
                    if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                        val input = binding.edDiagnosisDescription.text.toString()
                        if (viewModel.isClinicQueryAble(input)) {
                            hideKeyboard()
                            viewModel.searchClaimDiagnosis(input)
                        }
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
                // After the consent dialog's positive button clears the flag, it calls
                // performClick on this view. This when then runs again and moves on to the upload
                // limit check.
                when {
                    /**
                     * 1.尚未同意取证说明之前，弹出量子提示
                     */
                    hasShowDataCollectionConsentInfo -> showDataCollectionConsentInfo()
                    /**
                     * 2.已取证后，检查是否可以继续上传文件
                     */
                    baseUploadViewModel.isReachMaximumUploadFile -> showSnackbarError(R.string.phoenix_claim_detail_upload_limit_message)
                    /**
                     * 3.一切就绪，可进行文件上传了
                     */
                    else -> openChooserDialog(binding.root)
                }
            }

            // Same rule as the attachments observer: the spacer shows only while uploads are
            // pending.
            binding.spacerAttachment.visibility = if(viewModel.getPendingUploadModels().isEmpty()) View.GONE else View.VISIBLE
        }

    /**
     * 配置出院时间监听
     */
        private fun bindDischargedDateViewListener(isInpatientClaim: Boolean) {
            // 住院时间
            binding.tvDischargedDateText.visibility = if (isInpatientClaim) View.VISIBLE else View.GONE
            // The discharged date field shows only for inpatient claims.
            binding.tlDischargedDate.visibility = if (isInpatientClaim) View.VISIBLE else View.GONE

            if (isInpatientClaim) {
                // The click listener is set only for inpatient claims. After a switch away, the
                // old listener stays on the field, but the field is hidden.
                binding.edDischargedDate.setOnClickListener {
                    val date =
                        if (binding.edDischargedDate.text.isNullOrEmpty())
                            LocalDate.now().format(STANDARD_SELECT_DATETIME_FORMAT)
                        else binding.edDischargedDate.text.toString()
                    LocalDateUtils.showDatePickerDialogV4(
                        this@ClaimEditScreenActivity,
                        date,
                        { selectedDate -> binding.edDischargedDate.setText(selectedDate) }
                    )
                }
            } else {
                // Clearing the text means a later switch back to inpatient starts with no
                // discharged date and must be picked again.
                binding.edDischargedDate.setText("")
            }
        }

    /**
     * 配置就诊时间监听
     */
        private fun bindPreviousHospitalViewListener(isInpatientClaim: Boolean) {
            // 住院时间
            binding.tvPreviousHospitalizationText.visibility = if (isInpatientClaim) View.VISIBLE else View.GONE
            // Unlike the discharged date, a hidden previous hospitalisation date keeps its text.
            // updateClaimRequest still sends an empty value while the field is hidden.
            binding.dateTextInput.visibility = if (isInpatientClaim) View.VISIBLE else View.GONE

            if (isInpatientClaim) {
                binding.dateTextInput.setOnClickListener {
                    // The picker opens at the current text, or at today when the field is empty.
                    val date =
                        if (binding.dateTextInput.getText().isEmpty())
                            LocalDate.now().format(STANDARD_SELECT_DATETIME_FORMAT)
                        else binding.dateTextInput.getText()
                    LocalDateUtils.showDatePickerDialogV4(
                        this@ClaimEditScreenActivity,
                        date,
                        { selectedDate -> binding.dateTextInput.setText(selectedDate) }
                    )
                }
            }
        }



    // Checks the form fields in order, flags and scrolls to the first problem, otherwise submits the update.
    @SuppressLint("SuspiciousIndentation")
    private fun doVerifyAndSubmitClaim() {
        // Only the first failing branch runs, so one error shows per tap and nothing is sent. For
        // example, with a date set but no benefit type, only the benefit type error appears.
        val benefitType = viewModel.selectedBenefitTypeState.value

        when {
            binding.edIncurredDate.text.isNullOrEmpty() -> {
                binding.tlIncurredDate.error =
                    getString(R.string.phoenix_claim_submit_incurred_date_error)
                binding.tlIncurredDate.hideErrorViewOnTextChanged(binding.edIncurredDate)
                binding.tlIncurredDate.smoothScrollToViewPosition(binding.scrollView)
            }

            // An error already shown under the date, such as one from a MemberValidation state,
            // blocks submission until the date text changes and clears it.
            !binding.tlIncurredDate.error.isNullOrEmpty() -> {
                binding.tlIncurredDate.hideErrorViewOnTextChanged(binding.edIncurredDate)
                binding.tlIncurredDate.smoothScrollToViewPosition(binding.scrollView)
            }

            binding.benefitTypes.text.isNullOrEmpty() -> {
                binding.tlClaimServiceType.error =
                    getString(R.string.phoenix_claim_submit_benefit_type_error)
                binding.tlClaimServiceType.hideErrorViewOnTextChanged(binding.benefitTypes)
                binding.tlClaimServiceType.smoothScrollToViewPosition(binding.scrollView)
            }

            // Each field check is limited to visible views, so fields hidden for the current
            // benefit or claim type never block submission.
            binding.claimTypeInput.isVisible && binding.claimType.text.isNullOrEmpty() -> {
                binding.claimTypeInput.error =
                    getString(R.string.phoenix_claim_submit_benefit_type_error)
                binding.claimTypeInput.hideErrorViewOnTextChanged(binding.claimType)
                binding.tlClaimServiceType.smoothScrollToViewPosition(binding.scrollView)
            }

            binding.tlDischargedDate.isVisible && binding.edDischargedDate.text.isNullOrEmpty() -> {
                binding.tlDischargedDate.error = getString(
                    R.string.phoenix_claim_submit_please_select_format_error,
                    "${binding.tvDischargedDateText.text}".lowercase()
                )
                binding.tlDischargedDate.smoothScrollToViewPosition(binding.scrollView)
                binding.tlDischargedDate.hideErrorViewOnTextChanged(binding.edDischargedDate)
            }

            binding.tlHospitalClinicName.isVisible && binding.edHospitalClinicName.text.isNullOrEmpty() -> {
                binding.tlHospitalClinicName.error = getString(
                    R.string.phoenix_claim_submit_please_enter_format_error,
                    "${binding.tvHospitalClinicNameText.text}".lowercase()
                )
                binding.tlHospitalClinicName.smoothScrollToViewPosition(binding.scrollView)
                binding.tlHospitalClinicName.hideErrorViewOnTextChanged(binding.edHospitalClinicName)
            }

            binding.serviceProviderInput.isVisible && binding.serviceProvider.text.isNullOrEmpty() -> {
                binding.serviceProviderInput.error = getString(
                    R.string.phoenix_claim_submit_please_enter_format_error,
                    "${binding.serviceProviderLabel.text}".lowercase()
                )
                binding.serviceProviderInput.smoothScrollToViewPosition(binding.scrollView)
                binding.serviceProviderInput.hideErrorViewOnTextChanged(binding.serviceProvider)
            }

            claimSubmitReason.rootClaimSubmitReason.isVisible && claimSubmitReason.edReasonToSubmit.text.isNullOrEmpty() -> {
                claimSubmitReason.tlReasonToSubmit.error =
                    "Please select a reason"
                claimSubmitReason.tlReasonToSubmit.smoothScrollToViewPosition(binding.scrollView)
                claimSubmitReason.tlReasonToSubmit.hideErrorViewOnTextChanged(claimSubmitReason.edReasonToSubmit)
            }

            claimSubmitReason.rootClaimSubmitReason.isVisible && claimSubmitReason.flReasonDetail.isVisible && claimSubmitReason.edReasonDetail.text.isNullOrEmpty() -> {
                claimSubmitReason.tlReasonDetail.error =
                    "Please enter other details"
                claimSubmitReason.tlReasonDetail.smoothScrollToViewPosition(binding.scrollView)
                claimSubmitReason.tlReasonDetail.hideErrorViewOnTextChanged(claimSubmitReason.edReasonDetail)
            }

            binding.tlInvoiceNumber.isVisible && binding.edInvoiceNumber.text.isNullOrEmpty() -> {
                binding.tlInvoiceNumber.error = getString(
                    R.string.phoenix_claim_submit_please_enter_format_error,
                    "${binding.tvInvoiceNumberText.text}".lowercase()
                )

                binding.tlInvoiceNumber.hideErrorViewOnTextChanged(binding.edInvoiceNumber)
                binding.tlInvoiceNumber.smoothScrollToViewPosition(binding.scrollView)
            }

            // The diagnosis is required only for Medical, matching the optional label shown for
            // Flex.
            binding.tlDiagnosisDescription.isVisible && binding.edDiagnosisDescription.text.isNullOrEmpty()
                    && benefitType == BenefitType.Medical -> {
                binding.tlDiagnosisDescription.error = getString(
                    R.string.phoenix_claim_submit_please_enter_format_error,
                    "${binding.tvDiagnosisDescriptionText.text}".lowercase()
                )

                binding.tlDiagnosisDescription.hideErrorViewOnTextChanged(binding.edDiagnosisDescription)
                binding.tlDiagnosisDescription.smoothScrollToViewPosition(binding.scrollView)
            }

            // A claim with no document stops here with a snackbar, and the attachment list is
            // scrolled into view.
            !viewModel.hasDocument() -> {
                showSnackbarError(R.string.phoenix_claim_submit_attachment_empty_error)
                binding.rvAttachments.smoothScrollToViewPosition(binding.scrollView)
            }

            // getInputIncurred returns -1.0 for empty or unparsable text, so those cases fail here
            // too. For example, "0.00" gives 0.0 and fails, while "12.5" passes.
            getInputIncurred() <= 0 -> {
                handleMemberInputAmountInvalid(R.string.phoenix_claim_submit_please_enter_format_error)
            }

            // The party is required only when Yes is checked. This branch sets the error but does
            // not scroll to it.
            binding.rbClaimOtherInsurerYes.isChecked && binding.edParty.text.isNullOrEmpty() -> {
                binding.tlWhichParty.error = getString(R.string.claim_submit_party_error)
                binding.tlWhichParty.hideErrorViewOnTextChanged(binding.edParty)
            }

            // A checked id of -1 means neither Yes nor No is selected.
            binding.rgClaimOtherInsurer.checkedRadioButtonId == RADIO_EMPTY_SELECTION_ID -> {
                showSnackbarError(R.string.claim_submit_no_other_claim_selected_error)
            }

            else -> {
                // Reached only when every check above passes.
                updateClaimRequest()
            }
        }
    }



    /**
     * Field visibility decides what is sent. Hidden date fields send emptyString(). Flex sends the
     * service provider name, no other-insurer claim and an empty party, while Medical sends the
     * clinic name and the radio and party values.
     */
    private fun updateClaimRequest() {
        val currentBenefitType = viewModel.selectedBenefitTypeState.value
        // The incurred date fills both incurredDate and dateOfVisitStart.
        val createUpdateClaimModel = CreateUpdateClaimModel(
            currencyCode = binding.btnCurrency.text.toString(),
            dateOfVisitEnd = if (binding.tlDischargedDate.isVisible) binding.edDischargedDate.text.toString()
                .toNumberDateFormat(true) else emptyString(),
            incurredDate = binding.edIncurredDate.text.toString().toNumberDateFormat(true),
            diagnosis = if (binding.edDiagnosisDescription.text.toString()
                    .isEmpty()
            ) emptyList() else listOf(
                DiagnosisModel(
                    description = binding.edDiagnosisDescription.text.toString()
                )
            ),
            memberInputReceiptAmount = getInputIncurred(),
            dateOfVisitStart = binding.edIncurredDate.text.toString().toNumberDateFormat(true),
            providerCompanyName = if (currentBenefitType == BenefitType.Flex) binding.serviceProvider.text.toString() else binding.edHospitalClinicName.text.toString(),
            prevHospAdmissionDate = if (binding.dateTextInput.isVisible) {
                // A visible but empty previous admission date sends emptyString() instead of
                // converting empty text.
                if (binding.dateTextInput.getText().isNotEmpty()) {
                    binding.dateTextInput.getText().toNumberDateFormat(true)
                } else {
                    emptyString()
                }
            } else {
                emptyString()
            },
            receiptNo = binding.edInvoiceNumber.text.toString(),
            claimOtherInsurer = if (currentBenefitType == BenefitType.Flex) false else binding.rbClaimOtherInsurerYes.isChecked,
            party = if (currentBenefitType == BenefitType.Flex) "" else binding.edParty.text.toString(),
            claimSubmitReason = emptyString(),
            manualSubmitReason = emptyString()
        ).let { claimModel ->
            if (claimSubmitReason.rootClaimSubmitReason.isVisible) {
                // The tag holds the chosen reason; a null tag sends an empty reason rather than
                // failing.
                val selectedReason = claimSubmitReason.edReasonToSubmit.tag as ClaimReasonModel?
                claimModel.copy(
                    claimSubmitReason = selectedReason?.name.orEmpty(),
                    manualSubmitReason = claimSubmitReason.edReasonDetail.text.toString()
                )
            } else {
                // When the reason section is hidden, both reason fields keep the empty values set
                // above.
                claimModel
            }
        }
        // The diagnosis description is sent twice: once inside the request and again as
        // diagnosisText.
        viewModel.updateClaim(
            request = createUpdateClaimModel,
            remarkText = binding.edMemberRemark.text.toString(),
            diagnosisText = binding.edDiagnosisDescription.text.toString()
        )
    }

    /**
     * Checks the amount again itself. The error text puts the lowercased amount label into
     * errorRes, and it clears once the amount text changes.
     */
    private fun handleMemberInputAmountInvalid(@StringRes errorRes: Int) {
        if (getInputIncurred() <= 0) {
            binding.tlIncurredAmount.error =
                getString(errorRes, binding.tvIncurredAmountText.text.toString().lowercase())
            binding.tlIncurredAmount.smoothScrollToViewPosition(binding.scrollView)
            binding.tlIncurredAmount.hideErrorViewOnTextChanged(binding.edIncurredAmount)
        }
    }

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
            // The view's top within the scrolled content, however deep the view lies in it.
            val rect = Rect().also { scrollView.offsetDescendantRectToMyCoords(this@smoothScrollToViewPosition, it) }
            // Only vertical scrolling: x stays 0 and y is the view's top within the scroll
            // content.
            scrollView.smoothScrollTo(0, rect.top)
        }
    }

    /**
     * Shows the given string resource as a NEGATIVE toast model attached to the root view.
     */
    private fun showSnackbarError(@StringRes message: Int) {
        showSnackbar(
            ToastModel(
                message = getString(message),
                type = MessageTypeEnum.NEGATIVE,
                view = binding.root
            )
        )
    }

    /**
     * The popup is as wide as its parent allows and as tall as its content. isOutsideTouchable
     * lets the window be told of touches outside its bounds.
     */
    private fun createClinicPopupWindow(context: Context, adapter: ListAdapter<BaseModel, RecyclerView.ViewHolder>): PopupWindow {
        val popupWindowLayout = PhoenixPopupWindowLayoutBinding.inflate(LayoutInflater.from(context), null, false)
        return PopupWindow(popupWindowLayout.root, ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT).apply {
            isOutsideTouchable = true
            isTouchable = true
            popupWindowLayout.rvPopupWindowItems.adapter = adapter
        }.also {
            // Loads the next page of clinics when the list reaches its end.
            popupWindowLayout.rvPopupWindowItems.setEndlessScrollListener(ClinicPopupScrollListener(popupWindowLayout, this))
        }
    }

    /**
     * Built like the clinic popup but fed by diagnosisAdapter, and it gets its own layout
     * instance.
     */
    private fun createDiagnosisPopupWindow(context: Context, adapter: ListAdapter<BaseModel, RecyclerView.ViewHolder>): PopupWindow {
        val popupWindowLayout = PhoenixPopupWindowLayoutBinding.inflate(LayoutInflater.from(context), null, false)
        return PopupWindow(popupWindowLayout.root, ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT).apply {
            isOutsideTouchable = true
            isTouchable = true
            popupWindowLayout.rvPopupWindowItems.adapter = adapter
        }.also {
            // Loads the next page of diagnoses when the list reaches its end.
            popupWindowLayout.rvPopupWindowItems.setEndlessScrollListener(DiagnosisPopupScrollListener(popupWindowLayout, this))
        }
    }

    /**
     * No endless scroll listener is set, since the whole currency list is submitted at once from
     * the latest CurrenciesUiState.
     */
    private fun createCurrenciesPopupWindow(context: Context, adapter: ListAdapter<BaseModel, RecyclerView.ViewHolder>): PopupWindow {
        val popupWindowLayout = PhoenixPopupWindowLayoutBinding.inflate(LayoutInflater.from(context), null, false)
        return PopupWindow(popupWindowLayout.root, ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT).apply {
            isOutsideTouchable = true
            isTouchable = true
            popupWindowLayout.rvPopupWindowItems.adapter = adapter
        }
    }

    /**
     * Accepting clears the flag and taps the upload link again, which leads on to the limit check
     * or the file chooser. Declining keeps the flag set, so the next tap asks again.
     */
    private fun showDataCollectionConsentInfo() {
        ViewUtils.showDataCollectionConsentInfo(
            this,
            getColorFromAttr(R.attr.colorPrimary),
            onPositiveListener = {
                hasShowDataCollectionConsentInfo = false
                binding.tvUploadAttachment.performClick()
            },
            onNegativeListener = { hasShowDataCollectionConsentInfo = true },
            onLinkListener = onLinkListener
        )
    }
}
