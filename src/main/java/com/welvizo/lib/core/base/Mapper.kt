/*
 * Contract for converting one input value into one output value.
 */
package com.welvizo.lib.core.base

interface Mapper<I, O> {
    fun map(input: I): O
}
