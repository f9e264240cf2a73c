/*
 * Reports a clicked SimpleLogModel row; the single method has no default body.
 */
package com.da.b2b.feature.claim.adapter.listener

import com.da.nb2b.insurer.sdk.claim.domain.model.SimpleLogModel

interface RequestLogHandler {
    fun onItemClicked(claimModel: SimpleLogModel)
}
