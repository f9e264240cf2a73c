/*
 * Dagger module that binds BiometricAuthenticator as the instance supplied wherever an
 * AdeptBiometricAuthenticator is injected; being abstract, it creates nothing itself.
 */
package com.welvizo.feature.auth.deps

import com.welvizo.feature.auth.authenticator.BiometricAuthenticator
import com.welvizo.insurer.sdk.auth.domain.biometric.AdeptBiometricAuthenticator
import dagger.Binds
import dagger.Module

@Module
abstract class AdeptBiometricBindingModule {

    @Binds
    abstract fun bindBiometricAuthenticator(
        impl: BiometricAuthenticator
    ): AdeptBiometricAuthenticator
}
