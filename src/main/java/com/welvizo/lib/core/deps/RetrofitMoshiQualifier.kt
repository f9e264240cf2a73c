package com.welvizo.lib.core.deps

import javax.inject.Qualifier

/**
 * Qualifier for retrofit instance using Moshi.
 */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class RetrofitMoshiQualifier
