/*
 * Predicate that keeps only diagnoses flagged as member input.
 */
package com.da.b2b.feature.claim.viewmodel

import com.da.nb2b.insurer.sdk.claim.domain.model.DiagnosisModel

internal object DiagnosisMemberInputFilter : (DiagnosisModel) -> Boolean {

    /**
     * A null flag is treated as false.
     */
    override fun invoke(diagnosis: DiagnosisModel): Boolean =
        diagnosis.isMemberInput ?: false
}
