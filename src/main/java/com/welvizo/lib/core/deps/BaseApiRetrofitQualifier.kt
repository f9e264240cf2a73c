package com.welvizo.lib.core.deps

import javax.inject.Qualifier

/**
 * Qualifier for base retrofit instance.
 */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class BaseApiRetrofitQualifier
