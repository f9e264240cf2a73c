package com.welvizo.feature.log

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

/** The default [ViewModelStore] provider for the current [activity]. */
@Suppress("FunctionName")
fun DefaultViewModelStoreProvider(activity: ComponentActivity) = { activity.viewModelStore }
