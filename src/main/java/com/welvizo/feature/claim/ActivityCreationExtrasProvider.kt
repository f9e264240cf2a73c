/*
 * Supplies ViewModel creation extras for an activity, using the given producer when one is set and
 * the activity's defaults otherwise.
 */
package com.welvizo.feature.claim

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

private class ActivityCreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity,
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return extrasProducer?.let { it() } ?: activity.defaultViewModelCreationExtras
    }
}
