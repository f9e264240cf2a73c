/*
 * Supplies a ComponentActivity's default ViewModelProvider.Factory as a no-argument function,
 * returning it each time it is invoked.
 */
package com.welvizo.feature.claim

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

/**
 * Provides the default view model factory.
 */
class DefaultViewModelFactoryProvider(
    private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {
    override fun invoke() = activity.defaultViewModelProviderFactory
}
