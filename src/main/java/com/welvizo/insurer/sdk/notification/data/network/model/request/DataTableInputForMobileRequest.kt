/*
 * Holds optional paging values start and length for a request body, both defaulting to null.
 */
package com.welvizo.insurer.sdk.notification.data.network.model.request

import com.welvizo.insurer.sdk.notification.domain.model.DataTableInputForMobile
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DataTableInputForMobileRequest(
    val start: Int? = null,
    val length: Int? = null
){
    companion object {
        /**
         * Copies start and length from the domain input in order, with no checks or changes.
         */
        fun mapFromRequest(input: DataTableInputForMobile):DataTableInputForMobileRequest{
            return DataTableInputForMobileRequest(
                input.start,
                input.length
            )
        }
    }
}
