package com.welvizo.feature.log

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

/** The default [CreationExtras] provider for the current [activity]. */
@Suppress("FunctionName")
fun DefaultCreationExtrasProvider(
    extrasProducer: (() -> CreationExtras)?,
    activity: ComponentActivity,
) = { extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras }
