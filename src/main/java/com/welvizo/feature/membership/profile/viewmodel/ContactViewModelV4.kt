/*
 * Drives a contact-editing screen: it loads the contact configuration, submits contact updates and
 * manages a selectable list of country phone codes. Configuration and update calls share one
 * LiveData, and each posts Loading first, then a success or error state mapped from the use case's
 * BaseStateResult. Countries are fetched on the io dispatcher and kept in cachedCountries, which
 * is locked on itself because coroutines and callers on other threads both touch it. The selection
 * lives as the isChecked flag on the cached copies, and each selection change re-posts the checked
 * country as Selected.
 */
package com.welvizo.feature.membership.profile.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.welvizo.feature.membership.profile.model.ContactUiState
import com.welvizo.feature.membership.profile.model.ContactUiState.LoadConfigurationError
import com.welvizo.feature.membership.profile.model.ContactUiState.LoadConfigurationSuccess
import com.welvizo.feature.membership.profile.model.ContactUiState.Loading
import com.welvizo.feature.membership.profile.model.ContactUiState.UpdateContactError
import com.welvizo.feature.membership.profile.model.ContactUiState.UpdateContactSuccess
import com.welvizo.feature.membership.profile.model.CountryUiState
import com.welvizo.lib.core.coroutines.CoroutinesDispatcherProvider
import com.welvizo.lib.core.livedata.toSingleEvent
import com.da.nb2b.insurer.sdk.base.BaseStateResult
import com.da.nb2b.insurer.sdk.membership.domain.model.ContactModel
import com.da.nb2b.insurer.sdk.membership.domain.usecase.GetContactConfigurationUseCase
import com.da.nb2b.insurer.sdk.membership.domain.usecase.UpdateContactUseCase
import com.da.nb2b.insurer.sdk.provider.domain.model.CountryModel
import com.da.nb2b.insurer.sdk.provider.domain.usecase.GetCountriesUseCase

import javax.inject.Inject

import kotlinx.coroutines.launch

class ContactViewModelV4 @Inject constructor(private val dispatcher: CoroutinesDispatcherProvider,
                                             private val getContactConfigurationUseCase: GetContactConfigurationUseCase,
                                             private val updateContactUseCase: UpdateContactUseCase,
                                             private val getCountryUseCase: GetCountriesUseCase)
    : ViewModel() {

    private val _contactViewState = MutableLiveData<ContactUiState>()
    val contactViewState: LiveData<ContactUiState> = _contactViewState.toSingleEvent()

    private val _countryUiState = MutableLiveData<CountryUiState>()
    val countryUiState: LiveData<CountryUiState> = _countryUiState.toSingleEvent()

    /**
     * Every read and write of this list is synchronized on the list itself.
     */
    private val cachedCountries = mutableListOf<CountryModel>()

    fun checkContactEditableConfig() {
        // postValue is used throughout because results are posted from io dispatcher threads,
        // where LiveData forbids setValue.
        _contactViewState.postValue(Loading)
        viewModelScope.launch(context = dispatcher.io) {
            when (val result = getContactConfigurationUseCase()) {
                is BaseStateResult.Success -> _contactViewState.postValue(LoadConfigurationSuccess(result.data))
                is BaseStateResult.Error -> _contactViewState.postValue(LoadConfigurationError(result.reason))
            }
        }
    }

    fun fetchCountryCodes(selectedCountryCode: String) {
        // A non-empty cache skips the fetch and only re-posts the current selection. In that case
        // selectedCountryCode is ignored and no Loaded state is posted.
        if(synchronized(cachedCountries) { cachedCountries.isNotEmpty() }) {
            renderSelectedCountry()
            return
        }
        viewModelScope.launch(context = dispatcher.io) {
            val result = getCountryUseCase()
            when (result) {
                is BaseStateResult.Success -> handleFetchCountriesSuccess(result.data, selectedCountryCode)
                // Retrying simply restarts the fetch with the same selection
                is BaseStateResult.Error -> _countryUiState.postValue(CountryUiState.Error(result.reason) {
                    fetchCountryCodes(
                        selectedCountryCode
                    )
                })
            }
        }
    }

    /**
     * Replaces the cache with copies that are checked where phoneCode equals selectedCountryCode.
     * For example, a code of "44" checks every country whose phoneCode is "44".
     */
    private fun handleFetchCountriesSuccess(countries: List<CountryModel>, selectedCountryCode: String) {
        synchronized(cachedCountries) {
            cachedCountries.clear()
            cachedCountries.addAll(countries.map { it.copy(isChecked = it.phoneCode == selectedCountryCode) })
        }
        _countryUiState.postValue(CountryUiState.Loaded)
        // When no code is given, only Loaded is posted.
        if (selectedCountryCode.isEmpty()) {
            return
        }
        renderSelectedCountry()
    }

    /**
     * Labels come out in cache order, so a position in this list is the index that setSelected
     * takes.
     */
    fun getCountryModels(): List<String> {
        return synchronized(cachedCountries) { cachedCountries.map { it.toDisplay() } }
    }

    /**
     * The old item is unchecked before the index is read. An index outside the cache therefore
     * throws IndexOutOfBoundsException after the previous selection has already been cleared.
     */
    fun setSelected(index: Int) {
        synchronized(cachedCountries) {
            val oldSelectedIdx = cachedCountries.indexOfFirst { it.isChecked }
            if (oldSelectedIdx != -1) {
                val previousItem = cachedCountries[oldSelectedIdx]
                cachedCountries[oldSelectedIdx] = previousItem.copy(isChecked = false)
            }

            val item = cachedCountries[index]
            cachedCountries[index] = item.copy(isChecked = true)
        }
        renderSelectedCountry()
    }

    /**
     * This shares contactViewState with checkContactEditableConfig, so observers can tell the two
     * flows apart only by the success or error subtype.
     */
    fun updateEmailPhone(contact: ContactModel) {
        _contactViewState.postValue(Loading)
        viewModelScope.launch(context = dispatcher.io) {
            when (val result = updateContactUseCase(contact)) {
                is BaseStateResult.Success -> _contactViewState.postValue(UpdateContactSuccess(result.data))
                is BaseStateResult.Error -> _contactViewState.postValue(UpdateContactError(result.reason))
            }
        }
    }

    private fun renderSelectedCountry() {
        // The lookup runs under the lock, but the post happens after the lock is released; if no
        // item is checked, nothing is posted.
        synchronized(cachedCountries) { cachedCountries.firstOrNull { it.isChecked } }?.run {
            _countryUiState.postValue(CountryUiState.Selected(this))
        }
    }

    /**
     * Produces labels such as "44  Norway": the phone code, two spaces, then the name.
     */
    private fun CountryModel.toDisplay(): String {
        return phoneCode + "  " + name
    }

}
