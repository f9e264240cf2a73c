package com.da.b2b.feature.claim

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

/**
 * DefaultViewModelFactoryProducer is a class that produces the default ViewModel factory for a given ComponentActivity.
 *
 * @param activity The ComponentActivity for which to produce the ViewModel factory.
 */
class DefaultViewModelFactoryProducer(private val activity:ComponentActivity):()->ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // Read on each call rather than captured at construction, so the activity's current
        // default factory is returned.
        return activity.defaultViewModelProviderFactory
    }
}
