/*
 * Binds CryptographyManager to CryptographyManagerImpl; Singleton makes the component hand out one
 * shared instance.
 */
package com.welvizo.insurer.sdk.auth.crypto

import dagger.Binds
import dagger.Module
import javax.inject.Singleton

@Module
abstract class CryptoModule {

    @Singleton
    @Binds
    abstract fun bindCryptographyManager(cryptographyManager: CryptographyManagerImpl): CryptographyManager
}
