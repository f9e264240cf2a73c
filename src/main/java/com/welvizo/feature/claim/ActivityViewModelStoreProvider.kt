/*
 * Returns the activity's ViewModel store when invoked, so the lookup waits until the store is
 * actually requested.
 */
package com.welvizo.feature.claim

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

private class ActivityViewModelStoreProvider(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
