/*
 * Declares a dependent-selection call whose default body is empty, so nothing opens and no
 * launcher result arrives unless an implementer overrides it.
 */
package com.welvizo.lib.navigation

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher

interface FeatureDependantNavigator {
    fun openDependentSelectionScreen(
        source: Activity,
        finishSource: Boolean,
        extraMap: Map<String, String>,
        resultLauncher: ActivityResultLauncher<Intent>? = null
    ) {

    }

    /**
     * Key names for extraMap entries. That map only holds String values, so IDs or flags must be
     * passed as text.
     */
    companion object {
        const val EXTRA_KEY_REDIRECTION = "redirection"
        const val EXTRA_KEY_REDIRECTION_TYPE = "redirection_type"
        const val EXTRA_KEY_POLICY_MEMBER_ID = "policyMemberID"
        const val EXTRA_KEY_DEPENDENT_NAME = "dependentname"
        const val EXTRA_KEY_FEATURE_TO_VALIDATE = "FEATURE_TO_VALIDATE"
    }
}
