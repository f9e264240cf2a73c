/*
 * Deletes the claim named in the launching intent's extras through the view model once the user
 * confirms.
 */
package com.welvizo.feature.claim

import com.welvizo.lib.core.utils.orDefault

/**
 * Run upon confirming the deletion of the claim being viewed.
 */
class DeleteClaimConfirmAction(
    private val activity: ClaimDetailScreenActivity
) : () -> Unit {
    override fun invoke() {
        // If the intent carries no extras, the block is skipped and nothing is deleted.
        activity.intent.extras?.apply {
            val id = getInt("KEY_CLAIM_ID").orDefault(-1)
            val isInPatient = getBoolean("KEY_CLAIM_IS_INPATIENT").orDefault(false)
            activity.claimDetailViewModel.deleteClaimById(
                id,
                isInPatient
            )
        }
    }
}
