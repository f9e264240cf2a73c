package com.welvizo.insurer.sdk.dashboard.data.network.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
* Data class request model for logout
*/
@JsonClass(generateAdapter = true)
data class LogoutRequest  (@Json(name = "UserName") val userName:String,@Json(name = "Token") val token:String)
