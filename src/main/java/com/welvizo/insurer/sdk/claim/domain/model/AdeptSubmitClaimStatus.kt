/*
 * Describes each result a claim submission flow can report: loading, loading service types, the
 * submit itself, an employee check and a same-date check, each with its own success and error
 * variant.
 */
package com.welvizo.insurer.sdk.claim.domain.model

sealed class AdeptSubmitClaimStatus {

    object InProgress : AdeptSubmitClaimStatus()

    class ClaimServiceTypesSuccess(val serviceTypes: List<ServiceTypeModel>) :
        AdeptSubmitClaimStatus()

    class ClaimServiceTypesError(val throwable: Throwable) : AdeptSubmitClaimStatus()

    class ClaimSubmitSuccess(val message: String = "") :
        AdeptSubmitClaimStatus()

    class ClaimSubmitError(val throwable: Throwable) : AdeptSubmitClaimStatus()

    /**
     * With no arguments this reports a successful call with a negative result, because
     * isEmployeeValid defaults to false; ClaimSameDateSuccess works the same way with
     * isClaimExistSameDate.
     */
    class ClaimEmployeeSuccess(
        val isEmployeeValid: Boolean = false,
        val message: String = ""
    ) : AdeptSubmitClaimStatus()

    class ClaimEmployeeError(val throwable: Throwable) : AdeptSubmitClaimStatus()

    class ClaimSameDateSuccess(
        val isClaimExistSameDate: Boolean = false,
        val message: String = ""
    ) : AdeptSubmitClaimStatus()

    class ClaimSameDateError(val throwable: Throwable) : AdeptSubmitClaimStatus()
}
