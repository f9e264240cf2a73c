/*
 * Exposes the insurer's support phone and email as one LiveData pair, phone first, read straight
 * from the injected use case's properties.
 */
package com.welvizo.feature.policy.contactus

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.da.nb2b.insurer.sdk.policy.domain.usecase.GetInsurerContactUseCase
import javax.inject.Inject

class ContactUsViewModel @Inject constructor(
    private val getInsurerContact: GetInsurerContactUseCase,
) : ViewModel() {

    private val _uiState: MutableLiveData<Pair<String, String>> = MutableLiveData()
    val uiState: LiveData<Pair<String, String>> = _uiState


    fun getContactDetail() {
        // postValue may be called from any thread. If it runs twice before the main thread
        // dispatches, observers see only the last pair.
        _uiState.postValue(Pair(getInsurerContact.supportPhoneNumber, getInsurerContact.supportContactEmail))
    }
}
