/*
 * Makes Dagger supply CryptographyManagerImpl wherever a CryptographyManager is injected.
 */
package com.da.nb2b.insurer.sdk.iam.crypto

import dagger.Binds
import dagger.Module

@Module
abstract class CryptoModule {

    @Binds
    abstract fun bindCryptographyManager(cryptographyManagerImpl: CryptographyManagerImpl): CryptographyManager
}
