package com.welvizo.feature.claim

import com.welvizo.insurer.sdk.claim.domain.model.ClaimRemarkModel

/**
 * Selects the remark text of a [ClaimRemarkModel] as a CharSequence.
 */
object ClaimRemarkTextSelector : (ClaimRemarkModel) -> CharSequence {
    /**
     * Passes the remarks through unchanged; no trimming or formatting is applied here.
     */
    override fun invoke(it: ClaimRemarkModel): CharSequence {
        return it.remarks
    }
}
