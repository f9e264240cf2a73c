/*
 * Qualifier annotation that lets injection sites pick this binding among same-typed ones.
 */
package com.welvizo.lib.core.deps

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class ApiRetrofitMoshiQualifier
