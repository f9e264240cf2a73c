package com.da.b2b.feature.claim

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

/**
 * ViewModelStoreProducer is a class that produces the ViewModelStore for a given ComponentActivity.
 *
 * @param activity The ComponentActivity for which to produce the ViewModelStore.
 */
class ViewModelStoreProducer(private val activity:ComponentActivity):()-> ViewModelStore {
    override fun invoke(): ViewModelStore {
        // Resolved lazily; viewModelStore throws if read before the activity is attached to its
        // application.
        return activity.viewModelStore
    }

}
