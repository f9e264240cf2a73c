package com.welvizo.feature.membership.otp.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.welvizo.feature.membership.profile.model.CountryUiState
import com.welvizo.lib.core.coroutines.CoroutinesDispatcherProvider
import com.welvizo.lib.core.livedata.toSingleEvent
import com.da.nb2b.insurer.sdk.base.BaseStateResult
import com.da.nb2b.insurer.sdk.core.storage.Nb2bLocalStorage
import com.da.nb2b.insurer.sdk.membership.domain.model.AdeptFeatureOtpStatus
import com.da.nb2b.insurer.sdk.membership.domain.model.ContactHolderModel
import com.da.nb2b.insurer.sdk.membership.domain.model.RequestFeatureOtpModel
import com.da.nb2b.insurer.sdk.membership.domain.usecase.RequestFeatureOtpUseCase
import com.da.nb2b.insurer.sdk.provider.domain.model.CountryModel
import com.da.nb2b.insurer.sdk.provider.domain.usecase.GetCountriesUseCase
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Backs the OTP registration screen by loading country phone codes once into an in-memory cache
 * and publishing the checked country through countryUiState. doRegister fills any missing email or
 * phone fields from the member's stored contact, which is read lazily from local storage. It then
 * posts InProgress, followed by the use case outcome, to registerUiState. Both LiveData outputs
 * are wrapped with toSingleEvent.
 */
class RegisterOTPViewModel @Inject constructor(
    private val dispatcher: CoroutinesDispatcherProvider,
    private val getCountryUseCase: GetCountriesUseCase,
    private val requestFeatureOtpUseCase: RequestFeatureOtpUseCase,
    val localStorage: Nb2bLocalStorage,
) : ViewModel() {
    /**
     * Filled on the first getContactData call and reused afterwards, so later storage changes are
     * not seen.
     */
    private var contact: ContactHolderModel? = null

    private val _countryUiState = MutableLiveData<CountryUiState>()
    val countryUiState: LiveData<CountryUiState> = _countryUiState.toSingleEvent()

    private val _registerUiState = MutableLiveData<AdeptFeatureOtpStatus>()
    val registerUiState: LiveData<AdeptFeatureOtpStatus> = _registerUiState.toSingleEvent()

    /**
     * Filled only by a successful fetch, and once it is non-empty, loadCountryCodes renders from
     * here without fetching again.
     */
    private val cachedCountries = mutableListOf<CountryModel>()

    fun loadCountryCodes(
        selectedCountryCode: String = DEFAULT_COUNTRY_CODE
    ) {
        // On later calls selectedCountryCode is ignored and the existing checked entry wins.
        if (cachedCountries.isNotEmpty()) return renderSelectedCountry()
        _countryUiState.postValue(CountryUiState.Loading)
        // The fetch runs on the io dispatcher; results are handled on the main thread.
        viewModelScope.launch {
            val result = withContext(dispatcher.io) { getCountryUseCase() }
            when (result) {
                is BaseStateResult.Success -> {
                    handleFetchCountriesSuccess(
                        countries = result.data,
                        selectedCountryCode = selectedCountryCode
                    )
                }

                is BaseStateResult.Error -> {
                    // The cache is still empty after an error, so the retry action fetches again
                    // with the same requested code.
                    _countryUiState.postValue(
                        CountryUiState.Error(
                            throwable = result.reason,
                            onRetryAction = { loadCountryCodes(selectedCountryCode) }
                        )
                    )
                }
            }
        }
    }

    fun hasContactData(): Boolean {
        return getContactData().hasContactData()
    }

    private fun getContactData(): ContactHolderModel {
        if (contact == null) {
            contact = localStorage.getUserHolderModel().memberSelectedContact()
        }
        // The cast requires storage to yield a contact, and a null result makes it throw.
        return contact as ContactHolderModel
    }

    private fun handleFetchCountriesSuccess(
        countries: List<CountryModel>,
        selectedCountryCode: String
    ) {
        cachedCountries.clear()
        // Checks every country whose phoneCode equals the requested code; if none match,
        // renderSelectedCountry posts an error.
        cachedCountries.addAll(countries.map {
            it.copy(isChecked = it.phoneCode == selectedCountryCode)
        })
        renderSelectedCountry()
    }

    /**
     * Keeps cachedCountries order, so a picker position maps straight to setSelected, and each
     * entry has the form "+65  Name" with two spaces.
     */
    fun getCountryModels(): List<String> = cachedCountries.map { toDisplay(it) }

    /**
     * The index must lie within cachedCountries, or the list access throws; only the first checked
     * entry is cleared before the new one is checked.
     */
    fun setSelected(index: Int) {
        val checkedModelIndex = cachedCountries.indexOfFirst { it.isChecked }
        if (checkedModelIndex != -1) {
            cachedCountries[checkedModelIndex] =
                cachedCountries[checkedModelIndex].copy(isChecked = false)
        }
        cachedCountries[index] = cachedCountries[index].copy(isChecked = true)
        renderSelectedCountry()
    }

    fun doRegister(
        email: String? = null,
        phoneNumber: String? = null,
        phoneCode: String? = null,
        isOtpViaEmail: Boolean,
        isOtpViaSms: Boolean,
    ) {
        _registerUiState.postValue(AdeptFeatureOtpStatus.InProgress)
        val contactData = getContactData()
        // Each null argument falls back to the stored contact, so passing only email still sends
        // the stored phone prefix and number.
        val params = RequestFeatureOtpModel(
            email = email ?: contactData.primaryEmail,
            phoneCode = phoneCode ?: contactData.mobilePhonePrefix,
            phoneNumber = phoneNumber ?: contactData.mobilePhone,
            isOtpViaEmail = isOtpViaEmail,
            isOtpViaSms = isOtpViaSms,
        )
        // The whole call runs on the io dispatcher, which is why postValue is used to publish the
        // result.
        viewModelScope.launch(dispatcher.io) {
            val result = requestFeatureOtpUseCase(params)
            // Every failure becomes the same generic error, and the original cause is dropped.
            _registerUiState.postValue(result.getOrElse {
                AdeptFeatureOtpStatus.Error(
                    Throwable("Something went wrong, please try again!")
                )
            })
        }
    }

    private fun getSelectedCountryCode() =
        cachedCountries.firstOrNull { it.isChecked }?.phoneCode ?: DEFAULT_COUNTRY_CODE

    /**
     * Posts the first checked country, or posts an error when no entry is checked, for example
     * when the fetched list lacks the requested code.
     */
    private fun renderSelectedCountry() {
        val selectedCountry = cachedCountries.firstOrNull { it.isChecked }
        selectedCountry?.let {
            _countryUiState.postValue(CountryUiState.Selected(it))
            return
        }
        _countryUiState.postValue(CountryUiState.Error(Throwable("Cannot load country code")))
    }

    private fun toDisplay(country: CountryModel): String {
        return "${country.phoneCode}  ${country.name}"
    }

    companion object {
        private const val DEFAULT_COUNTRY_CODE = "+65"
    }
}
