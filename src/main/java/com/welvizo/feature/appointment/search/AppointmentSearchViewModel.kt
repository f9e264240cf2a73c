/*
 * Backs the appointment search screen. It keeps whether a text search has run, and reads the
 * dependent name and availability from DependantUseCase on every access.
 */
package com.welvizo.feature.appointment.search

import androidx.lifecycle.ViewModel
import com.welvizo.insurer.sdk.dependent.domain.usecase.DependantUseCase
import javax.inject.Inject

class AppointmentSearchViewModel @Inject constructor(
    private val dependantUseCase: DependantUseCase
) : ViewModel() {

    var textSearchProcessed = false

    val dependentName: String
        get() = dependantUseCase.getDependentName()

    fun isDependentsAvailable(): Boolean {
        return dependantUseCase.isDependentsAvailable()
    }
}
