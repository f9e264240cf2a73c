/*
 * Holds the length, start and draw values sent with a paged request.
 */
package com.welvizo.insurer.sdk.clinics.domain.model

/**
 * Pagination request model.
 */
data class PagingModel(
    val length: Int,
    val start: Int,
    val draw: Int,
) {
    companion object {
        /**
         * The default uses a length of 30 from start 0, with draw 1.
         */
        val DEFAULT = PagingModel(
            length = 30,
            start = 0,
            draw = 1,
        )
    }
}
