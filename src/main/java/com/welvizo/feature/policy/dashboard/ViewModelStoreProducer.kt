/*
 * Returns the activity's ViewModelStore, read from the activity on each invoke rather than
 * captured once.
 */
package com.welvizo.feature.policy.dashboard

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProducer(
    private val activity: ComponentActivity
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore =
        activity.viewModelStore
}
