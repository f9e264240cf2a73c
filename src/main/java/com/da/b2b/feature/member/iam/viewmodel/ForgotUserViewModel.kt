/*
 * Runs a screen for recovering a forgotten username or password and for choosing a phone country
 * code. Each recovery request posts Loading, calls its use case on the IO dispatcher, then posts
 * either Content after a 300 ms pause or an Error whose retry lambda repeats the same call with
 * the same arguments. Countries are fetched into cachedCountries, and a later call to
 * loadCountryCodes reuses that list instead of fetching again. The checked entry in that list
 * supplies the phone code sent with username lookups and the minimum phone length. Both LiveData
 * streams are exposed through toSingleEvent wrappers.
 */
package com.da.b2b.feature.member.iam.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.welvizo.lib.core.coroutines.CoroutinesDispatcherProvider
import com.welvizo.lib.core.livedata.toSingleEvent
import com.da.b2b.feature.member.iam.model.CountryUiState
import com.da.b2b.feature.member.iam.model.ForgotUsernamePasswordUiState
import com.da.nb2b.insurer.sdk.base.BaseStateResult
import com.da.nb2b.insurer.sdk.iam.domain.usecase.ForgetPasswordUseCase
import com.da.nb2b.insurer.sdk.membership.domain.usecase.ForgetUsernameUseCase
import com.da.nb2b.insurer.sdk.provider.domain.model.CountryModel
import com.da.nb2b.insurer.sdk.provider.domain.usecase.GetCountriesUseCase
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ForgotUserViewModel @Inject constructor(
    private val dispatcher: CoroutinesDispatcherProvider,
    private val getCountryUseCase: GetCountriesUseCase,
    private val forgetPasswordUseCase: ForgetPasswordUseCase,
    private val forgetUsernameUseCase: ForgetUsernameUseCase
) : ViewModel() {
    companion object {
        /**
         * Serves as the default selection when loading countries and as the fallback code when no
         * country is checked.
         */
        private const val DEFAULT_COUNTRY_CODE = "+65"
        /**
         * Returned by getPhoneNumberMinLength when no cached country is checked.
         */
        private const val DEFAULT_PHONE_NUMBER_LENGTH_MIN = 8
    }
    
    private val _countryUiState = MutableLiveData<CountryUiState>()
    val countryUiState: LiveData<CountryUiState> = _countryUiState.toSingleEvent()

    private val _forgotUiState = MutableLiveData<ForgotUsernamePasswordUiState>()
    val forgotUiState: LiveData<ForgotUsernamePasswordUiState> = _forgotUiState.toSingleEvent()

    /**
     * Written only by handleFetchCountriesSuccess and setSelected; once it is non-empty,
     * loadCountryCodes skips the fetch.
     */
    private val cachedCountries: MutableList<CountryModel> = mutableListOf()

    fun retrievePassword(username: String) {
        _forgotUiState.postValue(ForgotUsernamePasswordUiState.Loading)
        viewModelScope.launch(dispatcher.io) {
            when (val result = forgetPasswordUseCase(username)) {
                is BaseStateResult.Success -> {
                    val password = result.data
                    delay(300)
                    _forgotUiState.postValue(
                        ForgotUsernamePasswordUiState.Content(
                            password.otpKey,
                            username,
                            password
                        )
                    )
                }
                is BaseStateResult.Error -> {
                    // Retrying restarts the whole flow, so Loading is posted again before the use
                    // case runs.
                    _forgotUiState.postValue(ForgotUsernamePasswordUiState.Error(result.reason) {
                        retrievePassword(username)
                    })
                }
            }
        }
    }

    fun retrieveUsername(dob: String, phoneNumber: String) {
        viewModelScope.launch(dispatcher.io) { 
            _forgotUiState.postValue(ForgotUsernamePasswordUiState.Loading)
            // The outer coroutine only posts Loading. getSelectedCountryCode reads the cache
            // inside this inner coroutine, at the moment the request is built.
            viewModelScope.launch(dispatcher.io) {
                when (val result =
                    forgetUsernameUseCase(dob, getSelectedCountryCode(), phoneNumber)) {
                    is BaseStateResult.Success -> {
                        val username = result.data
                        delay(300)
                        _forgotUiState.postValue(ForgotUsernamePasswordUiState.Content(username))
                    }
                    is BaseStateResult.Error -> {
                        _forgotUiState.postValue(ForgotUsernamePasswordUiState.Error(result.reason) {
                            retrieveUsername(dob, phoneNumber)
                        })
                    }
                }
            }
        }
    }

    /**
     * For example, if the checked country has minPhoneNumberLength 10, this returns 10; before any
     * countries load it returns 8.
     */
    fun getPhoneNumberMinLength(): Int =
            cachedCountries.firstOrNull { it.isChecked }?.minPhoneNumberLength
                    ?: DEFAULT_PHONE_NUMBER_LENGTH_MIN

    fun loadCountryCodes(selectedCountryCode: String = DEFAULT_COUNTRY_CODE) {
        // On a cache hit the current selection is posted again and selectedCountryCode is ignored,
        // so passing a different code here does not change the selection.
        if (cachedCountries.isNotEmpty()) {
            renderSelectedCountry()
            return
        }

        _countryUiState.postValue(CountryUiState.Loading)

        viewModelScope.launch(dispatcher.io) {
            when (val result = getCountryUseCase()) {
                is BaseStateResult.Success -> {
                    // The cache is rebuilt on the main dispatcher rather than on the IO thread
                    // that fetched it.
                    withContext(dispatcher.main) {
                        handleFetchCountriesSuccess(result.data, selectedCountryCode)
                    }
                }
                is BaseStateResult.Error -> {
                    _countryUiState.postValue(CountryUiState.Error(result.reason) {
                        loadCountryCodes(selectedCountryCode)
                    })
                }
            }
        }
    }

    private fun handleFetchCountriesSuccess(
        countries: List<CountryModel>,
        selectedCountryCode: String
    ) {
        // Every country whose phoneCode equals selectedCountryCode is marked checked. If none
        // matches, renderSelectedCountry posts an Error even though the fetch succeeded.
        cachedCountries.clear()
        cachedCountries.addAll(countries.map { countryModel ->
            countryModel.copy(isChecked = countryModel.phoneCode == selectedCountryCode)
        })

        renderSelectedCountry()
    }

    /**
     * The order matches cachedCountries, so a position in this list can be passed straight to
     * setSelected.
     */
    fun getCountryModels(): List<String> {
        return cachedCountries.map { countryModel ->
            countryModel.toDisplay()
        }
    }

    fun setSelected(index: Int) {
        // Only the first checked entry is cleared before the new one is marked. An index outside
        // cachedCountries throws an exception, and choosing the index that is already selected
        // leaves it checked.
        val selectedIndex = cachedCountries.indexOfFirst { it.isChecked }
        if (selectedIndex != -1) {
            val selectedCountryModel = cachedCountries[selectedIndex]
            cachedCountries[selectedIndex] = selectedCountryModel.copy(isChecked = false)
        }

        val currentSelectedCountry = cachedCountries[index]
        cachedCountries[index] = currentSelectedCountry.copy(isChecked = true)

        renderSelectedCountry()
    }

    /**
     * Falls back to +65 when nothing is checked, for example before countries have loaded.
     */
    private fun getSelectedCountryCode() =
        cachedCountries.firstOrNull { it.isChecked }?.phoneCode ?: DEFAULT_COUNTRY_CODE

    private fun renderSelectedCountry() {
        val selectedCountry = cachedCountries.firstOrNull { it.isChecked }
        if (selectedCountry != null) {
            _countryUiState.postValue(CountryUiState.Selected(selectedCountry))
        } else {
            // Also reached when the country list is empty.
            _countryUiState.postValue(CountryUiState.Error(Throwable("Cannot load country code")))
        }
    }

    /**
     * Joins the phone code and the name with two spaces.
     */
    private fun CountryModel.toDisplay(): String =
            "$phoneCode  $name"
}
