package com.welvizo.feature.log

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

/** The default [ViewModelProvider.Factory] provider for the current [activity]. */
@Suppress("FunctionName")
fun DefaultViewModelFactoryProvider(activity: ComponentActivity) = { activity.defaultViewModelProviderFactory }
