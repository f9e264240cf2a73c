/*
 * Maps four navigation interfaces and UnauthorizedHandler to the app's classes with @Binds, so
 * injecting any of these interfaces yields the class named beside it. The methods have no body:
 * Dagger builds each implementation through that class's own injectable constructor or binding.
 * Binding the same interface a second time in one component is an error.
 */
package com.welvizo.mybenefits.mobile.deps

import com.welvizo.lib.core.error.UnauthorizedHandler
import com.welvizo.lib.navigation.AdeptNavigator
import com.welvizo.mybenefits.mobile.AdeptNavigatorImpl
import com.welvizo.mybenefits.mobile.DaCareNavigator
import com.welvizo.mybenefits.mobile.FeatureProviderNavigatorImpl
import com.welvizo.mybenefits.mobile.FeatureStarterNavigatorImpl
import com.welvizo.mybenefits.mobile.UnauthorizedHandlerImpl
import com.da.lib.navigation.FeatureProviderNavigator
import com.da.lib.navigation.FeatureStarterNavigator
import com.da.lib.navigation.InsurerNavigator
import dagger.Binds
import dagger.Module

/**
 * The app's navigators and 401 handler. InsurerNavigator is DaCareNavigator, which routes policy
 * selection to PolicySelectionActivity.
 */
@Module
abstract class AdeptAppBindingModule {

    @Binds
    abstract fun bindAdeptNavigator(navigator: AdeptNavigatorImpl): AdeptNavigator

    @Binds
    abstract fun bindInsurerNavigator(navigator: DaCareNavigator): InsurerNavigator

    @Binds
    abstract fun bindFeatureStarterNavigator(navigator: FeatureStarterNavigatorImpl): FeatureStarterNavigator

    @Binds
    abstract fun bindFeatureProviderNavigator(navigator: FeatureProviderNavigatorImpl): FeatureProviderNavigator

    @Binds
    abstract fun bindUnauthorizedHandler(handler: UnauthorizedHandlerImpl): UnauthorizedHandler
}
