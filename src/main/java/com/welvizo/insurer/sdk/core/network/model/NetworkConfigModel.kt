package com.welvizo.insurer.sdk.core.network.model

/**
 * Consumer app should provide the base url,
 * default parameters will be used for the rest of them.
 */
data class NetworkConfigModel(
  val baseUrl: String,
  val feedBaseUrl: String = "https://feed-service.example/",
  val timeOutInMinutes: Long = 5,
  val certificatePins: List<String> = listOf(
    "sha256/BNpHUrO2R/IAELsUP9bDZDu7FW4sRAZmonaEBGOrAuc=",
    "sha256/FEzVOUp4dF3gI0ZVPRJhFbSJVXR+uQmMH65xhs1glH4=",
    "sha256/y1oFfETebDs+SG3qT7mp3WrrK5g80O2uiT925XQqF+E=",
    "sha256/hS5jJ4P+iQUErBkvoWBQOd1T7VOAYlOVegvv1iMzpxA="
  )
)
