/*
 * Groups the main, computation and IO coroutine dispatchers into one injectable value, and the
 * @Inject constructor fills them from Dispatchers.
 */
package com.welvizo.lib.core.coroutines

import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

data class CoroutinesDispatcherProvider(
    val main: CoroutineDispatcher,

    val computation: CoroutineDispatcher,

    val io: CoroutineDispatcher
) {
    @Inject
    constructor() : this(Dispatchers.Main, Dispatchers.Default, Dispatchers.IO)
}
