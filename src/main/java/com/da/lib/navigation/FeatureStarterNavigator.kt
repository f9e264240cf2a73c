/*
 * Declares the contract for opening the starter screen from any Context, with an optional deep
 * link Uri and extra Bundle that default to null and empty.
 */
package com.da.lib.navigation

import android.content.Context
import android.net.Uri
import android.os.Bundle
import androidx.core.os.bundleOf

interface FeatureStarterNavigator {

    fun openStarterScreen(source: Context, appLinkData: Uri? = null, externalBundle : Bundle = bundleOf())

    companion object {
        const val KEY_INPUTTED_NRIC = "key_inputted_nric"
    }
}
