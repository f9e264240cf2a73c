/*
 * Qualifier annotation that separates this binding from other same-typed bindings.
 */
package com.welvizo.lib.core.deps

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class RetrofitGsonQualifier
