/*
 * Dagger qualifier for a binding; it is kept in class files but is not visible by reflection.
 */
package com.welvizo.lib.core.deps

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class ApiRetrofitCompositeMoshiQualifier
