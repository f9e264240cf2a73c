/*
 * Dagger qualifier; BINARY retention means it is stored in bytecode but not visible at runtime.
 */
package com.welvizo.lib.core.deps

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class ApiRetrofitPagLogMoshiQualifier
