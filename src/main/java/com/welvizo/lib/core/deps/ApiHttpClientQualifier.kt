/*
 * Dagger qualifier that tells same-typed bindings apart; BINARY retention keeps it in class files.
 */
package com.welvizo.lib.core.deps

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class ApiHttpClientQualifier
