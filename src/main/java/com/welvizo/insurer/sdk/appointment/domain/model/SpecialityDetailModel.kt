package com.welvizo.insurer.sdk.appointment.domain.model

import com.welvizo.insurer.sdk.appointment.data.network.model.response.SpecialityApiResponse
import com.welvizo.lib.core.base.BaseModel
import com.welvizo.lib.core.utils.orDefault

data class SpecialityDetailModel(
    val id: Int,
    val name: String,
    var selected: Boolean
) : BaseModel(id) {
    /**
     * The copy has its own selected flag, so toggling it leaves the original unchanged.
     */
    override fun duplicate(): BaseModel = copy()

    companion object {
        /**
         * This function responsible for mapping response to an object of Model
         */
        private fun convertToSpecialityModel(response: SpecialityApiResponse.SpecialityDataResponse): SpecialityDetailModel {
            // Every mapped speciality starts unselected, whatever the response holds.
            return SpecialityDetailModel(
                id = response.id.orDefault(),
                name = response.name.orEmpty(),
                selected = false
            )
        }

        /**
         * This function is responsible for mapping the response list to a model list
         */
        fun convertToSpecialityDetailListModel(listResponse: List<SpecialityApiResponse.SpecialityDataResponse>?): List<SpecialityDetailModel> {
            // A null response list maps to an empty list, never null.
            return listResponse?.map { response -> convertToSpecialityModel(response) }
                ?: mutableListOf()
        }
    }
}
