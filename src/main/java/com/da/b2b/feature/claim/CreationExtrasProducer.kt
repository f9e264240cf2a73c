package com.da.b2b.feature.claim

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * CreationExtrasProducer is a class that produces the creation extras for a given ComponentActivity.
 *
 * @param extrasProducer An optional producer function that can provide custom creation extras.
 * @param activity The ComponentActivity for which to produce the creation extras.
 */
class CreationExtrasProducer(private val extrasProducer: (() -> CreationExtras)?,
                             private val activity:ComponentActivity)
    :()-> CreationExtras {
    override fun invoke(): CreationExtras {
        // A supplied producer wins entirely; the activity's default extras are used only when none
        // was given, never merged with it.
        return extrasProducer?.invoke()?:activity.defaultViewModelCreationExtras
    }

}
