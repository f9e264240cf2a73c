/*
 * Stateless singleton function that turns a DiagnosisModel into its description as a CharSequence.
 */
package com.da.b2b.feature.claim

import com.da.nb2b.insurer.sdk.claim.domain.model.DiagnosisModel

private object DiagnosisDescriptionMapper : (DiagnosisModel) -> CharSequence {
    override fun invoke(diagnosis: DiagnosisModel): CharSequence = diagnosis.description
}
