/*
 * Returns the activity's ViewModelStore on each call, so the ViewModels kept there are scoped to
 * that activity.
 */
package com.da.b2b.feature.claim

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

/**获取 ViewModelStore*/
private class ViewModelStoreProvider(
    private val activity: ComponentActivity,
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore =
        activity.viewModelStore
}
