package com.welvizo.feature.member

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.welvizo.insurer.sdk.country.domain.model.CountryCodeUiState
import com.welvizo.insurer.sdk.country.domain.model.CountryModel
import com.welvizo.insurer.sdk.country.domain.usecase.CountryUseCase
import com.welvizo.insurer.sdk.profile.domain.model.AdeptContactState
import com.welvizo.insurer.sdk.profile.domain.usecase.MemberProfileUseCase
import com.welvizo.lib.core.coroutines.CoroutinesDispatcherProvider
import com.welvizo.lib.core.livedata.toSingleEvent
import com.welvizo.lib.core.utils.CommonConstant
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Loads the contact-editable config, caches country codes with one checked entry, and submits
 * e-mail and phone updates. Results go out through postValue because the work runs on the io
 * dispatcher.
 */
class ContactViewModel @Inject constructor(
    private val dispatcher: CoroutinesDispatcherProvider,
    private val profileMemberUseCase: MemberProfileUseCase,
    private val countryUseCase: CountryUseCase,
) : ViewModel() {

    // Cached flag to prevent redundant config checks
    private var isDataLoaded = false

    // ---------------------------------
    // State Backing Fields & Observables
    // ---------------------------------
    private val _contactViewState = MutableLiveData<AdeptContactState>()
    val contactViewState: LiveData<AdeptContactState> = _contactViewState.toSingleEvent()

    private val _countryUiState = MutableLiveData<CountryCodeUiState>()
    val countryUiState: LiveData<CountryCodeUiState> = _countryUiState.toSingleEvent()

    // Cached list of countries
    private val cachedCountries = mutableListOf<CountryModel>()

    // ---------------------------------
    // Public Actions
    // ---------------------------------

    /**
     * Loads the member config that tells whether contact details are editable.
     * Skipped once it has been loaded successfully.
     */
    fun checkContactEditableConfig() {
        // Guard clause: If data is already loaded, skip the network call
        if (isDataLoaded) return

        // isDataLoaded only flips on success, so the next call after a failure loads again.
        _contactViewState.postValue(AdeptContactState.InProgress)
        viewModelScope.launch(dispatcher.io) {
            val result = profileMemberUseCase.getInsurerMemberConfig()
            
            // Set flag if successful to prevent future redundant calls
            if (result.getOrNull() is AdeptContactState.CheckContactEditableSuccess) {
                isDataLoaded = true
            }

            val fallbackState = AdeptContactState.CheckContactEditableError(Throwable("Something went wrong, please try again!"))
            // A failed Result becomes a generic error state. A successful one is posted as
            // returned, and that may itself be an error state.
            val finalState = if (result.isFailure) fallbackState else result.getOrNull()
            
            _contactViewState.postValue(finalState)
        }
    }

    /**
     * Handles retrieving countries either from memory cache or the network.
     */
    fun fetchCountryCodes(selectedCountryCode: String) {
        // Countries already cached: only re-render the selection
        if (synchronized(cachedCountries) { cachedCountries.isNotEmpty() }) {
            // Once the list is cached, the selectedCountryCode argument is ignored and the
            // existing checked entry is re-rendered.
            renderSelectedCountry()
            return
        }
        
        _countryUiState.postValue(CountryCodeUiState.Loading)
        viewModelScope.launch(dispatcher.io) {
            val result = countryUseCase.getCountryList()
            
            // Adds a fixed 300 ms after the fetch returns, before either success or error is
            // posted.
            delay(CommonConstant.UI_SMOOTH_DELAY_MS) 
            
            if (result.isSuccess) {
                synchronized(cachedCountries) { cachedCountries.run {
                    clear()
                    addAll(result.getOrThrow().map{
                        // Checks entries whose code equals selectedCountryCode. For example, codes
                        // A, B, C with B selected leave only B checked. With no match,
                        // renderSelectedCountry posts an error.
                        it.copy(isChecked = it.countryCode == selectedCountryCode)
                    })
                } }
                renderSelectedCountry()
            } else if (result.isFailure) {
                val error = result.exceptionOrNull()
                if (error != null) {
                    _countryUiState.postValue(CountryCodeUiState.Error(error))
                } else {
                    _countryUiState.postValue(CountryCodeUiState.Error(Throwable("Something went wrong, please try again!")))
                }
            }
        }
    }

    // Provides formatted lists to the UI layer
    fun getCountryModels(): List<String> = synchronized(cachedCountries) { cachedCountries.map { it.toDisplay() } }

    /**
     * Moves the checked mark to the country at the given index and renders it.
     */
    fun setSelected(index: Int) = synchronized(cachedCountries) {
        // Clears only the first checked entry, then checks the one at index. An index outside the
        // list throws after the old mark is already cleared.
        val checkedIndex = cachedCountries.indexOfFirst { it.isChecked }
        if (checkedIndex != -1) {
            cachedCountries[checkedIndex] = cachedCountries[checkedIndex].copy(isChecked = false)
        }
        cachedCountries[index] = cachedCountries[index].copy(isChecked = true)
        renderSelectedCountry()
    }

    /**
     * Minimum phone number length of the selected country, or 0 if none is selected.
     */
    fun getPhoneNumberMinLength(): Int = synchronized(cachedCountries) { cachedCountries.firstOrNull { it.isChecked }?.mobileNoMinLength ?: 0 }

    /**
     * Updates the member's e-mail and phone number.
     */
    fun updateEmailPhone(email: String, countryCode: String, phoneNumber: String) {
        _contactViewState.postValue(AdeptContactState.InProgress)
        viewModelScope.launch(dispatcher.io) {
            val result = profileMemberUseCase.updateEmailPhone(
                email,
                phoneNumber,
                countryCode
            )
            
            val fallbackState = AdeptContactState.UpdateEmailPhoneError(Throwable("Something went wrong, please try again!"))
            val finalState = if (result.isFailure) fallbackState else result.getOrNull()

            _contactViewState.postValue(finalState)
        }
    }

    // ---------------------------------
    // Internal Helpers
    // ---------------------------------
    
    /**
     * Locates the checked country and pushes it downstream.
     * Used by both the cached and the fetched paths.
     */
    private fun renderSelectedCountry() {
        // With nothing checked, the UI receives an error instead of a selection.
        val matchedCountry = synchronized(cachedCountries) { cachedCountries.firstOrNull { it.isChecked } }
        if (matchedCountry != null) {
            _countryUiState.postValue(CountryCodeUiState.SelectedCountry(matchedCountry))
        } else {
            _countryUiState.postValue(CountryCodeUiState.Error(Throwable("Cannot load country code")))
        }
    }

    // Formats a country as "code  name" for display
    private fun CountryModel.toDisplay(): String = "$countryCode  $countryName"
}
