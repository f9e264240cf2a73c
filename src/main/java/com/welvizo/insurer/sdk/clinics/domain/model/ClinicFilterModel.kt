/*
 * Holds clinic filter choices, where specialities, panels and zones must be given while both flags
 * default to false and the doctor name to empty.
 */
package com.welvizo.insurer.sdk.clinics.domain.model

data class ClinicFilterModel(
    val specialities: List<SpecialityModel>,
    val panels: List<MemberPanelDetailModel>,
    val zones: List<ZoneModel>,
    val isOpenClinic: Boolean = false,
    val doctorName: String = "",
    val isFilteredChanged: Boolean = false
)
