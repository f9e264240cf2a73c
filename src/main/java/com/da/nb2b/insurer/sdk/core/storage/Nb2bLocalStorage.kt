/*
 * Declares session storage for tokens, user and insurer holder models, the OTP-validated flag and
 * the Firebase token. Every getter has a non-null return type, so an implementation has to give
 * back a default value when nothing is stored. clearStoredData wipes all of it together.
 */
package com.da.nb2b.insurer.sdk.core.storage

import com.da.nb2b.insurer.sdk.iam.data.model.TokenDataModel
import com.da.nb2b.insurer.sdk.iam.domain.model.TokenModel
import com.da.nb2b.insurer.sdk.membership.domain.model.InsurerHolderModel
import com.da.nb2b.insurer.sdk.membership.domain.model.UserHolderModel

interface Nb2bLocalStorage {

    /**
     * Reads back a TokenModel even though the write takes a TokenDataModel, so the implementation
     * converts between the two.
     */
    fun getTokenModel(): TokenModel
    fun putTokenModel(token: TokenDataModel)

    fun getUserHolderModel(): UserHolderModel
    fun putUserHolderModel(userHolderDataModel: UserHolderModel)

    fun isOTPValidated(): Boolean
    fun updateOTPValidation(isValidate: Boolean)

    fun getInsurerHolderModel(): InsurerHolderModel
    fun putInsurerHolderModel(insurerHolderModel: InsurerHolderModel)

    fun putFirebaseToken(token: String)
    fun getFirebaseToken(): String

    /**
     * Clear stored data
     *
     **/
    fun clearStoredData()
}
