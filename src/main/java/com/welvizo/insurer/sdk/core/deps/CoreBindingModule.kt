/*
 * Tells Hilt to supply CommonStorageImpl and SecuredStorageImpl wherever the CommonStorage or
 * SecuredStorage interfaces are injected.
 */
package com.welvizo.insurer.sdk.core.deps

import com.welvizo.insurer.sdk.core.persistent.CommonStorage
import com.welvizo.insurer.sdk.core.persistent.CommonStorageImpl
import com.welvizo.insurer.sdk.core.persistent.SecuredStorage
import com.welvizo.insurer.sdk.core.persistent.SecuredStorageImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class CoreBindingModule {

    @Singleton
    @Binds
    abstract fun bindCommonStorage(storageImpl: CommonStorageImpl): CommonStorage

    @Singleton
    @Binds
    abstract fun bindSecuredStorage(securedStorage: SecuredStorageImpl): SecuredStorage
}
