/*
 * Fetches FSA info for an optional start date from the claim repository and wraps the outcome in a
 * state result, so a thrown exception becomes an error result instead of reaching the caller.
 */
package com.da.nb2b.insurer.sdk.policy.domain.usecase.impl

import com.da.nb2b.insurer.sdk.base.BaseStateResult
import com.da.nb2b.insurer.sdk.claim.domain.repository.ClaimRepository
import com.da.nb2b.insurer.sdk.policy.domain.model.FsaInfo
import com.da.nb2b.insurer.sdk.policy.domain.usecase.GetFSAInfo
import javax.inject.Inject

class GetFSAInfoUseCase @Inject constructor(
	private val repository: ClaimRepository,
) : GetFSAInfo {
	override suspend operator fun invoke(fromDate: String?): BaseStateResult<FsaInfo, out Throwable> =
		try {
			val result = repository.getFsaInfo(fromDate)
			BaseStateResult.Success(result)
		} catch (e: Exception) {
			BaseStateResult.Error(e)
		}
}
