/*
 * Sealed outcomes of an e-card fetch: loading, success with details, OTP required, or error.
 */
package com.welvizo.insurer.sdk.ecard.domain.model

sealed class AdeptEcardStatus{
    object Loading: AdeptEcardStatus()
    class EcardSuccess(
        val ecardModel: ECardDetailModel,
    ): AdeptEcardStatus()
    class EcardRequireOTP(
        val message: String
    ): AdeptEcardStatus()
    class EcardError(
        val isEmptyEcard: Boolean = false,
        val throwable: Throwable
    ): AdeptEcardStatus()

}
