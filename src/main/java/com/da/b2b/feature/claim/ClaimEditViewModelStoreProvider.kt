/*
 * Yields the activity's ViewModel store, so ViewModels obtained through it are scoped to that
 * activity.
 */
package com.da.b2b.feature.claim

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ClaimEditViewModelStoreProvider(
    private val activity: ComponentActivity,
) : () -> ViewModelStore {
    override fun invoke() = activity.viewModelStore
}
