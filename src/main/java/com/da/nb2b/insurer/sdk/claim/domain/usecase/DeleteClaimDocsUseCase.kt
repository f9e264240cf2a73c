/*
 * Takes a list of document uuids and reports the batch as one Boolean.
 */
package com.da.nb2b.insurer.sdk.claim.domain.usecase

import com.da.nb2b.insurer.sdk.base.BaseStateResult

interface DeleteClaimDocsUseCase {

    suspend operator fun invoke(uuids: List<String>): BaseStateResult<Boolean, Throwable>
}
