/*
 * Holds a network error's fields and treats it as token expiry only when code is exactly "401".
 */
package com.welvizo.lib.core.model

data class NetworkErrorModel(
    val code: String,
    val description: String,
    val errorId: String,
    val message: String,
    val status: String
){
    val isTokenExpired: Boolean
        get() = code == "401"
}
