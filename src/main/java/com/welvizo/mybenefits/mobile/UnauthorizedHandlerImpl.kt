/*
 * On an unauthorized response, wipes stored local data and sends the user to the login screen. The
 * injected InsurerNavigator must also implement FeatureMemberIamNavigator, or the cast throws
 * ClassCastException.
 */
package com.welvizo.mybenefits.mobile

import android.app.Activity
import com.welvizo.lib.core.error.UnauthorizedHandler
import com.da.lib.navigation.FeatureMemberIamNavigator
import com.da.lib.navigation.InsurerNavigator
import com.da.nb2b.insurer.sdk.core.storage.Nb2bLocalStorage
import javax.inject.Inject

class UnauthorizedHandlerImpl @Inject constructor(
    private val insurerNavigator: InsurerNavigator,
    private val localStorage: Nb2bLocalStorage,
) : UnauthorizedHandler {

    override fun onUnauthorized(source: Activity) {
        localStorage.clearStoredData()
        (insurerNavigator as FeatureMemberIamNavigator).openLoginScreen(source, true, true)
    }
}
