/*
 * Supplies ViewModel creation extras, taking them from the optional producer when one is given and
 * otherwise from the activity's default extras.
 */
package com.welvizo.feature.dashboard

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProvider(private val extrasProducer: (() -> CreationExtras)?, private val activity: ComponentActivity) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
