/*
 * Dagger qualifier marking one binding among several of the same type.
 */
package com.welvizo.lib.core.deps

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class RootDetectionQualifier
