package com.welvizo.mybenefits.mobile.deps

import com.welvizo.lib.core.thirdparty.AppUpdate
import com.da.b2b.feature.devices.thirdparty.AppUpdateImpl
import dagger.Binds
import dagger.Module

/**
 * RootDetector and FirebaseAgAuth are bound by the devices feature's module of the same name.
 */
@Module
abstract class ThirdPartyBindingModule {

    @Binds
    abstract fun bindAppUpdate(appUpdate: AppUpdateImpl): AppUpdate
}
