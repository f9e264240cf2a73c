/*
 * Qualifier annotation for a separate preferences binding; it is kept only at BINARY retention.
 */
package com.welvizo.lib.core.deps

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class SecuredSharePreferences
