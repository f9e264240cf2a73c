/*
 * Describes one location with its address, contact, type, hours, practitioners and distance, and
 * passes its numeric id to the base model.
 */
package com.da.nb2b.insurer.sdk.provider.domain.model

import com.welvizo.lib.core.base.BaseModel

data class LocationModel(
    val address: AddressModel,
    val code: String,
    val contact: ContactModel,
    val generatedCode: String,
    val id: Long,
    val isOpen: Boolean,
    val locationType: LocationTypeModel,
    val name: String,
    val operatingHoursInternalRemarks: String,
    val operatingHoursRemarks: String,
    val operationHours: List<OperationHourModel>,
    val practitioners: List<PractitionerModel>,
    val remarks: String,
    val distance: Double,
    val isPanel: Boolean = false
) : BaseModel(id) {
    /**
     * Data class copy is shallow, so the duplicate shares the same hours and practitioner lists.
     */
    override fun duplicate(): BaseModel = copy()
}
