/*
 * Yields the activity's default ViewModel factory, read from the activity on each call rather than
 * stored.
 */
package com.da.b2b.feature.claim

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ClaimEditViewModelFactoryProvider(
    private val activity: ComponentActivity,
) : () -> ViewModelProvider.Factory {
    override operator fun invoke() = activity.defaultViewModelProviderFactory
}
