/*
 * Yields the activity's default ViewModel factory, read from the activity on each call rather than
 * at construction.
 */
package com.welvizo.feature.dashboard

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class DefaultViewModelFactoryProvider(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
