/*
 * Dagger qualifier for an interceptor binding, kept in class files only.
 */
package com.welvizo.lib.core.deps

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class BaseAuthInterceptorQualifier
