/*
 * Qualifier for the Interceptor binding that resolves to ApiInterceptor.
 */
package com.da.nb2b.insurer.sdk.core.deps

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class PhoenixApiInterceptorQualifier
