/*
 * Defers a diagnosis search through doOnConnectionAvailable; the description text is read only
 * when that search runs.
 */
package com.welvizo.feature.claim

private class SetupObserversSearchDiagnosisOnConnection(private val activity: ClaimSubmissionScreenActivity) :
    () -> Unit {
    override fun invoke() {
        activity.doOnConnectionAvailable(SetupObserversSearchDiagnosis(activity))
    }
}
