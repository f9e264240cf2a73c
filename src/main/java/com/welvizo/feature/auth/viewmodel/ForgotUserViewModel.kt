/*
 * Backs the forgot-username and forgot-password screens along with their country-code picker. Each
 * retrieval posts InProgress at once, then calls the use case on the IO dispatcher and posts the
 * resulting state. The country list is fetched once into cachedCountries, and later calls reuse
 * it. The selected country is the entry whose isChecked flag is set, and renderSelectedCountry
 * reports it to the UI. retrieveUsername sends the checked country's code, so the list should be
 * loaded and a country chosen first; otherwise an empty code is sent.
 */
package com.welvizo.feature.auth.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.welvizo.insurer.sdk.auth.domain.model.AdeptForgotUserState
import com.welvizo.insurer.sdk.auth.domain.usecase.ForgotUserUseCase
import com.welvizo.insurer.sdk.country.domain.model.CountryCodeUiState
import com.welvizo.insurer.sdk.country.domain.model.CountryModel
import com.welvizo.insurer.sdk.country.domain.usecase.CountryUseCase
import com.welvizo.lib.core.coroutines.CoroutinesDispatcherProvider
import com.welvizo.lib.core.livedata.toSingleEvent
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ForgotUserViewModel @Inject constructor(
    private val dispatcher: CoroutinesDispatcherProvider,
    private val countryUseCase: CountryUseCase,
    private val forgotUserUseCase: ForgotUserUseCase,
) : ViewModel() {
    private val _countryUiState = MutableLiveData<CountryCodeUiState>()
    val countryUiState: LiveData<CountryCodeUiState> = _countryUiState.toSingleEvent()

    private val _forgotUserUiState = MutableLiveData<AdeptForgotUserState>()
    val forgotUserUiState: LiveData<AdeptForgotUserState> = _forgotUserUiState.toSingleEvent()

    /**
     * Holds the loaded countries in the order the use case returned them; setSelected leaves
     * exactly one entry checked.
     */
    private val cachedCountries = mutableListOf<CountryModel>()

    fun retrievePassword(username: String) {
        _forgotUserUiState.postValue(AdeptForgotUserState.InProgress)
        viewModelScope.launch(dispatcher.io) {
            val result = forgotUserUseCase.retrievePassword(username)
            // A failure always becomes a generic RetrievePasswordError and the original exception
            // is dropped; a success posts whatever state the use case returned.
            _forgotUserUiState.postValue(
                if (result.isFailure) AdeptForgotUserState.RetrievePasswordError(
                    Throwable("Something went wrong, please try again!")
                )
                else result.getOrNull()
            )
        }
    }

    fun retrieveUsername(dob: String, phoneNumber: String) {
        _forgotUserUiState.postValue(AdeptForgotUserState.InProgress)
        viewModelScope.launch(dispatcher.io) {
            // The country code is read from the cache when the coroutine runs, not when the call
            // is made.
            val result = forgotUserUseCase.retrieveUsername(
                dob, phoneNumber, getSelectedCountryCode()
            )
            _forgotUserUiState.postValue(
                if (result.isFailure) AdeptForgotUserState.RetrieveUsernameError(
                    Throwable("Something went wrong, please try again!")
                )
                else result.getOrNull()
            )
        }
    }

    fun loadCountryCodes() {
        // On a cache hit this skips the Loading state and the fetch, and only re-posts the current
        // selection.
        if (cachedCountries.isNotEmpty()) {
            renderSelectedCountry()
            return
        }
        _countryUiState.postValue(CountryCodeUiState.Loading)
        viewModelScope.launch(dispatcher.io) {
            val result = countryUseCase.getCountryList()
            // short pause before the result is sent to the UI
            delay(DEFAULT_PROGRESS_DELAY)
            if (result.isSuccess) {
                // The cache is cleared, refilled and rendered together on the main dispatcher, so
                // readers on that thread never see a half-filled list.
                withContext(dispatcher.main) {
                    cachedCountries.clear()
                    cachedCountries.addAll(result.getOrThrow())
                    renderSelectedCountry()
                }
            } else if (result.isFailure) {
                // Falls back to the generic message only if the failed Result carries no
                // exception.
                _countryUiState.postValue(
                    CountryCodeUiState.Error(
                        result.exceptionOrNull() ?: Throwable("Something went wrong, please try again!")
                    )
                )
            }
        }
    }

    fun getCountryModels(): List<String> {
        return cachedCountries.map { toDisplay(it) }
    }

    fun setSelected(index: Int) {
        // check if there is any existing item to unselect
        cachedCountries.indexOfFirst { it.isChecked }.also {
            if (it != -1) {
                // mark the item as unChecked
                cachedCountries[it] = cachedCountries[it].copy(isChecked = false)
            }
        }
        cachedCountries[index] = cachedCountries[index].copy(isChecked = true)
        renderSelectedCountry()
    }

    fun getPhoneNumberMinLength(): Int {
        // Returns 0 when nothing is checked, so no minimum length applies.
        return cachedCountries.firstOrNull { it.isChecked }?.mobileNoMinLength
            ?: DEFAULT_PHONE_NUMBER_LENGTH_MIN
    }

    private fun getSelectedCountryCode() : String {
        return cachedCountries.firstOrNull { it.isChecked }?.countryCode?: DEFAULT_COUNTRY_CODE
    }

    private fun renderSelectedCountry() {
        // A list that loads successfully but has no checked entry still posts Error("Cannot load
        // country code").
        cachedCountries.firstOrNull { it.isChecked }?.also {
            _countryUiState.postValue(CountryCodeUiState.SelectedCountry(it))
        } ?: _countryUiState.postValue(
            CountryCodeUiState.Error(Throwable("Cannot load country code"))
        )
    }

    private fun toDisplay(countryModel: CountryModel): String {
        // For code "+65" and name "Singapore" this gives "+65  Singapore", with two spaces between
        // them.
        return "${countryModel.countryCode}  ${countryModel.countryName}"
    }

    companion object {
        private const val DEFAULT_PROGRESS_DELAY = 200L
        private const val DEFAULT_PHONE_NUMBER_LENGTH_MIN = 0
        private const val DEFAULT_COUNTRY_CODE = ""
    }
}
