/*
 * Returns the activity's default ViewModelProvider.Factory on each call, serving as a deferred
 * factory supplier for ViewModel creation.
 */
package com.da.b2b.feature.claim

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

private class ActivityViewModelFactoryProducer(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
