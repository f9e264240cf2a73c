/*
 * Returns the activity's own ViewModelStore, looked up on each call rather than captured at
 * construction.
 */
package com.welvizo.feature.dashboard

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProvider(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
