/*
 * Three states for loading the clinic filter: in progress, failed with an optional retry callback,
 * or loaded with a ClinicFilterModel.
 */
package com.da.b2b.feature.clinic.model

import com.da.nb2b.insurer.sdk.provider.domain.model.ClinicFilterModel

internal sealed class ClinicFilterViewState {
    object Loading : ClinicFilterViewState()
    /**
     * The retry callback defaults to null, so an error may come with no retry.
     */
    class Error(val throwable: Throwable, val onRetryAction: (() -> Unit)? = null) : ClinicFilterViewState()
    class Success(val filter: ClinicFilterModel) : ClinicFilterViewState()
}
