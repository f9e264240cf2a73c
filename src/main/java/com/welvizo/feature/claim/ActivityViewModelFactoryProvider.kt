/*
 * Supplies the activity's default ViewModel factory, reading the property again on each call
 * rather than caching it.
 */
package com.welvizo.feature.claim

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

private class ActivityViewModelFactoryProvider(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
