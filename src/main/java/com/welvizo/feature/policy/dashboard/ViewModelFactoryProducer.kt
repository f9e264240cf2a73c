/*
 * Returns the activity's default ViewModel factory, read anew on each invoke rather than stored at
 * construction.
 */
package com.welvizo.feature.policy.dashboard

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryProducer(
    private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory =
        activity.defaultViewModelProviderFactory
}
