/*
 * Function object returning a supporting document's uuid, for use as a selector lambda.
 */
package com.da.nb2b.insurer.sdk.claim.data

import com.da.nb2b.insurer.sdk.claim.domain.model.SupportingDocModel

internal object SupportingDocUuidSelector : (SupportingDocModel) -> CharSequence {
    override fun invoke(it: SupportingDocModel): CharSequence = it.uuid
}
