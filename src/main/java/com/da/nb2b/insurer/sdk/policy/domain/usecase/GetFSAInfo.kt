package com.da.nb2b.insurer.sdk.policy.domain.usecase

import com.da.nb2b.insurer.sdk.base.BaseStateResult
import com.da.nb2b.insurer.sdk.policy.domain.model.FsaInfo

interface GetFSAInfo {
    /**
     * Takes no arguments; any failure is reported as Error, not thrown.
     */
    suspend operator fun invoke(): BaseStateResult<FsaInfo, Throwable>
}
