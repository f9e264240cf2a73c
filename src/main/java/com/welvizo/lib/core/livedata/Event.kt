package com.welvizo.lib.core.livedata

/**
 * Wraps a value exposed through LiveData that must be acted on once, such as a navigation or a
 * message.
 */
open class Event<out T>(private val content: T) {

    private var hasBeenHandled = false

    /**
     * Returns the content the first time only; later calls get null.
     */
    fun getContentIfNotHandled(): T? {
        return if (hasBeenHandled) {
            null
        } else {
            hasBeenHandled = true
            content
        }
    }

    /**
     * Returns the content whether or not it has been handled.
     */
    fun peekContent(): T = content
}
