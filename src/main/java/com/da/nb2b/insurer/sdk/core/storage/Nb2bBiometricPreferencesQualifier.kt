/*
 * Qualifier that picks the SharedPreferences instance injected into biometric storage.
 */
package com.da.nb2b.insurer.sdk.core.storage

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class Nb2bBiometricPreferencesQualifier
