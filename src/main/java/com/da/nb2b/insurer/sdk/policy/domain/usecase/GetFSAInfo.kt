package com.da.nb2b.insurer.sdk.policy.domain.usecase

import com.da.nb2b.insurer.sdk.base.BaseStateResult
import com.da.nb2b.insurer.sdk.policy.domain.model.FsaInfo

interface GetFSAInfo {
    /**
     * The balance from fromDate (a plan's start), or of every period without it; any failure is
     * reported as Error, not thrown.
     */
    suspend operator fun invoke(fromDate: String? = null): BaseStateResult<FsaInfo, Throwable>
}
