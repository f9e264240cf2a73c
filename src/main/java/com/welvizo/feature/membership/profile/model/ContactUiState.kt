/*
 * Defines the states of the contact screen: a shared Loading state, then a success and error pair
 * for loading the contact configuration and another pair for updating the contact, with each error
 * carrying its Throwable.
 */
package com.welvizo.feature.membership.profile.model

import com.da.nb2b.insurer.sdk.membership.domain.model.ContactConfigurationModel
import com.da.nb2b.insurer.sdk.membership.domain.model.ContactModel

sealed class ContactUiState {
    object Loading : ContactUiState()
    class LoadConfigurationSuccess(val contactSettings: ContactConfigurationModel) : ContactUiState()
    class LoadConfigurationError(val throwable: Throwable) : ContactUiState()

    class UpdateContactSuccess(val contactModel: ContactModel) : ContactUiState()
    class UpdateContactError(val throwable: Throwable) : ContactUiState()
}
