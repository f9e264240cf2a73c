/*
 * Runs a claim submission form: it checks the incurred date against earlier visits and the
 * member's employment, loads claim types and reasons, offers paged clinic and diagnosis searches,
 * and submits the claim once bank details are confirmed and files are uploaded. Each remote call
 * runs in viewModelScope and reports progress by posting a UI state object into a LiveData that
 * the screen observes. Error states carry a lambda that reruns the same step. Validation is a
 * chain: validateSameDate leads to validateEmployee, which for a valid member leads to
 * getInitClaimInfo, which finally posts the incurred date that feeds the two MediatorLiveData
 * combiners. Selections of benefit type, claim type, clinic and diagnosis are held in LiveData or
 * plain fields and read back when the submit request is built.
 */
package com.da.b2b.feature.claim.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.welvizo.insurer.sdk.AdeptInsurerSdk
import com.welvizo.lib.core.base.BaseModel
import com.welvizo.lib.core.coroutines.CoroutinesDispatcherProvider
import com.welvizo.lib.core.livedata.toSingleEvent
import com.welvizo.lib.core.utils.emptyString
import com.welvizo.lib.core.utils.fromNumberFormatToShortFormat
import com.welvizo.lib.core.utils.orDefault
import com.da.b2b.feature.claim.base.BaseUploadViewModel
import com.da.b2b.feature.claim.model.CheckServiceProviderState
import com.da.b2b.feature.claim.model.CreateUpdateClaimUiState
import com.da.b2b.feature.claim.model.CurrenciesUiState
import com.da.b2b.feature.claim.model.DiagnosisUiState
import com.da.b2b.feature.claim.model.FetchState
import com.da.b2b.feature.claim.model.LocationsUiState
import com.da.b2b.feature.claim.model.MemberValidationUiState
import com.da.nb2b.insurer.sdk.base.BaseStateResult
import com.da.nb2b.insurer.sdk.claim.domain.model.ClaimBenefitTypeModel
import com.da.nb2b.insurer.sdk.claim.domain.model.ClaimReasonModel
import com.da.nb2b.insurer.sdk.claim.domain.model.ClaimRemarkModel
import com.da.nb2b.insurer.sdk.claim.domain.model.CreateUpdateClaimModel
import com.da.nb2b.insurer.sdk.claim.domain.model.DiagnosisHolderModel
import com.da.nb2b.insurer.sdk.claim.domain.model.DiagnosisModel
import com.da.nb2b.insurer.sdk.claim.domain.usecase.CheckClaimVisitSameDateUseCase
import com.da.nb2b.insurer.sdk.claim.domain.usecase.GetClaimInitFormUseCase
import com.da.nb2b.insurer.sdk.claim.domain.usecase.GetServiceProviderType
import com.da.nb2b.insurer.sdk.claim.domain.usecase.SearchDiagnosisUseCase
import com.da.nb2b.insurer.sdk.claim.domain.usecase.SubmitClaimUseCase
import com.da.nb2b.insurer.sdk.claim.domain.usecase.UploadFilesClaimUseCase
import com.da.nb2b.insurer.sdk.core.storage.Nb2bLocalStorage
import com.da.nb2b.insurer.sdk.membership.domain.model.ValidateMemberEmployee
import com.da.nb2b.insurer.sdk.membership.domain.usecase.ValidateMemberBankDetailUseCase
import com.da.nb2b.insurer.sdk.membership.domain.usecase.ValidateMemberEmployeeUseCase
import com.da.nb2b.insurer.sdk.policy.domain.model.BenefitType
import com.da.nb2b.insurer.sdk.policy.domain.usecase.GetCurrentPolicyBenefitType
import com.da.nb2b.insurer.sdk.provider.domain.model.ClinicFilterModel
import com.da.nb2b.insurer.sdk.provider.domain.model.LocationHolderModel
import com.da.nb2b.insurer.sdk.provider.domain.model.LocationModel
import com.da.nb2b.insurer.sdk.provider.domain.model.PaginationModel
import com.da.nb2b.insurer.sdk.provider.domain.usecase.GetCurrenciesUseCase
import com.da.nb2b.insurer.sdk.provider.domain.usecase.GetLocationsUseCase
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Several collaborators and state holders are internal rather than private, so code in the same
 * module can read and set them directly; dispatcher overrides the base class property and supplies
 * the io dispatcher used by every background launch here.
 */
internal class ClaimSubmissionViewModel @Inject constructor(
    val localStorage: Nb2bLocalStorage,
    private val visitSameDateUseCase: CheckClaimVisitSameDateUseCase,
    private val validateEmployeeUseCase: ValidateMemberEmployeeUseCase,
    private val getLocationsUseCase: GetLocationsUseCase,
    private val searchDiagnosisUseCase: SearchDiagnosisUseCase,
    private val uploadFilesClaimUseCase: UploadFilesClaimUseCase,
    internal val submitClaimUseCase: SubmitClaimUseCase,
    private val validateMemberBankUseCase: ValidateMemberBankDetailUseCase,
    private val getCurrenciesUseCase: GetCurrenciesUseCase,
    private val getClaimInitForm: GetClaimInitFormUseCase,
    internal val getServiceProviderType: GetServiceProviderType,
    internal val getCurrentPolicyBenefitType: GetCurrentPolicyBenefitType,
    override val dispatcher: CoroutinesDispatcherProvider,
    val insurerSdk: AdeptInsurerSdk,
) : BaseUploadViewModel() {

    /**
     * Within this class it is posted only by getInitClaimInfo on success, so both combiners see a
     * new date only after member validation and form loading have passed.
     */
    internal val _incurredDate = MutableLiveData(emptyString())
    /**
     * Acts only as a trigger: each posted Unit restarts the benefit type fetch through switchMap.
     * Several posts made before the main thread runs are merged into one delivery, as postValue
     * keeps only the latest value.
     */
    internal val _fetchBenefitType = MutableLiveData<Unit>()

    /**
     * Each trigger value builds a fresh liveData block and switchMap drops the previous one, so a
     * repeated fetch replaces any result still pending. The block emits Loading first, then either
     * Finish with the list or Error with the reason.
     */
    private val _benefitTypeState =
        _fetchBenefitType.switchMap {
            liveData {
                emit(FetchState.Loading)
                when (val result = getCurrentPolicyBenefitType()) {
                    is BaseStateResult.Success -> emit(FetchState.Finish(result.data))
                    is BaseStateResult.Error -> emit(FetchState.Error(result.reason))
                }
            }
        }
    val benefitTypeState: LiveData<FetchState<List<BenefitType>>> get() = _benefitTypeState

    /**
     * Starts at NotDefine, the same fallback detailLayoutStatusState uses when the value is null,
     * so the pair carries a benefit type even before the user picks one.
     */
    internal val _selectedBenefitTypeState = MutableLiveData<BenefitType>(BenefitType.NotDefine)

    private val _claimTypeState = MutableLiveData<List<ClaimBenefitTypeModel>>(emptyList())
    val claimTypeState: LiveData<List<ClaimBenefitTypeModel>> get() = _claimTypeState
    val selectedBenefitTypeState: LiveData<BenefitType> = _selectedBenefitTypeState
    internal val _selectedClaimType = MutableLiveData<ClaimBenefitTypeModel?>()
    val selectedClaimTypeState: LiveData<ClaimBenefitTypeModel?> = _selectedClaimType
    /**
     * Emits whenever either the date or the benefit type changes, pairing the new value with the
     * other's current one. For example, picking Flex before any date is loaded yields the initial
     * date value paired with Flex.
     */
    val detailLayoutStatusState: LiveData<Pair<String, BenefitType>> =
        MediatorLiveData<Pair<String, BenefitType>>().apply {
            addSource(_incurredDate) {
                value = Pair(it, _selectedBenefitTypeState.value ?: BenefitType.NotDefine)
            }
            addSource(_selectedBenefitTypeState) {
                value = Pair(_incurredDate.value.orEmpty(), it)
            }
        }

    private val _validationUiState = MutableLiveData<MemberValidationUiState>()
    val validationUiState = _validationUiState.toSingleEvent()

    internal val _uiSubmitState = MutableLiveData<CreateUpdateClaimUiState>()
    val uiSubmitState = _uiSubmitState.toSingleEvent()

    private val _uiCurrenciesState = MutableLiveData<CurrenciesUiState>()
    val uiCurrenciesState = _uiCurrenciesState.toSingleEvent()

    private val _uiClinicNameState = MutableLiveData<LocationsUiState>()
    val uiClinicNameState = _uiClinicNameState.toSingleEvent()

    private val _uiDiagnosisState = MutableLiveData<DiagnosisUiState>()
    val uiDiagnosisState = _uiDiagnosisState.toSingleEvent()

    /**
     * Set by setSelectedClinicModel and cleared to null by onSelectedClaimType, and by
     * setHospitalName when the typed text no longer matches, so it holds a provider only while
     * that choice is still valid.
     */
    internal val _hospitalClinic = MutableLiveData<LocationModel?>()

    /**
     * Any of the three sources rereads all three current values through combineLatestData, so
     * every emitted triple reflects the latest date, claim type and provider together.
     */
    internal val _showClaimReasonState: MediatorLiveData<Triple<String, ClaimBenefitTypeModel?, LocationModel?>> =
        MediatorLiveData<Triple<String, ClaimBenefitTypeModel?, LocationModel?>>().apply {
            addSource(_incurredDate) { setValue(combineLatestData(_incurredDate, _selectedClaimType, _hospitalClinic)) }
            addSource(_selectedClaimType) { setValue(combineLatestData(_incurredDate, _selectedClaimType, _hospitalClinic)) }
            addSource(_hospitalClinic) { setValue(combineLatestData(_incurredDate, _selectedClaimType, _hospitalClinic)) }
        }

    /**
     * The provider-type lookup runs only once date, claim type and provider are all present;
     * otherwise the reason section is hidden. A newer triple replaces the pending lookup.
     */
    private val _showClaimReasonStateLiveData = _showClaimReasonState.switchMap {
        liveData { showClaimReasonStateBlock(it, this@ClaimSubmissionViewModel) }
    }

    val showClaimReasonState: LiveData<CheckServiceProviderState> get() = _showClaimReasonStateLiveData

    /**
     * Replaced in full on each successful init form load; only the selected flag changes between
     * loads, through updateSelectedClaimReason.
     */
    private val claimReasons = mutableListOf<ClaimReasonModel>()

    /**
     * Set synchronously, unlike the posted _hospitalClinic, so isClinicQueryAble and the search
     * guard see a pick at once; a new search clears it.
     */
    internal var selectedClinicModel: LocationModel? = null

    /**
     * Holds the pages gathered for the current query; a query that differs ignoring case starts a
     * new holder, while the same query appends.
     */
    internal var locationHolderModel: LocationHolderModel = LocationHolderModel(
        locations = emptyList(),
        paginationModel = PaginationModel()
    )
    internal var diagnosisHolderModel: DiagnosisHolderModel = DiagnosisHolderModel(
        diagnosisModels = emptyList(),
        paginationModel = PaginationModel()
    )

    internal var selectedDiagnosisModel: DiagnosisModel? = null

    /**
     * Starts as an invalid member; validateEmployee replaces it on success, and submitClaim reads
     * its policyId, so a submit before validation would carry the default policyId.
     */
    internal var _validateMemberEmployee: ValidateMemberEmployee =
        ValidateMemberEmployee(false, emptyString(), emptyString(), emptyString(), false)

    /**
     * Posts Loading once; the path with no earlier visit calls validateEmployee with showLoading
     * false so Loading is not posted twice.
     */
    fun validateSameDate(date: String) {
        _validationUiState.postValue(MemberValidationUiState.Loading)
        viewModelScope.launch(dispatcher.io) {
            when (val result = visitSameDateUseCase(date)) {
                is BaseStateResult.Success -> {
                    val isDateVisited = result.data
                    // When a claim already exists for this date the chain pauses; the state's
                    // lambda lets the user continue, and that path shows Loading again because the
                    // screen has meanwhile left the loading state.
                    if (isDateVisited) {
                        _validationUiState.postValue(MemberValidationUiState.SameDateVisitedClaim {
                            validateEmployee(date, showLoading = true)
                        })
                    } else {
                        validateEmployee(date, showLoading = false)
                    }
                }
                is BaseStateResult.Error -> {
                    // The retry lambda restarts the whole chain from the same-date check.
                    _validationUiState.postValue(
                        MemberValidationUiState.Error(
                            result.reason
                        ) { validateSameDate(date) })
                }
            }
        }
    }

    /**
     * On success the response is stored before the state is posted, so later steps such as
     * submitClaim read the validated policy.
     */
    internal fun validateEmployee(dateFormat: String, showLoading: Boolean) {
        if (showLoading) {
            _validationUiState.postValue(MemberValidationUiState.Loading)
        }
        viewModelScope.launch(dispatcher.io) {
            when (val result = validateEmployeeUseCase(
                dateFormat
            )) {
                is BaseStateResult.Success -> {
                    val data = result.data
                    _validateMemberEmployee = data
                    // The message is built from validity and the policy's start and end dates, and
                    // the date is reformatted for display.
                    _validationUiState.postValue(
                        MemberValidationUiState.MemberValidation(
                            data.isValid,
                            dateFormat.fromNumberFormatToShortFormat(),
                            ClaimUtils.getValidationMessage(
                                data.isValid,
                                data.startDate,
                                data.endDate
                            )
                        )
                    )
                    // An invalid member stops here: the screen gets the validation result, but
                    // claim types and reasons are not loaded and the date is never posted.
                    if (data.isValid) {
                        getInitClaimInfo(dateFormat, showLoading = false)
                    }
                }
                is BaseStateResult.Error -> {
                    _validationUiState.postValue(
                        MemberValidationUiState.Error(
                            result.reason
                        ) { validateEmployee(dateFormat, showLoading = true) })
                }
            }
        }
    }

    /**
     * Loads claim types and reasons for the form; showLoading is false when called from
     * validateEmployee, which already put the screen in a loading state, and true on retry.
     */
    internal fun getInitClaimInfo(dateFormat: String, showLoading: Boolean) {
        if (showLoading) {
            _validationUiState.postValue(MemberValidationUiState.Loading)
        }
        viewModelScope.launch(dispatcher.io) {
            when (val result = getClaimInitForm()) {
                is BaseStateResult.Success -> {
                    val data = result.data
                    val claimTypes = data.claimType
                    // The claim type list is posted only while no claim type is selected, so
                    // reloading the form after a pick does not resend the list.
                    if (getSelectedClaimType() == null) {
                        _claimTypeState.postValue(claimTypes)
                    }
                    // Clearing before adding keeps only this response's reasons, dropping any
                    // earlier selection flags.
                    claimReasons.clear()
                    claimReasons.addAll(data.claimReason)
                    // MemberVerified carries the current claim type, if any, and the date is
                    // posted after it, which triggers both combiners.
                    _validationUiState.postValue(MemberValidationUiState.MemberVerified(getSelectedClaimType()))
                    _incurredDate.postValue(dateFormat)
                }
                is BaseStateResult.Error -> {
                    _validationUiState.postValue(
                        MemberValidationUiState.Error(
                            result.reason
                        ) {
                            getInitClaimInfo(dateFormat, showLoading = true)
                        })
                }
            }
        }
    }

    fun fetchCurrencies() {
        viewModelScope.launch(dispatcher.io) {
            when (val result = getCurrenciesUseCase()) {
                is BaseStateResult.Success -> {
                    val data = result.data
                    // The chosen code is that of the first currency flagged selected; if none is
                    // flagged, the value passed to orDefault is used.
                    _uiCurrenciesState.postValue(
                        CurrenciesUiState.Content(
                            data,
                            data.find { it.selected }?.code.orDefault("SGD")
                        )
                    )
                }
                is BaseStateResult.Error -> _uiCurrenciesState.postValue(
                    CurrenciesUiState.Error(
                        result.reason
                    ) { fetchCurrencies() })
            }

        }
    }

    /**
     * Needs at least four characters and text that differs from the picked clinic's name; for
     * example "Mount" passes unless the picked clinic is named exactly "Mount", and "Abc" fails.
     * This match is case-sensitive, unlike the holder's query check.
     */
    fun isClinicQueryAble(query: String): Boolean {
        return query.length >= 4 && query.toString() != selectedClinicModel?.name.orEmpty()
    }

    /**
     * Same rule as clinics but with three characters, compared with the picked diagnosis
     * description.
     */
    fun isDiagnosisQueryAble(query: String): Boolean {
        return query.length >= 3 && query.toString() != selectedDiagnosisModel?.description.orEmpty()
    }

    fun setSelectedDiagnosisModel(model: DiagnosisModel?) {
        this.selectedDiagnosisModel = model
    }

    /**
     * page defaults to 1; a caller asks for the next page by calling again with the same query and
     * a higher page, which appends to the list.
     */
    fun searchClaimDiagnosis(
        searchValue: String,
        page: Int = 1
    ) {
        // Returns when the text equals the picked description exactly, which is the case when the
        // field is filled in by a selection rather than typed.
        if (searchValue == selectedDiagnosisModel?.description.orEmpty()) {
            return
        }
        // A different query, ignoring case, resets the list and pagination; the same query keeps
        // the gathered results. For example "fever" page 1 followed by "FEVER" page 2 appends to
        // the first page.
        diagnosisHolderModel = if (!searchValue.equals(diagnosisHolderModel.query, true)) {
            DiagnosisHolderModel(
                diagnosisModels = emptyList(),
                paginationModel = PaginationModel(),
                loading = true,
                query = searchValue
            )
        } else {
            diagnosisHolderModel.copy(
                loading = true,
            )
        }
        // Typing a new search drops the earlier pick, so isDiagnosisQueryAble no longer compares
        // against it.
        this.selectedDiagnosisModel = null
        _uiDiagnosisState.postValue(DiagnosisUiState.Loading)
        // The coroutine runs on viewModelScope's main dispatcher and only the use case runs on io,
        // so diagnosisHolderModel is read and replaced on the main thread.
        viewModelScope.launch {
            when (val result = withContext(dispatcher.io) {
                searchDiagnosisUseCase(
                    page = page,
                    queryText = searchValue
                )
            }) {
                is BaseStateResult.Success -> {
                    // A response for a query that has since been replaced is dropped.
                    if (!searchValue.equals(diagnosisHolderModel.query, true)) return@launch
                    val model = result.data
                    // Appends the new page to those already gathered; with 20 kept and 20 returned
                    // the list holds 40, and pagination is taken from the response.
                    val diagnosis = diagnosisHolderModel.diagnosisModels.toMutableList().apply {
                        addAll(model.diagnosisModels)
                    }
                    diagnosisHolderModel = diagnosisHolderModel.copy(
                        diagnosisModels = diagnosis,
                        paginationModel = model.paginationModel,
                        loading = false,
                    )
                    // A copy of the list is posted so the screen does not hold the holder's own
                    // list.
                    _uiDiagnosisState.postValue(
                        DiagnosisUiState.Content(
                            diagnosisHolderModel.diagnosisModels.toList()
                        )
                    )
                }
                is BaseStateResult.Error -> {
                    _uiDiagnosisState.postValue(DiagnosisUiState.Error(
                        result.reason
                    ) {
                        // The retry requests the same page again.
                        searchClaimDiagnosis(searchValue, page)
                    })
                }
            }
        }
    }

    /**
     * Works like searchClaimDiagnosis, against the clinic name and locationHolderModel, and clears
     * selectedClinicModel but not _hospitalClinic.
     */
    fun searchClinicOrHospitalByName(name: String, page: Int = 1) {
        if (name == selectedClinicModel?.name.orEmpty()) {
            return
        }
        // A new query ignoring case starts from empty; the same query keeps the gathered locations
        // for paging.
        locationHolderModel = if (!name.equals(locationHolderModel.query, true)) {
            LocationHolderModel(
                locations = emptyList(),
                paginationModel = PaginationModel(),
                loading = true,
                query = name
            )
        } else {
            locationHolderModel.copy(
                loading = true,
            )
        }
        this.selectedClinicModel = null
        _uiClinicNameState.postValue(LocationsUiState.Loading)
        // Holder updates happen on the main dispatcher, with only the lookup on io.
        viewModelScope.launch {
            when (val result = withContext(dispatcher.io) {
                getLocationsUseCase(
                    filterModel = ClinicFilterModel(query = name),
                    page = page
                )
            }) {
                is BaseStateResult.Success -> {
                    // A response for a query that has since been replaced is dropped.
                    if (!name.equals(locationHolderModel.query, true)) return@launch
                    val model = result.data
                    // Appends the new page to the accumulated locations. loading is cleared once
                    // the page is merged.
                    val locations = locationHolderModel.locations.toMutableList().apply {
                        addAll(model.locations)
                    }
                    locationHolderModel = locationHolderModel.copy(
                        paginationModel = model.paginationModel,
                        locations = locations,
                        loading = false,
                    )
                    _uiClinicNameState.postValue(
                        LocationsUiState.Content(locationHolderModel.locations)
                    )
                }
                is BaseStateResult.Error -> {
                    // The retry repeats the same name and page.
                    _uiClinicNameState.postValue(
                        LocationsUiState.Error(
                            result.reason
                        ) { searchClinicOrHospitalByName(name, page) })
                }
            }
        }
    }

    /**
     * Lets the screen read the gathered locations and pagination, for example to decide the next
     * page.
     */
    fun getLocationHolderModel(): LocationHolderModel {
        return locationHolderModel
    }

    /**
     * Replaces the whole holder, including its query, which then decides whether the next search
     * appends or starts over.
     */
    fun setLocationHolderModel(
        locationHolderModel: LocationHolderModel
    ) {
        this.locationHolderModel = locationHolderModel
    }

    fun getDiagnosisHolderModel(): DiagnosisHolderModel {
        return diagnosisHolderModel
    }

    /**
     * Replacing the holder sets which query later responses must match to be kept.
     */
    fun setDiagnosisHolderModel(
        diagnosisHolderModel: DiagnosisHolderModel
    ) {
        this.diagnosisHolderModel = diagnosisHolderModel
    }

    /**
     * The field is set at once so a search for this exact name is skipped; the posted value feeds
     * the triple combiner that drives the reason section.
     */
    fun setSelectedClinicModel(model: LocationModel) {
        this.selectedClinicModel = model
        _hospitalClinic.postValue(model)
    }

    /**
     * Reposts MemberVerified with the new type, then clears the provider before setting the type,
     * so the combiner never pairs the new type with a clinic picked before.
     */
    fun onSelectedClaimType(
        model: ClaimBenefitTypeModel
    ) {
        _validationUiState.postValue(MemberValidationUiState.MemberVerified(model))
        _hospitalClinic.postValue(null)
        _selectedClaimType.postValue(model)
    }

    fun fetchBenefitType() {
        _fetchBenefitType.postValue(Unit)
    }

    /**
     * Returns a copy typed as BaseModel, so callers cannot change the stored reasons.
     */
    fun getClaimReason(): List<BaseModel> {
        return claimReasons.toMutableList()
    }

    /**
     * Every reason whose comparable matches is marked selected and all others unselected; with no
     * match, none stays selected.
     */
    fun updateSelectedClaimReason(model: ClaimReasonModel) {
        claimReasons.replaceAll {
            it.copy(selected = it.comparable == model.comparable)
        }
    }

    fun submitClaim(
        request: CreateUpdateClaimModel,
        memberRemarkText: String
    ) {
        // For Flex, the beneficiary is set to the Flex code, else the selected claim type's.
        // Retries below reuse this adjusted model.
        val submitModel = if (selectedBenefitTypeState.value == BenefitType.Flex) {
            request.copy(
                benefitType = BenefitType.Flex.code
            )
        } else {
            request.copy(benefitType = _selectedClaimType.value?.type.orEmpty())
        }
        // Loading is posted once here; the later submit step gets inProgress true so it does not
        // post it again.
        _uiSubmitState.postValue(CreateUpdateClaimUiState.Loading)
        viewModelScope.launch(dispatcher.io) {
            when (val validateBankDetail = validateMemberBankUseCase()) {
                is BaseStateResult.Success -> {
                    // A false result means bank details are missing; the screen is asked for them
                    // and no files are uploaded.
                    if (validateBankDetail.data) {
                        when (val uploadFileResponse =
                            uploadFilesClaimUseCase(fileUploadModels = uploadModels)) {
                            is BaseStateResult.Success -> {
                                val data = uploadFileResponse.data
                                // The request gains the uploaded documents, an optional member
                                // remark and the validated policyId before it is sent.
                                submitClaimWithUploadedDocs(
                                    claimRequestModel = if (memberRemarkText.isNotEmpty()) {
                                        // A remark is added only when text was entered; it is
                                        // built from the stored user's member id and username and
                                        // tagged as a member remark.
                                        submitModel.copy(
                                            remarks = listOf(
                                                ClaimRemarkModel(
                                                    userId = localStorage.getUserHolderModel().memberId,
                                                    remarks = memberRemarkText,
                                                    userName = localStorage.getUserHolderModel().username,
                                                    type = "MEMBER"
                                                )
                                            ),
                                            supportingDocs = data,
                                        )
                                    } else {
                                        submitModel.copy(supportingDocs = data)
                                    }.copy(
                                        policyId = _validateMemberEmployee.policyId
                                    ),
                                    inProgress = true
                                )
                            }
                            is BaseStateResult.Error -> {
                                _uiSubmitState.postValue(CreateUpdateClaimUiState.Error(
                                    uploadFileResponse.reason
                                ) {
                                    // Retries rerun the whole flow, bank check and upload
                                    // included, with the adjusted model.
                                    submitClaim(
                                        submitModel,
                                        memberRemarkText
                                    )
                                })
                            }
                        }

                    } else {
                        _uiSubmitState.postValue(CreateUpdateClaimUiState.RequireSubmitBankDetail)
                    }
                }
                is BaseStateResult.Error -> {
                    _uiSubmitState.postValue(CreateUpdateClaimUiState.Error(
                        validateBankDetail.reason
                    ) {
                        submitClaim(
                            submitModel,
                            memberRemarkText
                        )
                    })
                }
            }
        }
    }

    fun getSelectedClaimType(): ClaimBenefitTypeModel? {
        return _selectedClaimType.value
    }

    internal fun submitClaimWithUploadedDocs(
        claimRequestModel: CreateUpdateClaimModel,
        inProgress: Boolean
    ) {
        // When called outside submitClaim, as a retry with documents already uploaded, inProgress
        // is false and Loading is posted here.
        if (!inProgress) {
            _uiSubmitState.postValue(CreateUpdateClaimUiState.Loading)
        }
        viewModelScope.launch(dispatcher.io) {
            // The picked clinic and diagnosis complete the request; a failure offers a retry that
            // resubmits with the already uploaded documents.
            submitClaimWithUploadedDocsBlock(claimRequestModel, this@ClaimSubmissionViewModel)
        }
    }

    /**
     * Clears the provider once the typed name differs from the picked one; for example, if the
     * pick is "ABC Clinic" and the field reads "ABC Clini", the provider becomes null.
     * selectedClinicModel is left as it is.
     */
    fun setHospitalName(name: String) {
        if ((_hospitalClinic.value?.name.orEmpty()) != name) {
            _hospitalClinic.postValue(null)
        }
    }

    /**
     * Feeds detailLayoutStatusState; submitClaim reads the value to decide whether the Flex code
     * is used.
     */
    fun onSelectedBenefitType(value: BenefitType) {
        _selectedBenefitTypeState.postValue(value)
    }

    /**
     * Reads current values only; a null date becomes an empty string while claim type and provider
     * may stay null.
     */
    internal fun combineLatestData(
        incurredAt: LiveData<String>,
        selectedClaimType: LiveData<ClaimBenefitTypeModel?>,
        provider: LiveData<LocationModel?>
    ): Triple<String, ClaimBenefitTypeModel?, LocationModel?> {
        return Triple(
            incurredAt.value.orEmpty(),
            selectedClaimType.value,
            provider.value
        )
    }
}
