package com.welvizo.lib.core.base

/**
 * Base of every list item. Items are the same item when their classes and comparable values match;
 * duplicate gives a separate but equal instance.
 */
abstract class BaseModel(id: Any?) {
    val comparable: Any? = id

    abstract fun duplicate(): BaseModel
}
