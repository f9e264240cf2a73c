/*
 * Qualifier annotation that separates this interceptor binding from others of the same type.
 */
package com.welvizo.lib.core.deps

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class BaseApiInterceptorQualifier
