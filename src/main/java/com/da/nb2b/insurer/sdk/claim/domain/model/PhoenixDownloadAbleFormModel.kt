/*
 * Describes a downloadable form whose defaults name a hospitalisation claim form and its PDF
 * address, passes url to BaseModel, and implements duplicate with the data-class copy.
 */
package com.da.nb2b.insurer.sdk.claim.domain.model

import com.welvizo.lib.core.base.BaseModel
import com.welvizo.lib.core.utils.emptyString

data class PhoenixDownloadAbleFormModel(
        val name: String = emptyString(),
        val fileName: String = "Hospitalisation Claim form",
        val url: String = "https://resources.files.example/forms/group_claim_form.pdf",
        val description: String = emptyString(),
) : BaseModel(url) {
    override fun duplicate(): BaseModel = copy()
}
