/*
 * Dagger module that binds AdeptInsurerSdkImp as the implementation injected wherever
 * AdeptInsurerSdk is requested.
 */
package com.welvizo.insurer.sdk.deps

import com.welvizo.insurer.sdk.AdeptInsurerSdk
import com.welvizo.insurer.sdk.AdeptInsurerSdkImp
import dagger.Binds
import dagger.Module

@Module
internal abstract class AdeptSdkBindingModule {

    @Binds
    abstract fun bindInsurerSdk(insurerSdkImp: AdeptInsurerSdkImp): AdeptInsurerSdk

}
