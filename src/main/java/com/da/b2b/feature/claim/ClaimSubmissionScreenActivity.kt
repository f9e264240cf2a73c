/*
 * Runs the new-claim form from the first date pick to the submit request. Input listeners and
 * helper classes pass the user's choices to ClaimSubmissionViewModel, and LiveData observers turn
 * its states back into visible sections, dropdown lists, search popups, progress and error views.
 * onCreate binds the views and registers every observer before it starts the benefit type and
 * currency fetches, so their first results are always received. Submitting runs
 * doVerifyAndSubmitClaim, which builds a CreateUpdateClaimModel from the form. A
 * RequireSubmitBankDetail answer opens the bank detail screen, and an OK result from that screen
 * runs the same check and submit again.
 */
package com.da.b2b.feature.claim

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
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.welvizo.lib.core.base.BaseModel
import com.welvizo.lib.core.model.MessageTypeEnum
import com.welvizo.lib.core.model.ToastModel
import com.welvizo.lib.core.ui.DropdownItemHandler
import com.welvizo.lib.core.ui.EndlessScrollListener
import com.welvizo.lib.core.ui.setEndlessScrollListener
import com.welvizo.lib.core.ui.showFeatureDialog
import com.welvizo.lib.core.utils.DecimalDigitsInputFilter
import com.welvizo.lib.core.utils.LocalDateUtils
import com.welvizo.lib.core.utils.STANDARD_SELECT_DATETIME_FORMAT
import com.welvizo.lib.core.utils.ViewUtils
import com.welvizo.lib.core.utils.debounceAfterTextChange
import com.welvizo.lib.core.utils.emptyString
import com.welvizo.lib.core.utils.getColorFromAttr
import com.welvizo.lib.core.utils.hideErrorViewOnTextChanged
import com.welvizo.lib.core.utils.hideKeyboard
import com.welvizo.lib.core.utils.setDebounceListener
import com.welvizo.lib.core.utils.toNumberDateFormat
import com.da.b2b.feature.claim.adapter.ClaimFileUploadAdapter
import com.da.b2b.feature.claim.adapter.DownloadableFormAdapter
import com.da.b2b.feature.claim.adapter.SingleItemSelectableAdapter
import com.da.b2b.feature.claim.base.BaseUploadViewModel
import com.da.b2b.feature.claim.databinding.PhoenixActivityClaimSubmitScreenBinding
import com.da.b2b.feature.claim.databinding.PhoenixPopupWindowLayoutBinding
import com.da.b2b.feature.claim.databinding.ViewClaimReasonSubmitBinding
import com.da.b2b.feature.claim.model.CheckServiceProviderState
import com.da.b2b.feature.claim.model.ClaimTypeEnum
import com.da.b2b.feature.claim.model.CreateUpdateClaimUiState
import com.da.b2b.feature.claim.model.CurrenciesUiState
import com.da.b2b.feature.claim.model.DiagnosisUiState
import com.da.b2b.feature.claim.model.FetchState
import com.da.b2b.feature.claim.model.LocationsUiState
import com.da.b2b.feature.claim.model.MemberValidationUiState
import com.da.b2b.feature.claim.viewmodel.ClaimSubmissionViewModel
import com.da.nb2b.insurer.sdk.claim.domain.model.ClaimBenefitTypeModel
import com.da.nb2b.insurer.sdk.claim.domain.model.ClaimReasonModel
import com.da.nb2b.insurer.sdk.claim.domain.model.CreateUpdateClaimModel
import com.da.nb2b.insurer.sdk.claim.domain.model.DiagnosisModel
import com.da.nb2b.insurer.sdk.claim.domain.model.PhoenixDownloadAbleFormModel
import com.da.nb2b.insurer.sdk.policy.domain.model.BenefitType
import com.da.nb2b.insurer.sdk.provider.domain.model.CurrencyModel
import com.da.nb2b.insurer.sdk.provider.domain.model.LocationModel
import dagger.hilt.android.AndroidEntryPoint
import java.time.LocalDate

/**
 * New claim form: incurred date, benefit and claim type, then the claim body. A chosen date goes
 * through the same-date and membership checks before the body can be filled in.
 */
@AndroidEntryPoint
class ClaimSubmissionScreenActivity : Hilt_ClaimSubmissionScreenActivity() {

    /**
     * Holds the one constant used by the last radio-group check in doVerifyAndSubmitClaim.
     */
    companion object {
        /**
         * RadioGroup reports View.NO_ID (-1) as the checked button ID when nothing is selected.
         */
        private const val RADIO_EMPTY_SELECTION_ID = -1
    }

    /**
     * Assigned first in onCreate, before any listener or observer can read it; reading it earlier
     * throws because it is lateinit.
     */
    internal lateinit var binding: PhoenixActivityClaimSubmitScreenBinding

    /**
     * The container of the claim reason submission
     */
    internal lateinit var claimSubmitReason: ViewClaimReasonSubmitBinding

    /**
     * True means the next upload click shows the consent dialog instead of the file chooser.
     * onCreate sets it, the dialog's positive action clears it, and the negative action sets it
     * again. Because it is only set in onCreate, each new instance of the screen asks for consent
     * again.
     */
    var hasShowDataCollectionConsentInfo: Boolean = false

    /**
     * Receives the row picked in the clinic popup. Rows that are not a LocationModel only close
     * the popup.
     */
    private val clinicSearchHandler = object : DropdownItemHandler {
        override fun onItemSelected(model: BaseModel) {
            if (model is LocationModel) {
                // Choosing the clinic already in the field changes nothing.
                if (model.name != binding.edHospitalClinicName.text.toString()) {
                    // Setting the text notifies the field's text watchers, and that includes the
                    // debounced clinic search. The comparison above keeps an unchanged pick from
                    // doing this again.
                    binding.edHospitalClinicName.setText(model.name)
                    viewModel.setSelectedClinicModel(model)
                }
            }
            // The popup closes on every pick, whatever the model type or whether the name changed.
            popupWindow.dismiss()
        }
    }

    /**
     * Receives the row picked in the diagnosis popup. The model goes to the view model before the
     * description text is set in the search field.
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
     * Only the button label changes here. submitClaimRequest later reads the currency code back
     * from that label, so the label is the source of the submitted currency.
     */
    private val currenciesHandler = object : DropdownItemHandler {
        override fun onItemSelected(model: BaseModel) {
            if (model is CurrencyModel) {
                binding.btnCurrency.text = model.code
            }
            currenciesPopupWindow.dismiss()
        }
    }

    /**
     * Each of the three adapters sends row picks to its own handler above. They are lazy, so they
     * are first built when a popup or observer uses them.
     */
    private val clinicAdapter: SingleItemSelectableAdapter by lazy {
        SingleItemSelectableAdapter(clinicSearchHandler)
    }

    private val diagnosisAdapter: SingleItemSelectableAdapter by lazy {
        SingleItemSelectableAdapter(diagnosisSearchHandler)
    }

    private val currenciesAdapter: SingleItemSelectableAdapter by lazy {
        SingleItemSelectableAdapter(currenciesHandler)
    }

    /**
     * The Lazy is kept as its own value, separate from the delegated property, so onDestroy can
     * check isInitialized without creating a window it would then only close.
     */
    private val popupWindowLazy = lazy {
        createPopupWindow(this, clinicAdapter) { ClinicEndlessScrollListener(it, this) }
    }
    private val popupWindow: PopupWindow by popupWindowLazy

    /**
     * The diagnosis popup is built the same way as the clinic popup, with a scroll listener of its
     * own for paging.
     */
    private val diagnosisPopupWindowLazy = lazy {
        createPopupWindow(this, diagnosisAdapter) { DiagnosisEndlessScrollListener(it, this) }
    }
    private val diagnosisPopupWindow: PopupWindow by diagnosisPopupWindowLazy

    /**
     * The scroll listener is null, so the currency popup has no paging and shows only the list it
     * is given.
     */
    private val currenciesPopupWindowLazy = lazy {
        createPopupWindow(this, currenciesAdapter, null)
    }
    private val currenciesPopupWindow: PopupWindow by currenciesPopupWindowLazy

    /**
     * Upload rows report their actions to AttachmentUploadHandler, which holds this activity.
     */
    private val attachmentUploadAdapter: ClaimFileUploadAdapter by lazy { ClaimFileUploadAdapter(AttachmentUploadHandler(this)) }

    /**
     * The downloadable form list gets one row in onCreate, and bindInpatientViews shows or hides
     * the list.
     */
    private val downloadableFormAdapter: DownloadableFormAdapter by lazy { DownloadableFormAdapter(DownloadableFormClickHandler(this)) }

    /**
     * Hands this screen's view model to the supertype's upload code. isReachMaximumUploadFile is
     * read through this property when an upload is clicked.
     */
    override val baseUploadViewModel: BaseUploadViewModel
        get() = viewModel

    /**
     * One instance per activity. It is created on first access and keeps its state across
     * configuration changes.
     */
    internal val viewModel: ClaimSubmissionViewModel by viewModels()

    // Submits the claim once the bank details screen returns successfully
    private val bankResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                // The whole form is checked again here rather than submitted straight away, so the
                // request is built from the form as it is now.
                doVerifyAndSubmitClaim()
            }
        }

    /**
     * Lazy, so the privacy policy URL is read only when the consent dialog first needs its link.
     */
    private val onLinkListener: View.OnClickListener by lazy {
        ViewUtils.createOnLinkListener(this, viewModel.insurerSdk.getInsurerModel().privacyPolicyURL)
    }

    /**
     * The order matters here: views are bound first, then the observers are registered, then the
     * click handlers are wired, and only after that do the fetches start.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding is inflated without a parent, then set as the content view once the reason
        // section has been bound on the same root.
        binding = PhoenixActivityClaimSubmitScreenBinding.inflate(layoutInflater)
        // The reason section is part of this screen's layout, so it is bound on the same root.
        claimSubmitReason = ViewClaimReasonSubmitBinding.bind(binding.root)
        setContentView(binding.root)

        binding.rvAttachments.adapter = attachmentUploadAdapter
        binding.rvDownloadableForm.adapter = downloadableFormAdapter
        // One default form model gives the downloadable form list its single row.
        downloadableFormAdapter.submitList(listOf(PhoenixDownloadAbleFormModel()))
        bindHeader()
        // The Yes/No listener is set here. The Medical branch of the benefit observer also reads
        // the Yes state to decide which fields it shows.
        bindClaimOtherInsurerListener()
        // Observers are registered before the first fetches start, so their results have
        // listeners.
        setupObservers()
        setupIncurredDate()
        setupBenefitType()
        setupClaimType()
        bindSubmitClaimForm()
        // Because this is set before any click, the first upload attempt always goes through the
        // consent dialog.
        hasShowDataCollectionConsentInfo = true
        setupClaimSubmitReason()
        // Opens the benefit overview. The debounce keeps fast repeated taps from opening it more
        // than once.
        binding.viewBenefit.setDebounceListener { insurerNavigator.openViewBenefitScreen(this, false) }
        // Every submit first goes through the ordered field checks.
        binding.btSubmit.setOnClickListener { doVerifyAndSubmitClaim() }
        // The results arrive through benefitTypeState and uiCurrenciesState, whose observers are
        // already registered above.
        viewModel.fetchBenefitType()
        viewModel.fetchCurrencies()
    }

    /**
     * Closes only the popups that were actually created, so none stays attached to a window that
     * is going away.
     */
    override fun onDestroy() {
        listOf(popupWindowLazy, diagnosisPopupWindowLazy, currenciesPopupWindowLazy).filter { it.isInitialized() }.forEach { it.value.dismiss() }
        super.onDestroy()
    }

    /**
     * Yes on the success dialog starts a new claim in place of this one.
     */
    fun yesAction(): () -> Unit = OpenSubmitClaimScreenAction(this)

    /**
     * The back action finishes the activity. The dependant view shows the given name of the user
     * selected in local storage, and forceShow keeps it visible.
     */
    private fun bindHeader() {
        binding.headerView.bind(getString(R.string.claim_submission_title), onBackClick = { finish() })

        binding.dependantView.bind(viewModel.localStorage.getUserHolderModel().selectedGivenName, forceShow = true)
    }

    /**
     * Only a Yes check shows the note and the party fields. No, or a cleared group reporting -1,
     * hides all three.
     */
    private fun bindClaimOtherInsurerListener() {
        binding.rgClaimOtherInsurer.setOnCheckedChangeListener { _, checkedId ->
            val radioSelected = checkedId == binding.rbClaimOtherInsurerYes.id
            binding.tvClaimOtherInsurerYesNote.isVisible = radioSelected
            binding.tvWhichParty.isVisible = radioSelected
            binding.tlWhichParty.isVisible = radioSelected
        }
    }

    /**
     * Each remote state follows one pattern: Loading shows progress; Content or Finish hides it
     * and updates the views; Error hides it and hands the throwable and its retry action to
     * handleError.
     */
    private fun setupObservers() {
        viewModel.attachmentsState.observe(this) {
            attachmentUploadAdapter.submitList(it)
            // The spacer shows only while there are pending uploads. It follows the view model's
            // pending list, not the list just submitted to the adapter.
            binding.spacerAttachment.isVisible = viewModel.getPendingUploadModels().isNotEmpty()
        }
        // The claim body shows once both an incurred date and a benefit type are chosen.
        viewModel.detailLayoutStatusState.observe(this) { (incurredDate, benefitType) ->
            binding.llClaimBody.isVisible = incurredDate.isNotEmpty() && benefitType != BenefitType.NotDefine
        }
        // Clinic search results. Every Content state both replaces the list and opens the popup
        // under the field, so each successful search shows the popup again.
        viewModel.uiClinicNameState.observe(this) {
            when (it) {
                is LocationsUiState.Content -> {
                    hideProgress()
                    clinicAdapter.submitList(it.locations)
                    // This is the first use of popupWindow, so it creates the clinic popup.
                    popupWindow.showAsDropDown(binding.tlHospitalClinicName)
                }
                is LocationsUiState.Error -> {
                    hideProgress()
                    handleError(it.throwable, binding.root, it.onRetryAction)
                }
                LocationsUiState.Loading -> showProgress()
            }
        }
        // Diagnosis search results follow the same steps as the clinic search, using the diagnosis
        // popup.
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
                DiagnosisUiState.Loading -> showProgress()
            }
        }
        // Results of submitClaim. Each case ends the progress it started, except Loading, which
        // starts it.
        viewModel.uiSubmitState.observe(this) {
            when (it) {
                is CreateUpdateClaimUiState.Error -> {
                    hideProgress()
                    handleError(it.throwable, binding.root, it.onRetryAction)
                }
                CreateUpdateClaimUiState.Loading -> showProgress()
                is CreateUpdateClaimUiState.Success -> {
                    hideProgress()
                    // Runs the success flow; yesAction gives it the way to start a new claim.
                    ClaimSuccessAction(this).invoke()
                }
                // The bank detail screen answers to bankResultLauncher, which submits again.
                CreateUpdateClaimUiState.RequireSubmitBankDetail -> {
                    hideProgress()
                    insurerNavigator.openBankDetailScreen(this, bankResultLauncher)
                }
            }
        }
        // value.first decides whether the reason section shows, and value.second is the reason
        // model. The model is stored as the reason field's tag, and submitClaimRequest reads the
        // model's name from that tag.
        viewModel.showClaimReasonState.observe(this) { checkServiceProviderState ->
            when (checkServiceProviderState) {
                is CheckServiceProviderState.Content -> {
                    hideProgress()
                    with(claimSubmitReason) {
                        rootClaimSubmitReason.isVisible = checkServiceProviderState.value.first
                        // The tag keeps the model, so the shown text can differ from what is sent.
                        // For example, OTHER shows "Other" but sends the name "OTHER".
                        edReasonToSubmit.tag = checkServiceProviderState.value.second
                        // "OTHER" shows the fixed label and its free text in the detail field.
                        val isOther = "OTHER".equals(checkServiceProviderState.value.second.name, true)
                        tvReasonDetail.isVisible = isOther
                        flReasonDetail.isVisible = isOther
                        if (isOther) {
                            // Uses a fixed label instead of the model's value, and puts the
                            // model's extraInfo into the detail field.
                            edReasonToSubmit.setText("Other")
                            edReasonDetail.setText(checkServiceProviderState.value.second.extraInfo)
                        } else {
                            // For any other reason, the field shows the model's value. The detail
                            // field is hidden but keeps whatever text it already had.
                            edReasonToSubmit.setText(checkServiceProviderState.value.second.value)
                        }
                    }
                }
                is CheckServiceProviderState.Error -> {
                    hideProgress()
                    handleError(checkServiceProviderState.throwable, binding.root, checkServiceProviderState.onRetryAction)
                }
                CheckServiceProviderState.Loading -> showProgress()
            }
        }
        // Benefit types for the member. A null state does nothing.
        viewModel.benefitTypeState.observe(this) { fetchState: FetchState<List<BenefitType>>? ->
            when (fetchState) {
                is FetchState.Error -> {
                    hideProgress()
                    handleError(fetchState.throwable, binding.root, fetchState.onRetryAction)
                }
                is FetchState.Finish -> {
                    hideProgress()
                    val data = fetchState.value
                    // A single benefit type is chosen for the member and cannot be changed.
                    if (data.size == 1) {
                        binding.benefitTypes.isEnabled = false
                        binding.tlClaimServiceType.isEndIconVisible = false
                        // This goes through the view model, so selectedBenefitTypeState updates
                        // and its observer fills the field and switches the layout. An empty list
                        // takes the else branch and gets an empty, enabled dropdown.
                        viewModel.onSelectedBenefitType(data[0])
                    } else {
                        binding.benefitTypes.isEnabled = true
                        binding.tlClaimServiceType.isEndIconVisible = true
                        // The adapter lists BenefitType values directly, so each row shows the
                        // item's toString. The click listener below passes the tapped model on.
                        binding.benefitTypes.setAdapter(
                            ArrayAdapter(this, android.R.layout.simple_dropdown_item_1line, data).apply {
                                setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                            }
                        )
                        binding.benefitTypes.setOnItemClickListener { parent, _, position, _ ->
                            val model = parent?.getItemAtPosition(position) as BenefitType?
                            if (model != null) {
                                viewModel.onSelectedBenefitType(model)
                            }
                        }
                    }
                }
                FetchState.Loading -> showProgress()
                null -> {}
            }
        }
        // The field text is set with filtering off, so showing the choice does not open or filter
        // the dropdown.
        viewModel.selectedBenefitTypeState.observe(this) { benefitType ->
            binding.benefitTypes.setText(benefitType.value, false)
            // Each branch sets both the Flex-only and the Medical-only fields, so switching
            // benefit types never leaves the other set showing. The discharge date views are left
            // to bindInpatientViews under Medical.
            when (benefitType) {
                // Flex asks for the service provider instead of the claim type, clinic, discharge
                // date and other insurer, and makes the diagnosis optional.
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
                    binding.tvHaveClaimedQuestionNoteTilte.isVisible = false
                    binding.tvClaimOtherInsurerYesNote.isVisible = false
                    binding.tvWhichParty.isVisible = false
                    binding.tlWhichParty.isVisible = false
                    // The label changes here, but the search hint was built from the label text in
                    // bindSubmitClaimForm, so the hint does not follow this change.
                    binding.tvDiagnosisDescriptionText.text = getString(R.string.phoenix_claim_detail_diagnosis_description_title_optional)
                    binding.tlDiagnosisDescription.isErrorEnabled = false
                    binding.tlDiagnosisDescriptionHelper.isVisible = true
                }
                BenefitType.Medical -> {
                    binding.claimTypeLabel.isVisible = true
                    binding.claimTypeInput.isVisible = true
                    binding.serviceProviderLabel.isVisible = false
                    binding.serviceProviderInput.isVisible = false
                    binding.tvHospitalClinicNameText.isVisible = true
                    binding.tlHospitalClinicName.isVisible = true
                    // The note and party fields follow the Yes radio button.
                    val isCheckedClaimOtherInsurerYes = binding.rbClaimOtherInsurerYes.isChecked
                    binding.tvClaimOtherInsurerLabel.isVisible = true
                    binding.rgClaimOtherInsurer.isVisible = true
                    binding.tvHaveClaimedQuestionNote.isVisible = true
                    binding.tvHaveClaimedQuestionNoteTilte.isVisible = true
                    binding.tvClaimOtherInsurerYesNote.isVisible = isCheckedClaimOtherInsurerYes
                    binding.tvWhichParty.isVisible = isCheckedClaimOtherInsurerYes
                    binding.tlWhichParty.isVisible = isCheckedClaimOtherInsurerYes
                    binding.tvDiagnosisDescriptionText.text = getString(R.string.phoenix_claim_detail_diagnosis_description_title)
                    binding.tlDiagnosisDescriptionHelper.isVisible = false
                }
                // NotDefine changes no visibility. detailLayoutStatusState keeps the claim body
                // hidden while it is selected.
                BenefitType.NotDefine -> Unit
            }
        }
        // Each emission replaces the claim type adapter and sets its click listener again, so
        // picks always come from the latest list.
        viewModel.claimTypeState.observe(this) { list ->
            binding.claimType.setAdapter(
                ArrayAdapter(this, android.R.layout.simple_dropdown_item_1line, list).apply {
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
        // A null claim type changes nothing. Otherwise the field shows the type's toString without
        // filtering the dropdown.
        viewModel.selectedClaimTypeState.observe(this) {
            it?.let { type ->
                binding.claimType.setText(type.toString(), false)
                // A changed claim type clears the clinic, so the field is emptied with it.
                binding.edHospitalClinicName.setText("")
                // The type string is compared with the enum name ignoring case, so "inpatient"
                // matches INPATIENT and shows the inpatient fields. Any other value hides and
                // clears them.
                bindInpatientViews(type.type.equals(ClaimTypeEnum.INPATIENT.name, ignoreCase = true))
            }
        }
        // The currency and member validation observers are registered last, still before onCreate
        // starts any fetch.
        setupValidationObserver()
    }

    private fun setupValidationObserver() {
        // On each Content, the button shows selectedCode and its click listener is replaced, so
        // the popup always lists the currencies of the latest state. Loading and other states fall
        // through to else and change nothing.
        viewModel.uiCurrenciesState.observe(this) { state ->
            when (state) {
                is CurrenciesUiState.Content -> {
                    binding.btnCurrency.text = state.selectedCode
                    binding.btnCurrency.setDebounceListener {
                        currenciesAdapter.submitList(state.currencies.toList())
                        currenciesPopupWindow.showAsDropDown(binding.tlIncurredAmount)
                    }
                }
                is CurrenciesUiState.Error -> handleError(state.throwable, binding.root, state.onRetryAction)
                else -> Unit
            }
        }

        // Results of checking a chosen incurred date. MemberVerified opens the claim form, and an
        // invalid MemberValidation closes it again.
        viewModel.validationUiState.observe(this) { uiState ->
            when (uiState) {
                MemberValidationUiState.Loading -> showProgress()

                is MemberValidationUiState.MemberVerified -> {
                    hideProgress()
                    binding.llClaimContentForm.isVisible = true
                    // If no claim type is selected, the null type compared with "INPATIENT" gives
                    // false, so the inpatient fields are hidden and cleared.
                    bindInpatientViews(uiState.selectedClaimType?.type.equals(ClaimTypeEnum.INPATIENT.name, ignoreCase = true))
                }

                is MemberValidationUiState.SameDateVisitedClaim -> {
                    // The dialog's Yes runs onConfirmedAction, which the state supplies. Cancel or
                    // dismissing the dialog leaves the form as it is.
                    hideProgress()
                    // Only Yes goes on with the validation.
                    showFeatureDialog(
                        message = getString(R.string.phoenix_claim_submit_exist_claim_same_date_message),
                        cancelable = true,
                        positiveText = getString(R.string.common_yes),
                        positiveAction = uiState.onConfirmedAction,
                        negativeText = getString(R.string.common_cancel)
                    )
                }

                is MemberValidationUiState.MemberValidation -> {
                    // The text is set before the error. Setting the text first fires the hook that
                    // clears the error, so the error set after it stays visible. When the date is
                    // valid, progress is not hidden here, so it stays up until another state hides
                    // it.
                    binding.edIncurredDate.setText(uiState.date)
                    // A date outside the membership hides the form until a valid date is chosen.
                    if (!uiState.isValid) {
                        binding.llClaimContentForm.isVisible = false
                        binding.tlIncurredDate.error = uiState.message
                        hideProgress()
                    }
                }

                is MemberValidationUiState.Error -> {
                    hideProgress()
                    handleError(uiState.throwable, binding.root, uiState.onRetryAction)
                }
            }
        }
    }

    /**
     * Tapping the field opens the picker on the current date text, or on today if the field is
     * empty. A picked date is written to the field, which clears any error, and then passed to
     * IncurredDateChangeListener.
     */
    private fun setupIncurredDate() {
        binding.tlIncurredDate.hideErrorViewOnTextChanged(binding.edIncurredDate)
        binding.edIncurredDate.setOnClickListener {
            val selectedIncurredDate = if (binding.edIncurredDate.text.isNullOrEmpty()) {
                LocalDate.now().format(STANDARD_SELECT_DATETIME_FORMAT)
            } else binding.edIncurredDate.text.toString()
            LocalDateUtils.showDatePickerDialogV4(
                context = this,
                date = selectedIncurredDate
            ) { date ->
                binding.edIncurredDate.setText(date)
                IncurredDateChangeListener(this).invoke(date)
            }
        }
    }

    private fun setupBenefitType() {
        binding.benefitTypes.apply {
            // With threshold 1 and the click handler below, a tap lists every benefit type without
            // any typing.
            threshold = 1
            // The dropdown still opens without a date. The missing date is only flagged on the
            // incurred date field.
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
     * Works like the benefit type dropdown, but also checks that a benefit type is set.
     */
    private fun setupClaimType() {
        binding.claimType.apply {
            threshold = 1
            setOnClickListener {
                (it as AutoCompleteTextView).showDropDown()
                // The date is checked before the benefit type, so only one prompt shows per click.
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
     * Sets up the reason picker and the free-text detail field of the reason section.
     */
    private fun setupClaimSubmitReason() {
        claimSubmitReason.apply {
            tlReasonToSubmit.hideErrorViewOnTextChanged(edReasonToSubmit)
            edReasonToSubmit.setOnClickListener {
                // Reasons come with the form data of a validated date.
                if (viewModel.getClaimReason().isEmpty()) {
                    showSnackbarError(R.string.phoenix_claim_submission_select_incurred_date_again_message)
                } else {
                    // The picked reason is handled by ClaimReasonSelectedListener, which holds
                    // this activity.
                    ClaimDropdownDialog.show(
                        supportFragmentManager,
                        viewModel.getClaimReason(),
                        ClaimReasonSelectedListener(this@ClaimSubmissionScreenActivity),
                        "Reason for submitting claim"
                    )
                }
            }
            // A raw text input type with a Done action keeps the detail field a single-action text
            // entry, and SubmitReasonOtherDetailTextWatcher follows its changes.
            edReasonDetail.apply {
                setRawInputType(InputType.TYPE_CLASS_TEXT)
                imeOptions = EditorInfo.IME_ACTION_DONE
                addTextChangedListener(SubmitReasonOtherDetailTextWatcher(this, this@ClaimSubmissionScreenActivity))
            }
        }
    }

    /**
     * The search, counter and upload listeners are bound once; the fields show with the form.
     */
    private fun bindSubmitClaimForm() {
        // Restricts the amount's decimal input. Text that still fails to parse is handled by
        // getInputIncurred.
        binding.edIncurredAmount.filters = arrayOf<InputFilter>(DecimalDigitsInputFilter())
        with(binding.edHospitalClinicName) {
            // The hint is built from the label text as it reads at this moment.
            hint = getString(R.string.phoenix_claim_edit_search_by_format, binding.tvHospitalClinicNameText.text.toString())
            // Typing starts a debounced search through HospitalClinicSearchListener, and the
            // search runs on lifecycleScope.
            debounceAfterTextChange(scope = lifecycleScope, listener = HospitalClinicSearchListener(this, this@ClaimSubmissionScreenActivity))
            // The keyboard search key searches only for a query the view model accepts. The action
            // is reported as handled either way, so a rejected query does nothing at all.
            setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (viewModel.isClinicQueryAble(text.toString())) {
                        hideKeyboard()
                        viewModel.searchClinicOrHospitalByName(text.toString())
                    }
                    true
                } else false
            }
        }
        with(binding.edDiagnosisDescription) {
            // The diagnosis hint is fixed here as well, even though the Flex branch later changes
            // the label.
            hint = getString(R.string.phoenix_claim_edit_search_by_format, binding.tvDiagnosisDescriptionText.text.toString())
            debounceAfterTextChange(scope = lifecycleScope, listener = DiagnosisDescriptionSearchListener(this, this@ClaimSubmissionScreenActivity))
            setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (viewModel.isDiagnosisQueryAble(text.toString())) {
                        hideKeyboard()
                        viewModel.searchClaimDiagnosis(text.toString())
                    }
                    true
                } else false
            }
        }
        // The remark field takes text with a Done action, and MemberRemarksTextWatcher follows its
        // changes.
        with(binding.edMemberRemark) {
            setRawInputType(InputType.TYPE_CLASS_TEXT)
            imeOptions = EditorInfo.IME_ACTION_DONE
            addTextChangedListener(MemberRemarksTextWatcher(this, this@ClaimSubmissionScreenActivity))
        }
        // The counter's starting text, shown while the remark field is still empty.
        binding.tvMemberRemarkLengthCount.text = "(0/500)"
        // The first matching case wins: consent comes first, then the upload limit, then the file
        // chooser. After consent is given, the replayed click goes on to the limit check.
        binding.tvUploadAttachment.setOnClickListener {
            when {
                // The consent is asked before the first upload.
                hasShowDataCollectionConsentInfo -> showDataCollectionConsentInfo()
                baseUploadViewModel.isReachMaximumUploadFile -> showSnackbarError(R.string.phoenix_claim_detail_upload_limit_message)
                else -> openChooserDialog(binding.root)
            }
        }
        // Both inpatient date fields open the picker on their current text, or on today if they
        // are empty, and write back the picked date.
        binding.edDischargedDate.setOnClickListener {
            pickDate(binding.edDischargedDate.text.toString()) { binding.edDischargedDate.setText(it) }
        }
        binding.dateTextInput.setOnClickListener {
            pickDate(binding.dateTextInput.getText()) { binding.dateTextInput.setText(it) }
        }
    }

    /**
     * Inpatient claims ask for the discharge date and the previous hospitalisation, and offer the
     * inpatient form; other claims clear and hide them.
     */
    private fun bindInpatientViews(isInpatientClaim: Boolean) {
        // For example, changing from an inpatient to an outpatient type hides all five views and
        // clears both dates, so old values cannot be submitted.
        binding.tvDischargedDateText.isVisible = isInpatientClaim
        binding.tlDischargedDate.isVisible = isInpatientClaim
        binding.tvPreviousHospitalizationText.isVisible = isInpatientClaim
        binding.dateTextInput.isVisible = isInpatientClaim
        binding.rvDownloadableForm.isVisible = isInpatientClaim
        if (!isInpatientClaim) {
            binding.edDischargedDate.setText("")
            binding.dateTextInput.setText("")
        }
    }

    /**
     * An empty current value opens the picker on today's date in the standard format.
     */
    private fun pickDate(current: String, onDateSelected: (String) -> Unit) {
        val date = current.ifEmpty { LocalDate.now().format(STANDARD_SELECT_DATETIME_FORMAT) }
        LocalDateUtils.showDatePickerDialogV4(this, date, onDateSelected)
    }

    // Checks the form fields in order, flags and scrolls to the first problem, otherwise submits.
    private fun doVerifyAndSubmitClaim() {
        // Read once at the start and used only by the diagnosis check.
        val benefitType = viewModel.selectedBenefitTypeState.value
        // Only the first failing check acts, so one click flags one problem. With both the date
        // and the benefit type empty, only the date is flagged.
        when {
            binding.edIncurredDate.text.isNullOrEmpty() -> {
                binding.tlIncurredDate.error = getString(R.string.phoenix_claim_submit_incurred_date_error)
                binding.tlIncurredDate.smoothScrollToViewPosition(binding.scrollView)
            }

            // An error still on the date field, such as an invalid membership message, blocks
            // submitting until the date changes and clears it.
            !binding.tlIncurredDate.error.isNullOrEmpty() -> {
                binding.tlIncurredDate.smoothScrollToViewPosition(binding.scrollView)
            }

            binding.benefitTypes.text.isNullOrEmpty() -> {
                binding.tlClaimServiceType.error = getString(R.string.phoenix_claim_submit_benefit_type_error)
                binding.tlClaimServiceType.smoothScrollToViewPosition(binding.scrollView)
            }

            // Hidden fields are skipped. Each required-field check below first tests the field's
            // visibility, so fields hidden under Flex or non-inpatient claims never block.
            binding.claimTypeInput.isVisible && binding.claimType.text.isNullOrEmpty() -> {
                binding.claimTypeInput.error = getString(R.string.phoenix_claim_submit_benefit_type_error)
                // The clear-on-change hook is attached only when the error is first shown.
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

            // The reason section is checked only while the reason state shows it. The detail check
            // below also needs the detail field to be showing, which happens for OTHER.
            claimSubmitReason.rootClaimSubmitReason.isVisible && claimSubmitReason.edReasonToSubmit.text.isNullOrEmpty() -> {
                claimSubmitReason.tlReasonToSubmit.error = "Please select a reason"
                claimSubmitReason.tlReasonToSubmit.smoothScrollToViewPosition(binding.scrollView)
            }

            claimSubmitReason.rootClaimSubmitReason.isVisible && claimSubmitReason.flReasonDetail.isVisible && claimSubmitReason.edReasonDetail.text.isNullOrEmpty() -> {
                claimSubmitReason.tlReasonDetail.error = "Please enter other details"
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

            // Diagnosis is required only for medical benefits.
            binding.tlDiagnosisDescription.isVisible && binding.edDiagnosisDescription.text.isNullOrEmpty()
                    && benefitType == BenefitType.Medical -> {
                binding.tlDiagnosisDescription.error = getString(
                    R.string.phoenix_claim_submit_please_enter_format_error,
                    "${binding.tvDiagnosisDescriptionText.text}".lowercase()
                )
                binding.tlDiagnosisDescription.hideErrorViewOnTextChanged(binding.edDiagnosisDescription)
                binding.tlDiagnosisDescription.smoothScrollToViewPosition(binding.scrollView)
            }

            // At least one pending upload is required. An empty list shows a message and scrolls
            // to the attachment list.
            viewModel.getPendingUploadModels().isEmpty() -> {
                showSnackbarError(R.string.phoenix_claim_submit_attachment_empty_error)
                binding.rvAttachments.smoothScrollToViewPosition(binding.scrollView)
            }

            // Empty or non-numeric text becomes -1.0 and "0" becomes 0.0, so both fail here, while
            // "12.5" passes.
            getInputIncurred() <= 0 -> {
                binding.tlIncurredAmount.error = getString(
                    R.string.phoenix_claim_submit_please_enter_format_error,
                    binding.tvIncurredAmountText.text.toString().lowercase()
                )
                binding.tlIncurredAmount.smoothScrollToViewPosition(binding.scrollView)
                binding.tlIncurredAmount.hideErrorViewOnTextChanged(binding.edIncurredAmount)
            }

            // This error has no scroll, unlike the other field checks.
            binding.rgClaimOtherInsurer.isVisible && binding.rbClaimOtherInsurerYes.isChecked && binding.edParty.text.isNullOrEmpty() -> {
                binding.tlWhichParty.error = getString(R.string.claim_submit_party_error)
                binding.tlWhichParty.hideErrorViewOnTextChanged(binding.edParty)
            }

            // This check passes only after Yes or No has been chosen. Before that, the group
            // reports -1.
            binding.rgClaimOtherInsurer.isVisible && binding.rgClaimOtherInsurer.checkedRadioButtonId == RADIO_EMPTY_SELECTION_ID -> {
                showSnackbarError(R.string.claim_submit_no_other_claim_selected_error)
            }

            else -> submitClaimRequest()
        }
    }

    /**
     * Builds the claim from the form; hidden fields send empty values.
     */
    private fun submitClaimRequest() {
        // Values from hidden fields are replaced by empty ones, or false for the other-insurer
        // answer, so leftover text in hidden fields is not sent.
        val isFlex = viewModel.selectedBenefitTypeState.value == BenefitType.Flex
        // Converted once and used for both the start of the visit and the incurred date.
        val incurredDate = binding.edIncurredDate.text.toString().toNumberDateFormat(true)
        val diagnosisText = binding.edDiagnosisDescription.text.toString()
        // The currency code comes from the button label. The diagnosis is sent as its free text
        // wrapped in a new DiagnosisModel, or as an empty list when the field is empty.
        val request = CreateUpdateClaimModel(
            currencyCode = binding.btnCurrency.text.toString(),
            dateOfVisitEnd = if (binding.tlDischargedDate.isVisible) binding.edDischargedDate.text.toString()
                .toNumberDateFormat(true) else emptyString(),
            dateOfVisitStart = incurredDate,
            incurredDate = incurredDate,
            diagnosis = if (diagnosisText.isEmpty()) emptyList() else listOf(DiagnosisModel(description = diagnosisText)),
            memberInputReceiptAmount = getInputIncurred(),
            providerCompanyName = if (isFlex) binding.serviceProvider.text.toString() else binding.edHospitalClinicName.text.toString(),
            prevHospAdmissionDate = if (binding.dateTextInput.isVisible && binding.dateTextInput.getText().isNotEmpty()) {
                // Sent only when the previous hospitalisation field is showing and holds a date.
                binding.dateTextInput.getText().toNumberDateFormat(true)
            } else emptyString(),
            receiptNo = binding.edInvoiceNumber.text.toString(),
            claimOtherInsurer = if (isFlex) false else binding.rbClaimOtherInsurerYes.isChecked,
            party = if (isFlex) "" else binding.edParty.text.toString(),
            claimSubmitReason = if (claimSubmitReason.rootClaimSubmitReason.isVisible) {
                (claimSubmitReason.edReasonToSubmit.tag as ClaimReasonModel?)?.name.orEmpty()
            } else emptyString(),
            manualSubmitReason = if (claimSubmitReason.rootClaimSubmitReason.isVisible) {
                // Sent whenever the reason section shows, even if the detail field itself is
                // hidden.
                claimSubmitReason.edReasonDetail.text.toString()
            } else emptyString()
        )
        // The member remark goes to submitClaim on its own, not inside the request model.
        viewModel.submitClaim(request, binding.edMemberRemark.text.toString())
    }

    /**
     * -1.0 for an empty field or text that is not a number, so only a positive amount passes.
     */
    private fun getInputIncurred(): Double =
        binding.edIncurredAmount.text.toString().toDoubleOrNull() ?: -1.0

    /**
     * Scrolls so the view's top sits at the top of the scroll view, even for a view nested deep
     * inside the scrolled content.
     */
    private fun View.smoothScrollToViewPosition(scrollView: NestedScrollView) {
        doOnCoroutinesOnMainThread {
            // The view's top within the scrolled content, however deep the view lies in it.
            val rect = Rect().also { scrollView.offsetDescendantRectToMyCoords(this@smoothScrollToViewPosition, it) }
            scrollView.smoothScrollTo(0, rect.top)
        }
    }

    /**
     * Shows a negative snackbar on the root view, using the text of the given string resource.
     */
    private fun showSnackbarError(@StringRes message: Int) {
        showSnackbar(ToastModel(message = getString(message), type = MessageTypeEnum.NEGATIVE, view = binding.root))
    }

    /**
     * The clinic and diagnosis popups page in more rows through their scroll listeners; the
     * currency popup shows its list as given.
     */
    private fun createPopupWindow(
        context: Context,
        adapter: ListAdapter<BaseModel, RecyclerView.ViewHolder>,
        scrollListener: ((PhoenixPopupWindowLayoutBinding) -> EndlessScrollListener)?
    ): PopupWindow {
        // Each call inflates its own layout, so the three popups share no views.
        val popupWindowLayout = PhoenixPopupWindowLayoutBinding.inflate(LayoutInflater.from(context), null, false)
        popupWindowLayout.rvPopupWindowItems.adapter = adapter
        // The scroll listener is built from the popup's own binding, so it can act on that popup's
        // list.
        scrollListener?.let { popupWindowLayout.rvPopupWindowItems.setEndlessScrollListener(it(popupWindowLayout)) }
        // Full width under the anchor and as tall as its content. Touches outside are reported to
        // the popup.
        return PopupWindow(popupWindowLayout.root, ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT).apply {
            isOutsideTouchable = true
            isTouchable = true
        }
    }

    /**
     * Agreeing clears the flag and replays the upload click; dismissing keeps asking.
     */
    private fun showDataCollectionConsentInfo() {
        // The dialog is coloured with the theme's primary colour, and its link opens the privacy
        // policy through onLinkListener.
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
