/*
 * Pagination block for the search request body, with draw, start and length all nullable and
 * defaulting to null; mapFromRequest copies the same three fields from the domain
 * DataTableInputForMobile.
 */
package com.welvizo.insurer.sdk.appointment.data.network.model.request

import com.welvizo.insurer.sdk.appointment.domain.model.DataTableInputForMobile
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DataTableInputRequest(
	val draw: Int? = null,
	val start: Int? = null,
	val length: Int? = null
) {
	companion object {
		fun mapFromRequest(input: DataTableInputForMobile): DataTableInputRequest {
			return DataTableInputRequest(
				draw = input.draw,
				start = input.start,
				length = input.length,
			)
		}
	}
}
