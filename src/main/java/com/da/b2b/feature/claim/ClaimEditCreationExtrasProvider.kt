/*
 * Supplies ViewModel creation extras on each call: the given producer's result when one was
 * passed, otherwise the activity's default extras.
 */
package com.da.b2b.feature.claim

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class ClaimEditCreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity,
) : () -> CreationExtras {
    override fun invoke() = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
}
