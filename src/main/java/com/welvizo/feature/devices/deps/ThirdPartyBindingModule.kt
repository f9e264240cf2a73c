/*
 * Tells Hilt which concrete classes to inject for two core third-party interfaces app-wide; the
 * @Binds entries are unscoped, so each injection gets a new instance built through its @Inject
 * constructor.
 */
package com.welvizo.feature.devices.deps

import com.welvizo.feature.devices.thirdparty.FirebaseAuthImpl
import com.welvizo.feature.devices.thirdparty.RootDetectorImpl
import com.welvizo.lib.core.thirdparty.FirebaseAgAuth
import com.welvizo.lib.core.thirdparty.RootDetector
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class ThirdPartyBindingModule {

    @Binds
    abstract fun bindRootDetector(rootDetectorImpl: RootDetectorImpl): RootDetector

    @Binds
    abstract fun providesFirebaseAgAuth(auth: FirebaseAuthImpl): FirebaseAgAuth
}
