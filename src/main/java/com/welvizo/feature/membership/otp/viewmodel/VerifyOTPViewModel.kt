/*
 * Verifies a feature OTP and copies contact details from a Bundle into the locally stored user
 * holder model. verifyOTP posts InProgress and then runs the use case on the io dispatcher. It
 * posts either the use case result or a generic Error, and observers read these through
 * verifyUiState. cacheMainContactData works apart from this flow: it reads, rewrites and saves the
 * whole model through localStorage.
 */
package com.welvizo.feature.membership.otp.viewmodel

import android.os.Bundle

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.welvizo.lib.core.coroutines.CoroutinesDispatcherProvider
import com.welvizo.lib.core.livedata.toSingleEvent
import com.da.nb2b.insurer.sdk.core.storage.Nb2bLocalStorage
import com.da.nb2b.insurer.sdk.membership.domain.model.AdeptFeatureOtpStatus
import com.da.nb2b.insurer.sdk.membership.domain.usecase.VerifyFeatureOtpUseCase

import javax.inject.Inject

import kotlinx.coroutines.launch

class VerifyOTPViewModel @Inject constructor(private val dispatcher: CoroutinesDispatcherProvider,
                                             private val verifyFeatureOtpUseCase: VerifyFeatureOtpUseCase,
                                             val localStorage: Nb2bLocalStorage
): ViewModel(){

    /**
     * Written with postValue, because the result is set from the io dispatcher rather than the
     * main thread.
     */
    private val _verifyUiState = MutableLiveData<AdeptFeatureOtpStatus>()
    val verifyUiState: LiveData<AdeptFeatureOtpStatus> = _verifyUiState.toSingleEvent()

    fun verifyOTP(otpKey:String, otpValue:String) {
        _verifyUiState.postValue(AdeptFeatureOtpStatus.InProgress)
        viewModelScope.launch(dispatcher.io) {
            // A failed call is turned into an Error with a fixed message, so the original
            // exception does not reach observers.
            val result = verifyFeatureOtpUseCase(otpKey = otpKey, otpValue = otpValue).getOrElse {
                AdeptFeatureOtpStatus.Error(Throwable("Something went wrong, please try again!"))
            }
            _verifyUiState.postValue(result)
        }
    }

    // Stores the bundle's email and phone on the selected contact when no contact data is cached yet
    fun cacheMainContactData(contactViewModel: Bundle?) {
       // apply makes the stored model the receiver, so hasContactData, contacts and copy all refer
       // to it.
       localStorage.getUserHolderModel().apply {
           if(!hasContactData()){
               val mainContact = memberSelectedContact()

               // map keeps the list's order and size, and every contact whose id matches ignoring
               // case gets the bundle values.
               contacts.map { contact ->
                   if(contact.id.equals(mainContact.id, ignoreCase = true)){
                       // A null bundle or missing key stores an empty string in place of the old
                       // value.
                       val email = contactViewModel?.getString("EMAIL").orEmpty()
                       val mobileNumber = contactViewModel?.getString("PHONE_NUMBER").orEmpty()
                       val mobileCountryCode = contactViewModel?.getString("COUNTRY_CODE").orEmpty()
                       contact.copy(
                           mobilePhone = mobileNumber,
                           mobilePhonePrefix = mobileCountryCode,
                           primaryEmail = email
                       )
                   }else{
                       contact.copy()
                   }
               }.also {
                   // The model is saved only on this path, so nothing is written when contact data
                   // already exists.
                   localStorage.putUserHolderModel(
                       copy(contacts = it)
                   )
               }

           }
       }
    }

}
