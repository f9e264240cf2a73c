/*
 * Sealed set of states for a balance fetch, so a when over it can be exhaustive. Only the success
 * case carries the balance model.
 */
package com.welvizo.insurer.sdk.balance.domain.model

sealed class AdeptBalanceStatus {
    object InProgress : AdeptBalanceStatus()
    class EcardRequireOTP(val message: String) : AdeptBalanceStatus()
    class GetBalancesSuccess(val fsaBalanceModel: FsaBalanceModel) : AdeptBalanceStatus()
    class GetBalancesError(val throwable: Throwable) : AdeptBalanceStatus()

}
