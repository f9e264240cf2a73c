/*
 * Qualifier annotation that picks one preferences binding among several of the same type.
 */
package com.welvizo.lib.core.deps

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class CommonSharePreferences
