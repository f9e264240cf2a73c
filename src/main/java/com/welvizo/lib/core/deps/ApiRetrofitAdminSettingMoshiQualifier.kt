/*
 * Qualifier annotation that picks one binding out of several of the same type.
 */
package com.welvizo.lib.core.deps

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class ApiRetrofitAdminSettingMoshiQualifier
