/*
 * Binds each storage interface and ProviderRepository to its implementation as a singleton, so
 * every injection of an interface gets the same implementation instance. @Binds generates no
 * factory body, so Dagger must be able to construct each implementation itself, for example
 * through an @Inject constructor.
 */
package com.da.nb2b.insurer.sdk.core.deps

import com.da.nb2b.insurer.sdk.core.storage.Nb2bBiometricStorage
import com.da.nb2b.insurer.sdk.core.storage.Nb2bBiometricStorageImpl
import com.da.nb2b.insurer.sdk.core.storage.Nb2bLocalStorage
import com.da.nb2b.insurer.sdk.core.storage.Nb2bLocalStorageImpl
import com.da.nb2b.insurer.sdk.core.storage.Nb2bPermanentStorage
import com.da.nb2b.insurer.sdk.core.storage.Nb2bPermanentStorageImpl
import com.da.nb2b.insurer.sdk.provider.data.ProviderRepositoryImpl
import com.da.nb2b.insurer.sdk.provider.domain.repository.ProviderRepository
import dagger.Binds
import dagger.Module
import javax.inject.Singleton

@Module
internal abstract class PhoenixCoreBindingModule {
    /**
     * Scoping the binding itself keeps one instance per component even if the implementation class
     * carries no scope of its own.
     */
    @Singleton
    @Binds
    abstract fun bindNb2bSecuredStorage(securedStorageImpl: Nb2bBiometricStorageImpl): Nb2bBiometricStorage
    @Singleton
    @Binds
    abstract fun bindLocalStorage(localStorage: Nb2bLocalStorageImpl): Nb2bLocalStorage
    @Singleton
    @Binds
    abstract fun bindNb2bPermanentStorage(permanentStorageImpl: Nb2bPermanentStorageImpl): Nb2bPermanentStorage
    @Singleton
    @Binds
    abstract fun bindBenefitRepository(providerRepositoryImpl: ProviderRepositoryImpl): ProviderRepository
}
