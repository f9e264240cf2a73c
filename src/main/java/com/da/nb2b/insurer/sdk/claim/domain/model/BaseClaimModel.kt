/*
 * Abstract claim model that requires subclasses to expose a submission date string.
 */
package com.da.nb2b.insurer.sdk.claim.domain.model

import com.welvizo.lib.core.base.BaseModel

abstract class BaseClaimModel(
    comparable: Any
) : BaseModel(comparable) {

    abstract val submissionDate: String

}
