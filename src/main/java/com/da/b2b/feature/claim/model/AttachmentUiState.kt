/*
 * One-variant state that carries a selected claim type, which defaults to emptyString() when
 * omitted.
 */
package com.da.b2b.feature.claim.model

import com.welvizo.lib.core.utils.emptyString

sealed class AttachmentUiState {
    class AttachmentUiChanged(
        val selectedClaimType: String = emptyString()
    ) : AttachmentUiState()
}
