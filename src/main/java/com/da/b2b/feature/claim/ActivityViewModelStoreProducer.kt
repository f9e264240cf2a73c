/*
 * Hands out the activity's ViewModelStore on each call, so ViewModels created through it are
 * scoped to that activity.
 */
package com.da.b2b.feature.claim

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

private class ActivityViewModelStoreProducer(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
