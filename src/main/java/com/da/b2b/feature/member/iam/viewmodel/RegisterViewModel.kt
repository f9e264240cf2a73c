/*
 * Drives the registration screen. It loads the country list once into cachedCountries and marks
 * one entry as checked. When the user registers, it sends their details with that entry's phone
 * code. loadCountryCodes fills the cache and setSelected moves the check mark. Both end in
 * renderSelectedCountry, which posts the checked country, or an error, to countryUiState.
 * doRegister reads the checked phone code and posts progress and then the signup outcome to
 * registerUiState. setSelected and getCountryModels only have data to work with after a load has
 * succeeded.
 */
package com.da.b2b.feature.member.iam.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.welvizo.insurer.sdk.model.InsurerModel
import com.welvizo.lib.core.coroutines.CoroutinesDispatcherProvider
import com.welvizo.lib.core.livedata.toSingleEvent
import com.da.b2b.feature.member.iam.model.CountryUiState
import com.da.nb2b.insurer.sdk.base.BaseStateResult
import com.da.nb2b.insurer.sdk.iam.domain.model.AdeptRegisterState
import com.da.nb2b.insurer.sdk.iam.domain.model.RegisterModel
import com.da.nb2b.insurer.sdk.iam.domain.usecase.AuthUseCase
import com.da.nb2b.insurer.sdk.provider.domain.model.CountryModel
import com.da.nb2b.insurer.sdk.provider.domain.usecase.GetCountriesUseCase
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class RegisterViewModel @Inject constructor(
    private val dispatcher: CoroutinesDispatcherProvider,
    private val getCountryUseCase: GetCountriesUseCase,
    private val authUseCase: AuthUseCase,
    val insurerModel: InsurerModel
) : ViewModel() {

    private val _countryUiState: MutableLiveData<CountryUiState> = MutableLiveData()
    val countryUiState: LiveData<CountryUiState> = _countryUiState.toSingleEvent()

    private val _registerUiState: MutableLiveData<AdeptRegisterState> = MutableLiveData()
    val registerUiState: LiveData<AdeptRegisterState> = _registerUiState.toSingleEvent()

    /**
     * Filled only by handleFetchCountriesSuccess. While it is empty, loadCountryCodes goes to the
     * use case. Once it has entries, they are reused for the life of the view model.
     */
    private val cachedCountries: MutableList<CountryModel> = mutableListOf()

    fun loadCountryCodes(selectedCountryCode: String = DEFAULT_COUNTRY_CODE) {
        // A filled cache is reused without applying selectedCountryCode again, so whichever entry
        // is already checked is simply rendered again.
        if (cachedCountries.isNotEmpty()) {
            renderSelectedCountry()
            return
        }

        _countryUiState.postValue(CountryUiState.Loading)
        viewModelScope.launch(dispatcher.io) {
            val countries = getCountryUseCase()
            when (countries) {
                is BaseStateResult.Success -> {
                    // Rebuilds cachedCountries on the main dispatcher rather than on the io
                    // dispatcher the fetch ran on.
                    withContext(dispatcher.main) {
                        handleFetchCountriesSuccess(countries.data, selectedCountryCode)
                    }
                }
                is BaseStateResult.Error -> {
                    // The error carries a retry callback that reruns the whole load with the same
                    // selectedCountryCode. The cache is still empty at that point, so the retry
                    // fetches again.
                    _countryUiState.postValue(
                        CountryUiState.Error(countries.reason) {
                            loadCountryCodes(selectedCountryCode)
                        }
                    )
                }
            }

        }
    }

    private fun handleFetchCountriesSuccess(
        countries: List<CountryModel>,
        selectedCountryCode: String
    ) {
        // The country whose phone code equals the requested one is marked as selected
        cachedCountries.clear()
        cachedCountries.addAll(
            countries.map {
                // Example: with codes +60 and +65 and selectedCountryCode +65, only the second
                // entry is checked. If no code matches, nothing is checked and
                // renderSelectedCountry posts an error. Duplicate codes would check several
                // entries.
                it.copy(isChecked = it.phoneCode == selectedCountryCode)
            }
        )

        renderSelectedCountry()
    }

    fun getCountryModels(): List<String> {
        return cachedCountries.map { toDisplay(it) }
    }

    /**
     * index must lie within cachedCountries or the list access throws. Only the first checked
     * entry is cleared: moving from index 2 to 0 unchecks 2, then checks 0.
     */
    fun setSelected(index: Int) {
        // Uncheck previous checked country item
        val previousIndex = cachedCountries.indexOfFirst { it.isChecked }
        if (previousIndex != -1) {
            val previousItem = cachedCountries[previousIndex]
            cachedCountries[previousIndex] = previousItem.copy(
                isChecked = false
            )
        }

        // Checked selected item
        val selectedItem = cachedCountries[index]
        cachedCountries[index] = selectedItem.copy(
            isChecked = true
        )

        renderSelectedCountry()
    }

    fun doRegister(codeOrNRIC: String, dOB: String, email: String, handPhone: String, otpViaEmail: Boolean, otpViaSMS: Boolean) {
        _registerUiState.postValue(AdeptRegisterState.InProgress)
        // Read before launching, so the request uses the country checked at call time. With
        // nothing checked, for example before countries load or when no code matched, it falls
        // back to +65.
        val countryCode = getSelectedCountryCode()
        viewModelScope.launch(dispatcher.io) {

            val result = authUseCase.signUpUser(
                RegisterModel(
                    codeOrNRIC = codeOrNRIC,
                    dOB = dOB,
                    email = email,
                    phoneNumber = handPhone,
                    isOtpViaEmail = otpViaEmail,
                    isOtpViaSMS = otpViaSMS,
                    countryCode = countryCode
                )
            )

            when  {
                result.isSuccess-> {
                    _registerUiState.postValue(
                        result.getOrDefault(
                            AdeptRegisterState.RegisterError(Throwable("Something went wrong, please try again!"))
                        )
                    )
                }
                result.isFailure -> {
                    // On failure, exceptionOrNull holds the cause, and it is posted as a
                    // RegisterError so the screen can show it.
                    result.exceptionOrNull()?.let {
                        _registerUiState.postValue(AdeptRegisterState.RegisterError(it))
                    }
                }
            }

        }
    }

    private fun getSelectedCountryCode(): String {
        return cachedCountries.firstOrNull { it.isChecked }?.phoneCode?: DEFAULT_COUNTRY_CODE
    }

    private fun renderSelectedCountry() {
        // The first checked entry wins. An empty cache or a list with nothing checked ends in the
        // Error state, which has no retry callback.
        cachedCountries.firstOrNull { it.isChecked }?.let {
            _countryUiState.postValue(
                CountryUiState.Selected(it)
            )
        } ?: run {
            _countryUiState.postValue(
                CountryUiState.Error(Throwable("Cannot load country code"))
            )
        }
    }

    /**
     * The phone code and the name are separated by two spaces, giving "+65  " followed by the
     * name.
     */
    private fun toDisplay(countryModel: CountryModel): String {
        return "${countryModel.phoneCode}  ${countryModel.name}"
    }

    companion object {
        private const val DEFAULT_COUNTRY_CODE = "+65"
    }
}
