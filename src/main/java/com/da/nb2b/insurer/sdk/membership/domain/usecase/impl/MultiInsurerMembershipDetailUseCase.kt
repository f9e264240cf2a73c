/*
 * Loads membership details and, for any insurer other than the one coded "gel", adds the broker's
 * member policies to them. The shared insurerModel's insurerCode, compared ignoring case, chooses
 * the branch. All work runs on the IO dispatcher, and failures in the enriched path come back as
 * BaseStateResult.Error.
 */
package com.da.nb2b.insurer.sdk.membership.domain.usecase.impl

import android.util.Log
import com.welvizo.insurer.sdk.model.InsurerModel
import com.da.nb2b.insurer.sdk.base.BaseStateResult
import com.da.nb2b.insurer.sdk.iam.domain.repository.BrokerRepository
import com.da.nb2b.insurer.sdk.membership.domain.model.MembershipModel
import com.da.nb2b.insurer.sdk.membership.domain.repository.MembershipRepository
import com.da.nb2b.insurer.sdk.membership.domain.usecase.GetMembershipDetailUseCase
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class MultiInsurerMembershipDetailUseCase @Inject constructor(
    private val membershipRepository: MembershipRepository,
    private val brokerRepository: BrokerRepository,
    val insurerModel: InsurerModel
) : GetMembershipDetailUseCase {

    override suspend fun invoke(
        memberId: String?,
        relationMemberId: String?
    ): BaseStateResult<MembershipModel, Throwable> {
        // Running on Dispatchers.IO keeps both repository calls off the caller's dispatcher.
        return withContext(Dispatchers.IO) {
            Log.d("devlog", "MultiInsurerMembershipDetailUseCase invoke: ")
            // For "gel" in any letter case, the repository result is returned unchanged, whether
            // success or error, and the broker is never called.
            if (insurerModel.insurerCode.equals("gel", ignoreCase = true)) {
                membershipRepository.getMembershipDetail(
                    memberId,
                    relationMemberId
                )
            } else {
                try {
                    // Other insurers: attach the broker's member policies to the membership detail
                    val memberPolicies = brokerRepository.getMemberPolicies()
                    // Policies are fetched before the membership detail, so a broker failure skips
                    // the membership request entirely.
                    val result =
                        membershipRepository.getMembershipDetail(
                            memberId,
                            relationMemberId
                        )
                    // The detail is copied with insurerPolicies replaced by the broker's
                    // memberInsurers. Every other field keeps the value from the repository.
                    val enrichedResult =
                        result.asSuccess().data.copy(insurerPolicies = memberPolicies.memberInsurers)
                    BaseStateResult.Success(enrichedResult)
                } catch (e: Exception) {
                    // Any Exception from either repository call or from building the copy is
                    // reported as an Error rather than thrown.
                    BaseStateResult.Error(e)
                }
            }
        }
    }
}
