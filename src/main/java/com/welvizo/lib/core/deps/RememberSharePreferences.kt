/*
 * Dagger qualifier that marks a distinct preferences binding of a shared type.
 */
package com.welvizo.lib.core.deps

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class RememberSharePreferences
