/*
 * Tells Dagger to supply BiometricAuthenticator wherever AdeptBiometricAuthenticator is injected,
 * so SDK code receives this feature's implementation.
 */
package com.da.b2b.feature.member.iam.deps

import com.da.b2b.feature.member.iam.authenticator.BiometricAuthenticator
import com.da.nb2b.insurer.sdk.iam.domain.biometric.AdeptBiometricAuthenticator
import dagger.Binds
import dagger.Module

@Module
abstract class AdeptBiometricBindingModule {
    @Binds
    abstract fun bindBiometricAuthenticator(biometricAuthenticator: BiometricAuthenticator): AdeptBiometricAuthenticator
}
