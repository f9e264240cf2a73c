/*
 * Backs a request-log form: it uploads pending attachments and then saves the log, loads a
 * hospital list and downloadable forms, and loads country codes for a phone field. Network work
 * runs on the io dispatcher, while the hospital and country caches are filled on the main
 * dispatcher before the result is posted. Submit, hospital loading and attachment changes all
 * report through one status stream, so observers must tell them apart by status type. Call
 * fetchHospitals before reading or selecting hospitals, and fetchCountryCodes before setSelected
 * or reading country models.
 */
package com.welvizo.feature.log.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.welvizo.insurer.sdk.claim.domain.model.ClaimFileUploadModel
import com.welvizo.insurer.sdk.country.domain.model.CountryCodeUiState
import com.welvizo.insurer.sdk.country.domain.model.CountryModel
import com.welvizo.insurer.sdk.country.domain.usecase.CountryUseCase
import com.welvizo.insurer.sdk.dependent.domain.usecase.DependantUseCase
import com.welvizo.insurer.sdk.log.domain.model.AdeptRequestLogStatus
import com.welvizo.insurer.sdk.log.domain.model.DownloadAbleFormModel
import com.welvizo.insurer.sdk.log.domain.model.HospitalFormModel
import com.welvizo.insurer.sdk.log.domain.model.SaveLogModel
import com.welvizo.insurer.sdk.log.domain.usecase.LogUseCase
import com.welvizo.insurer.sdk.model.InsurerModel
import com.welvizo.insurer.sdk.upload.domain.AdeptUploadStatus
import com.welvizo.insurer.sdk.upload.domain.UploadUseCase
import com.welvizo.lib.core.base.BaseModel
import com.welvizo.lib.core.base.viewmodel.BaseUploadViewModel
import com.welvizo.lib.core.coroutines.CoroutinesDispatcherProvider
import com.welvizo.lib.core.livedata.toSingleEvent
import com.welvizo.lib.core.model.PendingUploadModel

import javax.inject.Inject

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The inherited attachmentUploadFiles list holds both PendingUploadModel entries, which are not
 * yet uploaded, and ClaimFileUploadModel entries, which are already on the server.
 */
class RequestLogViewModel @Inject internal constructor(
    val dependantUseCase: DependantUseCase,
    val insurerModel: InsurerModel,
    private val logUseCase: LogUseCase,
    private val countryUseCase: CountryUseCase,
    private val uploadUseCase: UploadUseCase,
    override val dispatcher: CoroutinesDispatcherProvider,
) : BaseUploadViewModel() {

    /**
     * One stream carries progress, submit results, hospital results and pending-file updates, so a
     * later post replaces an earlier one.
     */
    private val _submitLogViewState: MutableLiveData<AdeptRequestLogStatus> = MutableLiveData()
    val submitLogViewState: LiveData<AdeptRequestLogStatus> =
        _submitLogViewState.toSingleEvent()

    private val _formsState: MutableLiveData<List<DownloadAbleFormModel>> = MutableLiveData()
    val formsState: LiveData<List<DownloadAbleFormModel>> =
        _formsState.toSingleEvent()

    private val _countryUiState = MutableLiveData<CountryCodeUiState>()
    val countryUiState: LiveData<CountryCodeUiState> = _countryUiState.toSingleEvent()

    /**
     * Country selection is stored as the isChecked flag on the cached entries, not as a separate
     * index.
     */
    private val cachedCountries = mutableListOf<CountryModel>()

    /**
     * Declared var because updateSelectedHospital replaces the whole list instead of changing it
     * in place.
     */
    private var cachedHospitals = mutableListOf<HospitalFormModel>()

    override val limitUploadCount: Int get() {
        return 20
    }

    override fun onUploadFilesProcessing() {
        _submitLogViewState.postValue(AdeptRequestLogStatus.InProgress)
    }

    override fun onUploadFilesChanged() {
        _submitLogViewState.postValue(AdeptRequestLogStatus.OnPendingFileSuccess)
    }

    /**
     * Matches by relativePath, so every uploaded entry with that path is removed, while pending
     * entries are never touched.
     */
    fun removeUploadedFileModel(fileUploadModel: ClaimFileUploadModel) {
        this.attachmentUploadFiles.removeIf {
            it is ClaimFileUploadModel && it.relativePath == fileUploadModel.relativePath
        }
        this.onUploadFilesChanged()
    }

    fun submitRequestLog(saveLogModel: SaveLogModel) {
        _submitLogViewState.postValue(AdeptRequestLogStatus.InProgress)
        viewModelScope.launch(dispatcher.io) {
            coroutineScope {
                val uploadFileDeferred = mutableListOf<Deferred<AdeptUploadStatus>>()

                // Upload all pending files in parallel before saving the log
                attachmentUploadFiles.filterIsInstance<PendingUploadModel>().forEach {
                    // Each pending file is uploaded concurrently, and the third argument is passed
                    // as false for every file.
                    val task = async {
                        uploadUseCase.uploadBase64(
                            it.base64String,
                            it.fileName,
                            false,
                        )
                    }
                    uploadFileDeferred.add(task)
                }

                // Awaits all uploads in list order, so the saving step starts only after every
                // upload has finished.
                val result = uploadFileDeferred.map { it.await() }
                // Only the first failure is reported, and nothing is saved. The attachment list is
                // left unchanged, so every pending file is uploaded again on the next submit.
                val error = result.filterIsInstance<AdeptUploadStatus.UploadError>().firstOrNull()
                if (error != null) {
                    _submitLogViewState.postValue(AdeptRequestLogStatus.SubmitRequestLogError(error.throwable))
                    return@coroutineScope
                }

                val successUploadFile = result
                    .filterIsInstance<AdeptUploadStatus.UploadSuccess>()
                    .map {
                        ClaimFileUploadModel(
                            id = it.fileUploadModel.id,
                            originalFileName = it.fileUploadModel.originalFileName,
                            relativePath = it.fileUploadModel.relativePath
                        )
                    }

                // Pending entries are removed before the uploaded ones are added, so the new
                // entries survive. For example, 2 pending files and 1 uploaded file become 3
                // ClaimFileUploadModel entries.
                this@RequestLogViewModel.attachmentUploadFiles.removeIf { it is PendingUploadModel }
                this@RequestLogViewModel.attachmentUploadFiles.addAll(successUploadFile)
                val attachments = attachmentUploadFiles
                    .filterIsInstance<ClaimFileUploadModel>()
                // The copy replaces whatever document list the caller set with the attachments
                // gathered here.
                val res = logUseCase.saveRequestLog(
                    saveLogModel.copy(
                        requestLogUploadedDocumentsForms = attachments,
                    ),
                )
                // A failed Result becomes a generic error, and its original exception is dropped.
                val status = res.getOrElse {
                    AdeptRequestLogStatus.SubmitRequestLogError(Throwable("Something went wrong, please try again!"))
                }
                _submitLogViewState.postValue(status)
            }
        }
    }

    fun fetchHospitals() {
        _submitLogViewState.postValue(AdeptRequestLogStatus.InProgress)
        viewModelScope.launch(dispatcher.io) {
            // The cache is refilled on the main dispatcher before the status is posted, so an
            // observer that reacts by calling getHospitals sees the new list.
            val status = logUseCase.fetchHospitals().getOrElse {
                AdeptRequestLogStatus.FetchHospitalsError(Throwable("Something went wrong, please try again!"))
            }.also {
                if (it is AdeptRequestLogStatus.FetchHospitalsSuccess) {
                    withContext(dispatcher.main) {
                        cachedHospitals.clear()
                        cachedHospitals.addAll(it.hospitals)
                    }
                }
            }
            _submitLogViewState.postValue(status)
        }
    }

    /**
     * Returns a copy, so callers cannot change the cache.
     */
    fun getHospitals(): List<BaseModel> = cachedHospitals.toMutableList()

    fun updateSelectedHospital(model: HospitalFormModel) {
        // Marks as selected only the entries whose id equals the given id. If no entry has that
        // id, no hospital stays selected.
        cachedHospitals = cachedHospitals
            .map { it.copy(isSelected = model.id == it.id) }
            .toMutableList()
    }

    /**
     * Returns null until a hospital has been selected.
     */
    fun getSelectedHospital() = cachedHospitals.find { it.isSelected }

    /**
     * Unlike the other loaders, this one posts no progress state, and the list is posted exactly
     * as returned.
     */
    fun fetchDownloadableForm() {
        viewModelScope.launch(dispatcher.io) {
            val list = logUseCase.fetchDownloadableForm()
            _formsState.postValue(list)
        }
    }

    fun fetchCountryCodes() {
        // When countries are already cached, the network call is skipped and the current selection
        // is simply posted again.
        if (cachedCountries.isNotEmpty()) {
            renderSelectedCountry()
            return
        }
        _countryUiState.postValue(CountryCodeUiState.Loading)
        viewModelScope.launch(dispatcher.io) {
            val result = countryUseCase.getCountryList()
            // Keeps the Loading state visible for at least 300 ms after the list arrives.
            delay(300)
            if (result.isSuccess) {
                withContext(dispatcher.main) {
                    cachedCountries.clear()
                    cachedCountries.addAll(result.getOrThrow())
                    renderSelectedCountry()
                }
            } else if (result.isFailure) {
                result.exceptionOrNull()?.let {
                    _countryUiState.postValue(CountryCodeUiState.Error(it))
                } ?: _countryUiState.postValue(
                    CountryCodeUiState.Error(
                        Throwable(
                            "Something went wrong, please try again!",
                        ),
                    ),
                )
            }
        }
    }

    /**
     * Each string is the code and name joined by two spaces, and it keeps the cache order, so a
     * picker index can be passed straight to setSelected.
     */
    fun getCountryModels() = cachedCountries.map { it.toDisplay() }

    /**
     * Unchecks the previous choice, then checks the new one. For example, with index 0 checked,
     * setSelected(3) leaves only index 3 checked. An index outside the cache throws
     * IndexOutOfBoundsException.
     */
    fun setSelected(index: Int) {
        val idx = cachedCountries.indexOfFirst { it.isChecked }
        if (idx != -1) {
            cachedCountries[idx] = cachedCountries[idx].copy(
                isChecked = false,
            )
        }
        cachedCountries[index] = cachedCountries[index].copy(
            isChecked = true,
        )
        renderSelectedCountry()
    }

    /**
     * Returns 0 when no country is checked.
     */
    fun getPhoneNumberMinLength() = cachedCountries.find { it.isChecked }?.mobileNoMinLength ?: 0

    /**
     * If the loaded list has no checked entry, an Error state is posted even though loading
     * succeeded.
     */
    private fun renderSelectedCountry() {
        cachedCountries.find { it.isChecked }?.let {
            _countryUiState.postValue(CountryCodeUiState.SelectedCountry(it))
        } ?: _countryUiState.postValue(
            CountryCodeUiState.Error(
                Throwable("Cannot load country code"),
            ),
        )
    }

    private fun CountryModel.toDisplay(): String {
        return "${this.countryCode}  ${this.countryName}"
    }
}
