/*
 * Customizes insurer navigation so that both policy-selection entry points open
 * PolicySelectionActivity, inheriting the rest from InsurerNavigatorImpl with the same injected
 * dependencies.
 */
package com.welvizo.mybenefits.mobile

import android.app.Activity
import android.os.Parcelable
import androidx.activity.result.ActivityResultLauncher
import com.welvizo.feature.membership.policy.PolicySelectionActivity
import com.welvizo.insurer.sdk.model.InsurerModel
import com.da.b2b.feature.member.iam.authenticator.BiometricAuthenticator
import com.da.lib.navigation.FeatureProviderNavigator
import com.da.lib.navigation.impl.InsurerNavigatorImpl
import com.da.nb2b.insurer.sdk.core.storage.Nb2bLocalStorage
import android.content.Intent
import javax.inject.Inject

class DaCareNavigator @Inject constructor(
    private val biometricAuthenticator: BiometricAuthenticator,
    private val providerNavigator: FeatureProviderNavigator,
    private val localStorage: Nb2bLocalStorage,
    private val insurerModel: InsurerModel
) : InsurerNavigatorImpl(biometricAuthenticator, providerNavigator, localStorage, insurerModel) {

    override fun openSelectPolicyScreen(
        sourceScreen: Activity,
        finishSource: Boolean,
        extraMap: Map<String, String>,
        plans: java.util.ArrayList<Parcelable>
    ) {
        // Starts the simplified view mode as a plain activity with no result, then passes
        // finishSource to checkToClose on the source.
        sourceScreen.startActivity(
            PolicySelectionActivity.getIntent(sourceScreen, PolicySelectionActivity.ViewMode.SIMPLIFY)
        )
        sourceScreen.checkToClose(finishSource)
    }

    override fun openPolicySelectionScreen(
        sourceScreen: Activity,
        policyId: String,
        activityResult: ActivityResultLauncher<Intent>
    ) {
        // Launching through the caller's ActivityResultLauncher delivers the selection back to the
        // callback that screen registered, and START mode is opened with the given policyId.
        activityResult.launch(
            PolicySelectionActivity.getIntent(
                sourceScreen,
                PolicySelectionActivity.ViewMode.START,
                policyId
            )
        )
    }
}
