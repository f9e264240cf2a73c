/*
 * Generic result holding either data or an error message; because of out T, Success<Int> can be
 * used as AdeptResult<Any>.
 */
package com.welvizo.insurer.sdk.auth.domain.model

sealed class AdeptResult<out T> {
    data class Success<out T>(val data: T) : AdeptResult<T>()
    data class Error<out T>(val message: String) : AdeptResult<T>()
}
