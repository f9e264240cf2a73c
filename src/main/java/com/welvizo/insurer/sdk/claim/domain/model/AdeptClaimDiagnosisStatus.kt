/*
 * Carries the outcome of a claim diagnosis lookup as either the list of diagnoses or the error
 * that stopped it.
 */
package com.welvizo.insurer.sdk.claim.domain.model

sealed class AdeptClaimDiagnosisStatus {

    class ClaimDiagnosisSuccess(val diagnosisList: List<ClaimDiagnosisModel>) : AdeptClaimDiagnosisStatus()

    class ClaimDiagnosisError(val throwable: Throwable) : AdeptClaimDiagnosisStatus()
}
