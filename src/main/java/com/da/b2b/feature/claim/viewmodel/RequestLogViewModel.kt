/*
 * Drives a claim request-log screen: it submits a log through a chain of background steps,
 * searches clinics or hospitals page by page, and keeps a country phone-code picker. Submission
 * runs as up to three coroutines (file upload, signature upload, then the log request), each
 * handing a copied RequestLogModel to the next and posting to one submission LiveData, with a
 * retry lambda on every error. Clinic search keeps its query, pages and results in
 * locationHolderModel and is reset by a new query. Countries are cached in memory after the first
 * fetch, and the selection is stored as the isChecked flag on the cached entries.
 */
package com.da.b2b.feature.claim.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.welvizo.insurer.sdk.model.InsurerModel
import com.welvizo.lib.core.coroutines.CoroutinesDispatcherProvider
import com.welvizo.lib.core.livedata.toSingleEvent
import com.da.b2b.feature.claim.base.BaseUploadViewModel
import com.da.b2b.feature.claim.model.CountryUiState
import com.da.b2b.feature.claim.model.LocationsUiState
import com.da.b2b.feature.claim.model.LogSubmissionUiState
import com.da.nb2b.insurer.sdk.base.BaseStateResult
import com.da.nb2b.insurer.sdk.claim.domain.model.RequestLogModel
import com.da.nb2b.insurer.sdk.claim.domain.model.SignatureUploadModel
import com.da.nb2b.insurer.sdk.claim.domain.usecase.SubmitRequestLogUseCase
import com.da.nb2b.insurer.sdk.claim.domain.usecase.UploadFilesClaimUseCase
import com.da.nb2b.insurer.sdk.claim.domain.usecase.UploadSignatureUseCase
import com.da.nb2b.insurer.sdk.core.storage.Nb2bLocalStorage
import com.da.nb2b.insurer.sdk.membership.domain.model.RelationTypeEnum
import com.da.nb2b.insurer.sdk.policy.domain.usecase.GetInsurerContactUseCase
import com.da.nb2b.insurer.sdk.provider.domain.model.ClinicFilterModel
import com.da.nb2b.insurer.sdk.provider.domain.model.CountryModel
import com.da.nb2b.insurer.sdk.provider.domain.model.LocationHolderModel
import com.da.nb2b.insurer.sdk.provider.domain.model.LocationModel
import com.da.nb2b.insurer.sdk.provider.domain.model.PaginationModel
import com.da.nb2b.insurer.sdk.provider.domain.usecase.GetCountriesUseCase
import com.da.nb2b.insurer.sdk.provider.domain.usecase.GetLocationsUseCase
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Use cases, storage and dispatcher are injected; dispatcher overrides the base class member and
 * supplies the io and main contexts used below.
 */
class RequestLogViewModel @Inject constructor(
    private val getCountriesUseCase: GetCountriesUseCase,
    private val getLocationsUseCase: GetLocationsUseCase,
    private val uploadFilesClaimUseCase: UploadFilesClaimUseCase,
    private val uploadSignature: UploadSignatureUseCase,
    private val submitRequestLogUseCase: SubmitRequestLogUseCase,
    private val getInsurerContactUseCase: GetInsurerContactUseCase,
    val localStorage: Nb2bLocalStorage,
    val insurerModel: InsurerModel,
    override val dispatcher: CoroutinesDispatcherProvider,
) : BaseUploadViewModel() {

    /**
     * Receives Loading, Error carrying a retry action, or Success with the submitted log's data;
     * the public view is passed through toSingleEvent.
     */
    private val _submitLogViewState = MutableLiveData<LogSubmissionUiState>()
    val submitLogViewState: LiveData<LogSubmissionUiState> = _submitLogViewState.toSingleEvent()

    private val _countryUiState = MutableLiveData<CountryUiState>()
    val countryUiState: LiveData<CountryUiState> = _countryUiState.toSingleEvent()

    private val _hospitalUiState = MutableLiveData<LocationsUiState>()
    val hospitalUiState: LiveData<LocationsUiState> = _hospitalUiState.toSingleEvent()

    /**
     * Filled only by handleFetchCountriesSuccess; its order is the order of getCountryModels, so
     * an index from that list addresses it directly.
     */
    private val cachedCountries = mutableListOf<CountryModel>()

    private var selectedClinicModel: LocationModel? = null

    /**
     * Set only through setSignature; submitLogWithSignature reads it through signatureUpload and
     * does nothing further when it is null.
     */
    private var _signatureUpload: SignatureUploadModel? = null

    val signatureUpload: SignatureUploadModel?
        get() = _signatureUpload

    /**
     * Holds the current query, loaded clinics, pagination and a loading flag; replaced by copy on
     * every search step and read by getHospitals.
     */
    var locationHolderModel: LocationHolderModel = LocationHolderModel(
        PaginationModel(), emptyList())

    /**
     * Uploads files first only when uploadModels is non-empty; otherwise the chain starts at the
     * signature step with inProgress false, so that step posts Loading itself.
     */
    fun submitRequestLog(requestLogModel: RequestLogModel) {
        // Check document
        if (uploadModels.isNotEmpty()) {
            submitRequestLogWithDocument(requestLogModel)
        } else {
            submitLogWithSignature(requestLogModel, false)
        }
    }

    private fun submitRequestLogWithDocument(
        requestLogModel: RequestLogModel,
    ) {
        // Loading is posted once here; the later steps receive inProgress true and skip their own
        // Loading.
        _submitLogViewState.postValue(LogSubmissionUiState.Loading)
        viewModelScope.launch(dispatcher.io) {
            // On success the uploaded file data replaces supportingDoc in the request handed to
            // the signature step.
            when (val result = uploadFilesClaimUseCase.invoke(uploadModels)) {
                is BaseStateResult.Success -> submitLogWithSignature(
                    requestLogModel.copy(
                        supportingDoc = result.data
                    ), true
                )
                is BaseStateResult.Error -> {
                    // The retry calls submitRequestLog, so a failed upload restarts the whole
                    // chain and uploads uploadModels again.
                    _submitLogViewState.postValue(
                        LogSubmissionUiState.Error(
                            result.reason
                        ) { submitRequestLog(requestLogModel) }
                    )
                }
            }
        }
    }

    /**
     * inProgress tells whether an earlier step already posted Loading; retries pass false so
     * Loading is shown again.
     */
    private fun submitLogWithSignature(
        requestLogModel: RequestLogModel,
        inProgress: Boolean
    ) {
        if (inProgress.not()) _submitLogViewState.postValue(LogSubmissionUiState.Loading)
        viewModelScope.launch(dispatcher.io) {
            signatureUpload?.let { thisSigUpload ->
                uploadSignature.invoke(thisSigUpload)?.run {
                    when (this) {
                        is BaseStateResult.Success -> {
                            // save signature uuid
                            val signatureUUID = data.uuid
                            // The uploaded signature's uuid goes into memberSignatureUuid, and the
                            // chain continues with inProgress true.
                            submitRequestLogWithUploadedDocuments(
                                requestLogModel.copy(
                                    // reuse the member's selected company as company name
                                    companyName = localStorage.getUserHolderModel().memberSelectedCompanyName,
                                    memberSignatureUuid = signatureUUID
                                ), true
                            )
                        }
                        is BaseStateResult.Error -> _submitLogViewState.postValue(
                            LogSubmissionUiState.Error(
                                reason
                            ) { submitLogWithSignature(requestLogModel, false) }
                        )
                    }
                }
            }
        }
    }

    /**
     * Final step; its Error retry repeats only this call with the same prepared request, so
     * earlier uploads are not redone.
     */
    private fun submitRequestLogWithUploadedDocuments(
        requestLogModel: RequestLogModel,
        inProgress: Boolean
    ) {
        if (inProgress.not()) _submitLogViewState.postValue(LogSubmissionUiState.Loading)
        viewModelScope.launch(dispatcher.io) {
            when (val result = submitRequestLogUseCase.invoke(request = requestLogModel)) {
                is BaseStateResult.Success -> {
                    _submitLogViewState.postValue(
                        LogSubmissionUiState.Success(result.data)
                    )
                }
                is BaseStateResult.Error -> {
                    _submitLogViewState.postValue(
                        LogSubmissionUiState.Error(
                            result.reason
                        ) { submitRequestLogWithUploadedDocuments(requestLogModel, false) }
                    )
                }
            }
        }
    }

    /**
     * Clinic search by name
     * @param name clinic or hospital name
     * @param page pagination index
     */
    fun searchClinicOrHospitalByName(name: String, page: Int = 1) {
        // A name equal to the selected clinic's name (case-sensitive) is ignored; with no
        // selection it is compared against an empty string, so an empty name returns here.
        if (name == selectedClinicModel?.name.orEmpty()) return

        // Queries are compared ignoring case: going from "Mount" to "mount" keeps the loaded list
        // and only sets loading, so the next page appends; going to "Mounts" starts a fresh holder
        // with no results and the new query.
        locationHolderModel = if (name.equals(locationHolderModel.query, true)
                .not()
        ) {
            LocationHolderModel(
                PaginationModel(),
                emptyList(),
                true,
                name
            )
        } else
            locationHolderModel.copy(loading = true)

        //reset selected hospital
        selectedClinicModel = null
        _hospitalUiState.postValue(LocationsUiState.Loading)
        // The coroutine runs on viewModelScope's main context with only the use case call moved to
        // io, so locationHolderModel is read and replaced on the main thread after the call.
        viewModelScope.launch {
            val result = withContext(dispatcher.io) {
                getLocationsUseCase.invoke(ClinicFilterModel(query = name), page = page)
            }
            // A result for an earlier query is dropped.
            if (name.equals(locationHolderModel.query, true).not()) return@launch
            when (result) {
                is BaseStateResult.Success -> {
                    // Appends the new page to the kept list: with 20 loaded and a second page of
                    // 20, the holder then holds 40.
                    val tempList = locationHolderModel.locations.toMutableList()
                    tempList.addAll(result.data.locations)

                    locationHolderModel = locationHolderModel.copy(
                        paginationModel = result.data.paginationModel,
                        locations = tempList,
                        loading = false
                    )
                    _hospitalUiState.postValue(LocationsUiState.Content(locationHolderModel.locations))
                }
                is BaseStateResult.Error -> {
                    // The retry repeats the same name and page; selectedClinicModel is already
                    // null, so the early return blocks it only for an empty name.
                    _hospitalUiState.postValue(
                        LocationsUiState.Error(
                            result.reason
                        ) { searchClinicOrHospitalByName(name, page) }
                    )
                }
            }
        }

    }

    /**
     * Both the early return in searchClinicOrHospitalByName and isClinicQueryAble compare against
     * this model's name.
     */
    fun setSelectedHospital(model: LocationModel) {
        this.selectedClinicModel = model
    }

    fun getSelectedHospital(): LocationModel? = selectedClinicModel

    fun getHospitals() = locationHolderModel.locations

    fun getMemberRelation(): RelationTypeEnum = localStorage.getUserHolderModel().selectedRelation


    /**
     * A non-empty cache skips the fetch and just posts Loaded and the checked country again;
     * otherwise the fetch runs on io and fills the cache.
     */
    fun fetchCountryCodes() {
        if (cachedCountries.isNotEmpty()) {
            _countryUiState.postValue(CountryUiState.Loaded)
            renderSelectedCountry()
        } else {
            _countryUiState.postValue(CountryUiState.Loading)

            viewModelScope.launch(dispatcher.io) {
                val result = getCountriesUseCase.invoke()
                when (result) {
                    is BaseStateResult.Success -> {
                        // Both outcomes wait 300 ms before posting.
                        delay(300L)
                        _countryUiState.postValue(CountryUiState.Loaded)
                        // An empty stored code falls back to DEFAULT_COUNTRY_CODE.
                        val selectCountryCode =
                            localStorage.getUserHolderModel().selectCountryCode.ifEmpty {
                                DEFAULT_COUNTRY_CODE
                            }
                        // Cache mutation is switched to main, so cachedCountries is not changed
                        // from the io thread.
                        withContext(dispatcher.main) {
                            handleFetchCountriesSuccess(result.data, selectCountryCode)
                        }
                    }
                    is BaseStateResult.Error -> {
                        delay(300L)
                        _countryUiState.postValue(
                            CountryUiState.Error(
                                result.reason
                            ) { fetchCountryCodes() }
                        )
                    }
                }
            }
        }
    }

    private fun handleFetchCountriesSuccess(
        countries: List<CountryModel>,
        selectedCountryCode: String
    ) {
        // The cache is replaced, not merged. A country is checked only if its phoneCode equals the
        // default code or its code equals the stored one (the member's address country, "SG").
        cachedCountries.clear()
        // The same string is matched against both phoneCode and code; if several countries match,
        // each is checked and renderSelectedCountry shows the first.
        cachedCountries.addAll(countries.map { countryModel ->
            countryModel.copy(isChecked = countryModel.phoneCode == selectedCountryCode || countryModel.code == selectedCountryCode)
        })

        renderSelectedCountry()
    }

    fun getCountryModels(): List<String> {
        return cachedCountries.map(::toDisplay)
    }

    /**
     * index must lie within cachedCountries or the assignment throws IndexOutOfBoundsException.
     * Only the first checked entry is cleared before the chosen one is checked, so choosing the
     * already checked index leaves it checked.
     */
    fun setSelected(index: Int) {
        cachedCountries.indexOfFirst { countryModel ->
            countryModel.isChecked
        }.takeIf { it != -1 }?.let {
            cachedCountries[it] = cachedCountries[it].copy(isChecked = false)
        }

        // Check selected
        cachedCountries[index] = cachedCountries[index].copy(isChecked = true)

        renderSelectedCountry()
    }

    private fun renderSelectedCountry() {
        // Posts Selected for the first checked country; if none is checked, nothing is posted.
        cachedCountries.firstOrNull(CountryModel::isChecked)
            ?.let { CountryUiState.Selected(it) }
            ?.run(_countryUiState::postValue)
    }

    /**
     * Joins phoneCode and name with two spaces, so phoneCode P and name N give "P  N".
     */
    private fun toDisplay(countryModel: CountryModel): String =
        "${countryModel.phoneCode}  ${countryModel.name}"

    /**
     * True only for at least MIN_QUERY_TEXT_LENGTH characters that differ from the selected
     * clinic's name: "Abc" gives false, "Abcd" gives true unless it is that name.
     */
    fun isClinicQueryAble(query: String): Boolean =
        query.length >= MIN_QUERY_TEXT_LENGTH && query != selectedClinicModel?.name.orEmpty()

    fun getHotLine(): String = getInsurerContactUseCase.supportPhoneNumber

    /**
     * Passing null clears the signature, and the submit chain then stops at the signature step.
     */
    fun setSignature(signatureUploadModel: SignatureUploadModel?) {
        this._signatureUpload = signatureUploadModel
    }

    companion object {
        /**
         * Used when the stored selectCountryCode is empty, and matched against both phoneCode and
         * code.
         */
        private const val DEFAULT_COUNTRY_CODE = "+65"
        private const val MIN_QUERY_TEXT_LENGTH = 4
    }
}
