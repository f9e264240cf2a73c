/*
 * Qualifier for the Retrofit built on baseJellyfishUrl with the API client.
 */
package com.da.nb2b.insurer.sdk.core.deps

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class PhoenixJellyfishRetrofitQualifier
