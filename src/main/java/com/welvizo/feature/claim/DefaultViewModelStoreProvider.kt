package com.welvizo.feature.claim

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

/**
 * Provides the default view model store.
 */
class DefaultViewModelStoreProvider(
    private val activity: ComponentActivity
) : () -> ViewModelStore {
    /**
     * Uses the activity's own store, so view models are scoped to the activity.
     */
    override fun invoke() = activity.viewModelStore
}
