/*
 * Loads the current member's plan benefits and wraps the outcome as an AdeptBenefitStatus inside a
 * Result. The insurer code picks one of two service calls, and both send the stored OTP token as a
 * header. Raw data models go through the injected mappers, and only entries with
 * showInMemberBenefit set are kept. Server-reported failures come back as successful Results
 * holding BenefitError, thrown exceptions become Result.failure, and cancellation is rethrown.
 */
package com.welvizo.insurer.sdk.benefit.data

import com.welvizo.insurer.sdk.benefit.data.network.ViewBenefitService
import com.welvizo.insurer.sdk.benefit.data.network.model.MemberBenefitData
import com.welvizo.insurer.sdk.benefit.data.network.model.MemberIPPlanBenefitDataModel
import com.welvizo.insurer.sdk.benefit.data.network.model.MemberOPPlanBenefitDataModel
import com.welvizo.insurer.sdk.benefit.data.network.model.request.MemberBenefitRequestDto
import com.welvizo.insurer.sdk.benefit.domain.model.AdeptBenefitStatus
import com.welvizo.insurer.sdk.benefit.domain.model.MemberIPPlanBenefitModel
import com.welvizo.insurer.sdk.benefit.domain.model.MemberIPPlanCategoryModel
import com.welvizo.insurer.sdk.benefit.domain.model.MemberOPPlanBenefitModel
import com.welvizo.insurer.sdk.benefit.domain.repository.ViewBenefitRepository
import com.welvizo.insurer.sdk.core.network.model.BaseOtpNetworkResponse
import com.welvizo.insurer.sdk.core.network.model.OtpTokenThrowable
import com.welvizo.insurer.sdk.core.persistent.CommonStorage
import com.welvizo.insurer.sdk.model.InsurerModel
import com.welvizo.lib.core.base.Mapper
import com.welvizo.lib.core.utils.orDefault
import java.net.HttpURLConnection
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException

internal class ViewBenefitRepositoryImpl @Inject constructor(
    private val commonStorage: CommonStorage,
    private val viewBenefitService: ViewBenefitService,
    private val ipPlanBenefitMapper: Mapper<MemberIPPlanBenefitDataModel, MemberIPPlanBenefitModel>,
    private val opBenefitMapper: Mapper<MemberOPPlanBenefitDataModel, MemberOPPlanBenefitModel>,
    private val insurerModel: InsurerModel,
) : ViewBenefitRepository {
    /**
     * Both properties read CommonStorage on every access, so they reflect whatever is stored at
     * that moment rather than a value captured at construction.
     */
    override val dependentName: String
        get() = commonStorage.dependentName
    override val isDependentsAvailable: Boolean
        get() = commonStorage.isDependentsAvailable

    override suspend fun loadBenefits(): Result<AdeptBenefitStatus> {
        // Policy and dependent ids are read from storage at call time. One literal insurer code
        // selects the tag-grouped endpoint, and every other code uses the separate IP/OP plan
        // endpoint.
        val benefitRequestDto =
            MemberBenefitRequestDto(commonStorage.policyId, commonStorage.dependentId)
        return if (insurerModel.insurerCode == "axa") {
            loadBenefitByTag(benefitRequestDto)
        } else {
            loadBenefitForPlan(benefitRequestDto)
        }
    }

    private suspend fun loadBenefitByTag(benefitRequestDto: MemberBenefitRequestDto): Result<AdeptBenefitStatus> {
        return try {
            val response = viewBenefitService.loadBenefitsByTag(
                mapOf("Content-Type" to "application/json", "OTP-Token" to commonStorage.otpToken),
                insurerModel.insurerCode,
                benefitRequestDto
            )

            // orDefault(-1) makes a null errorCode miss 101 and fall through to the status check.
            // Because this check runs first, a 101 response is reported as an OTP error even when
            // statusCode is 200.
            if (response.errorCode.orDefault(-1) == 101) {
                // Error 101: the stored OTP token is cleared
                commonStorage.putOtpToken("")
                return Result.success(
                    AdeptBenefitStatus.BenefitError(OtpTokenThrowable(response.customDescription))
                )
            }
            // A 200 response with null data still yields the generic BenefitError. The filter runs
            // after mapping, so showInMemberBenefit is read from the domain model.
            if (response.statusCode == HttpURLConnection.HTTP_OK && response.data != null) {
                Result.success(
                    AdeptBenefitStatus.BenefitByTagSuccess(
                        response.data.mobilePolicyMemberIPPlanBenefits.orEmpty()
                            .map { ipPlanBenefitMapper.map(it) }
                            .filter { it.showInMemberBenefit }.toCategories()
                    )
                )
            } else {
                Result.success(
                    AdeptBenefitStatus.BenefitError(Throwable(response.customDescription.orDefault("Something went wrong, please try again!")))
                )
            }

        } catch (e: CancellationException) {
            // Cancellation must escape so the coroutine can stop; this catch sits before the
            // Exception catch because CancellationException is a subclass and would otherwise be
            // wrapped as a failure.
            throw e
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    private suspend fun loadBenefitForPlan(benefitRequestDto: MemberBenefitRequestDto): Result<AdeptBenefitStatus> {
        return try {
            val response = viewBenefitService.loadBenefits(
                mapOf("Content-Type" to "application/json", "OTP-Token" to commonStorage.otpToken),
                insurerModel.insurerCode,
                benefitRequestDto
            )

            if (response.errorCode.orDefault(-1) == 101) {
                // Error 101: the stored OTP token is cleared
                commonStorage.putOtpToken("")
                return Result.success(
                    AdeptBenefitStatus.BenefitError(OtpTokenThrowable(response.customDescription))
                )
            }

            if (response.statusCode == HttpURLConnection.HTTP_OK && response.data != null) {
                // IP and OP benefits are returned as two flat, ungrouped lists, and a null list
                // from the server becomes empty through orEmpty.
                Result.success(
                    AdeptBenefitStatus.BenefitSuccess(
                        response.data.mobilePolicyMemberIPPlanBenefits.orEmpty()
                            .map { ipPlanBenefitMapper.map(it) }.filter { it.showInMemberBenefit },
                        response.data.mobilePolicyMemberOPPlanBenefits.orEmpty()
                            .map { opBenefitMapper.map(it) }.filter { it.showInMemberBenefit }
                    )
                )
            } else {
                Result.success(
                    AdeptBenefitStatus.BenefitError(Throwable(response.customDescription.orDefault("Something went wrong, please try again!")))
                )
            }

        } catch (e: CancellationException) {
            // Rethrown for the same reason as in the tag path, so cancellation is not reported as
            // Result.failure.
            throw e
        } catch (e: Exception) {
            Result.failure(e)
        }
    }


    // Groups by benefit tag; untagged benefits are grouped by plan name instead
    private fun List<MemberIPPlanBenefitModel>.toCategories(): List<MemberIPPlanCategoryModel> {
        // groupBy keeps keys in first-seen order, and only the first category added gets true for
        // its second argument, since list.isEmpty() is checked at each add. For example, benefits
        // tagged Dental, empty and Dental, where the untagged one has plan Gold, give Dental(true,
        // 2 items) followed by Gold(false, 1 item). An empty input returns an empty list.
        val list = mutableListOf<MemberIPPlanCategoryModel>()
        this.groupBy { it.viewBenefitTag }.forEach { (tag, value) ->
            if (tag.isNotEmpty()) {
                list.add(
                    MemberIPPlanCategoryModel(
                        tag, list.isEmpty(), value.map { it.copy(showInMemberBenefit = true) })
                )
            } else {
                // All untagged benefits share one empty-tag group, which is split into one
                // category per planName. These categories are inserted where the empty tag was
                // first seen among the tags.
                value.groupBy { it.planName }.forEach { (planName, ipBenefits) ->
                    list.add(
                        MemberIPPlanCategoryModel(
                            planName,
                            list.isEmpty(),
                            ipBenefits.map { it.copy(showInMemberBenefit = true) })
                    )
                }
            }
        }

        // Every benefit appears in exactly one category, copied with showInMemberBenefit set to
        // true.
        return list
    }
}
