/*
 * Returns the activity's default ViewModel factory, read from the activity each time it is
 * invoked.
 */
package com.da.b2b.feature.claim

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

/**获取创建 ViewModel 的工厂*/
private class ViewModelFactoryProvider(
    private val activity: ComponentActivity,
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory =
        activity.defaultViewModelProviderFactory
}
