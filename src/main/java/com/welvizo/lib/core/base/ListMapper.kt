/*
 * Contract for converting a whole list of inputs into outputs at once.
 */
package com.welvizo.lib.core.base

interface ListMapper<I, O> {
    fun map(input: List<I>): List<O>
}
