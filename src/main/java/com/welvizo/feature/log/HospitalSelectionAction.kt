/*
 * Handles a picked list item: a hospital model fills the hospital field and becomes the view
 * model's selected hospital, then the keyboard is hidden.
 */
package com.welvizo.feature.log

import com.welvizo.insurer.sdk.log.domain.model.HospitalFormModel
import com.welvizo.lib.core.base.BaseModel
import com.welvizo.lib.core.utils.hideKeyboard

internal class HospitalSelectionAction(private val activity: RequestLogActivity) : (BaseModel) -> Unit {

    override fun invoke(model: BaseModel) {
        (model as? HospitalFormModel)?.let { hospital ->
            activity.binding.edHospital.setText(hospital.name)
            activity.requestLogViewModel.updateSelectedHospital(hospital)
        }
        // Runs even when the model is not a hospital, and does nothing if no view has focus.
        activity.currentFocus?.hideKeyboard()
    }
}
