package com.da.nb2b.insurer.sdk.claim.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Response returned after a request log has been created
 *
 * @property requestLogNo Number of the created request log, if any
 */
@JsonClass(generateAdapter = true)
data class RequestLogResponse(@Json(name = "request_log_no") val requestLogNo: String?)
