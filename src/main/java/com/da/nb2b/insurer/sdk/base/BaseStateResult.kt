/*
 * Carries an operation's outcome as Success with data or Error with a reason; fold calls exactly
 * one handler, while asSuccess and asError throw ClassCastException on the other case.
 */
package com.da.nb2b.insurer.sdk.base

sealed class BaseStateResult<out T, out E> {

    data class Success<out T>(val data: T) : BaseStateResult<T, Nothing>()
    data class Error<out E>(val reason: E) : BaseStateResult<Nothing, E>()

    inline fun <R> fold(success: (T) -> R, error: (E) -> R): R = when (this) {
        is Success -> success(this.data)
        is Error -> error(this.reason)
    }

    fun asSuccess() = this as Success

    fun asError() = this as Error

    val isSuccess get() = this is Success

    val isError get() = this is Error
}
