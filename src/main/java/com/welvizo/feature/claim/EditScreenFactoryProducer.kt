/*
 * Factory producer that returns the activity's default ViewModelProvider.Factory, read again on
 * every invocation.
 */
package com.welvizo.feature.claim

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

internal class EditScreenFactoryProducer(
    private val activity: ComponentActivity,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
