package com.welvizo.insurer.sdk.dashboard.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * This is the data model to contain the broadcast message information,
 *  `id`: identifier for this broadcast message
 *  `message`: for body
 *  `messageTitle`: for title
 *  `displayInWeb`: whether the message is shown in the web app
 *  `displayInMobile`: whether the message is shown in the mobile app
 * */
@JsonClass(generateAdapter = true)
data class BroadcastMessageDataModel(
    val clinicFlag: Int? = null,
    val clinicTypeFlag: Int? = null,
    @param:Json(name = "dispalyFlag") val displayFlag: Int? = null,
    val displayInMobile: Boolean? = null,
    val displayInWeb: Boolean? = null,
    val fromDate: String? = null,
    val fromDateFlag: Boolean? = null,
    val id: Int,
    val insurerHrFlag: Int? = null,
    val insurerMemberFlag: Int? = null,
    val message: String? = null,
    @param:Json(name = "messagetitle") val messageTitle: String? = null,
    val specialistFlag: Int? = null,
)
