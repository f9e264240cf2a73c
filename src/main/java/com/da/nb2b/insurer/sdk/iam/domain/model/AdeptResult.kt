/*
 * Generic success-or-failure wrapper. Because T is covariant (out), an Error built for one type is
 * also a result of any supertype. Both variants are data classes, so they compare by value.
 */
package com.da.nb2b.insurer.sdk.iam.domain.model

sealed class AdeptResult<out T> {
    data class Success<out T>(val data: T) : AdeptResult<T>()
    data class Error<out T>(val message: String) : AdeptResult<T>()
}
