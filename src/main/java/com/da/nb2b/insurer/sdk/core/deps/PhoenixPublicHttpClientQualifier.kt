/*
 * Public injection qualifier, so modules outside this one can also request it.
 */
package com.da.nb2b.insurer.sdk.core.deps

import javax.inject.Qualifier

@Retention(AnnotationRetention.BINARY)
@Qualifier
annotation class PhoenixPublicHttpClientQualifier
