/*
 * Lazily supplies CreationExtras for activity-scoped ViewModels: the given producer's result if
 * one exists, otherwise the activity's defaults.
 */
package com.da.b2b.feature.claim

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

private class ActivityViewModelExtrasProducer(private val extrasProducer: (() -> CreationExtras)?, private val activity: ComponentActivity) : () -> CreationExtras {
    override fun invoke(): CreationExtras = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
}
