/*
 * Backs the registration screen. It loads the country list once on the IO dispatcher and caches it
 * in memory. The first checked country in that cache sets the country code and the phone-length
 * limits used by the form and by the sign-up request. Results are posted to LiveData, so the
 * methods can run on background coroutines. Until loadCountryCodes has filled the cache,
 * setSelected has nothing to pick from, and the getters return their defaults.
 */
package com.welvizo.feature.auth.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.welvizo.insurer.sdk.AdeptInsurerSdk
import com.welvizo.insurer.sdk.auth.domain.model.AdeptRegisterState
import com.welvizo.insurer.sdk.auth.domain.model.RegisterModel
import com.welvizo.insurer.sdk.auth.domain.usecase.AuthUseCase
import com.welvizo.insurer.sdk.country.domain.model.CountryCodeUiState
import com.welvizo.insurer.sdk.country.domain.model.CountryModel
import com.welvizo.insurer.sdk.country.domain.usecase.CountryUseCase
import com.welvizo.lib.core.coroutines.CoroutinesDispatcherProvider
import com.welvizo.lib.core.livedata.toSingleEvent
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class RegisterViewModel @Inject constructor(
    private val dispatcher: CoroutinesDispatcherProvider,
    private val countryUseCase: CountryUseCase,
    private val authUseCase: AuthUseCase,
    val sdk: AdeptInsurerSdk,
) : ViewModel() {
    /**
     * Receives Loading, SelectedCountry or Error from loadCountryCodes and renderSelectedCountry.
     */
    private val _countryUiState = MutableLiveData<CountryCodeUiState>()
    val countryUiState: LiveData<CountryCodeUiState> = _countryUiState.toSingleEvent()

    private val _registerUiState = MutableLiveData<AdeptRegisterState>()
    val registerUiState: LiveData<AdeptRegisterState> = _registerUiState.toSingleEvent()

    /**
     * Shared by every method below; empty until the first successful load, and the first entry
     * with isChecked true is treated as the selection everywhere.
     */
    private val cachedCountries = mutableListOf<CountryModel>()

    val insurerCode: String
        get() = sdk.getInsurerModel().insurerCode

    /**
     * A non-empty cache skips the network call and just re-posts the current selection.
     */
    fun loadCountryCodes() {
        if (cachedCountries.isNotEmpty()) {
            // already cached the countries, no need to reload again!
            renderSelectedCountry()
        } else {
            _countryUiState.postValue(CountryCodeUiState.Loading)
            viewModelScope.launch(dispatcher.io) {
                val result = countryUseCase.getCountryList()
                if (result.isSuccess) {
                    // The cache is changed and rendered on the main dispatcher, while the fetch
                    // itself ran on IO.
                    withContext(dispatcher.main) {
                        // Clearing before addAll makes a reload replace the list instead of
                        // appending duplicates.
                        cachedCountries.clear()
                        cachedCountries.addAll(result.getOrThrow())
                        // If the loaded list has no checked entry, this posts an Error rather than
                        // SelectedCountry.
                        renderSelectedCountry()
                    }
                } else if (result.isFailure) {
                    // Falls back to a generic message when exceptionOrNull yields null.
                    result.exceptionOrNull()?.let { throwable ->
                        _countryUiState.postValue(CountryCodeUiState.Error(throwable))
                    } ?: let {
                        _countryUiState.postValue(
                            CountryCodeUiState.Error(Throwable("Something went wrong, please try again!"))
                        )
                    }
                }
            }
        }
    }

    fun doRegister(
        codeOrNRIC: String, dOB: String, email: String, handPhone: String,
        otpViaEmail: Boolean, otpViaSMS: Boolean,
    ) {
        // InProgress is posted before the coroutine starts, so observers see progress before the
        // request runs.
        _registerUiState.postValue(AdeptRegisterState.InProgress)
        viewModelScope.launch(dispatcher.io) {
            // The country code is read when the request is built; with nothing checked, the
            // default code is sent.
            val result = authUseCase.signUpUser(
                RegisterModel(
                    codeOrNRIC = codeOrNRIC, dOB = dOB, email = email, handPhone = handPhone,
                    otpViaEmail = otpViaEmail, otpViaSMS = otpViaSMS,
                    countryCode = getSelectedCountryCode(),
                )
            )
            if (result.isSuccess) {
                // On success, the returned AdeptRegisterState is posted unchanged.
                _registerUiState.postValue(result.getOrThrow())
            } else if (result.isFailure) {
                result.exceptionOrNull()?.let { throwable ->
                    _registerUiState.postValue(AdeptRegisterState.RegisterError(throwable))
                }
            }
        }
    }

    /**
     * Keeps cache order, so a position in this list is the index that setSelected expects; a
     * country with code +65 and name Singapore shows as "+65  Singapore".
     */
    fun getCountryModels(): List<String> = cachedCountries.map { toDisplay(it) }

    /**
     * Unchecks the first checked entry, then checks index; index must lie in 0 until
     * cachedCountries.size, or an IndexOutOfBoundsException is thrown.
     */
    fun setSelected(index: Int) {
        cachedCountries.indexOfFirst { it.isChecked }.let {
            if (it != -1) {
                // copy replaces the entry instead of changing it in place.
                cachedCountries[it] = cachedCountries[it].copy(isChecked = false)
            }
        }

        cachedCountries[index] = cachedCountries[index].copy(isChecked = true)
        renderSelectedCountry()
    }

    /**
     * Uses the checked country's limit, or 0 when nothing is checked or the cache is empty.
     */
    fun getPhoneNumberMinLength(): Int {
        return cachedCountries.firstOrNull { it.isChecked }?.mobileNoMinLength ?: DEFAULT_PHONE_NUMBER_LENGTH_MIN
    }

    /**
     * Uses the checked country's limit, or 20 when nothing is checked.
     */
    fun getPhoneNumberMaxLength(): Int {
        return cachedCountries.firstOrNull { it.isChecked }?.mobileNoMaxLength ?: DEFAULT_PHONE_NUMBER_LENGTH_MAX
    }

    /**
     * Falls back to DEFAULT_COUNTRY_CODE when no country is checked. The result is sent as
     * countryCode on registration.
     */
    private fun getSelectedCountryCode(): String =
        cachedCountries.firstOrNull { it.isChecked }?.countryCode ?: DEFAULT_COUNTRY_CODE

    /**
     * Posts SelectedCountry for the first checked entry, or an Error when none is checked.
     */
    private fun renderSelectedCountry() {
        val checked = cachedCountries.firstOrNull { it.isChecked }
        checked?.let {
            _countryUiState.postValue(CountryCodeUiState.SelectedCountry(it))
        } ?: let {
            _countryUiState.postValue(
                CountryCodeUiState.Error(Throwable("Cannot load country code"))
            )
        }
    }

    private fun toDisplay(countryModel: CountryModel): String {
        return "${countryModel.countryCode}  ${countryModel.countryName}"
    }

    /**
     * Fallbacks used whenever no cached country is checked.
     */
    companion object {
        private const val DEFAULT_COUNTRY_CODE = ""
        private const val DEFAULT_PHONE_NUMBER_LENGTH_MAX = 20
        private const val DEFAULT_PHONE_NUMBER_LENGTH_MIN = 0
    }
}
