/*
 * Fetches FSA balances for the stored dependent through BalanceService, using the stored OTP token
 * and the insurer code, and turns the reply into an AdeptBalanceStatus. Error code 101 clears the
 * stored token and reports EcardRequireOTP. A 200 reply with data is mapped to the domain model,
 * with the active plan chosen by planId. Any other reply, or any thrown exception except
 * cancellation, becomes GetBalancesError. Every outcome is wrapped in Result.success.
 */
package com.welvizo.insurer.sdk.balance.data

import com.welvizo.insurer.sdk.balance.data.model.FsaBalanceDataModel
import com.welvizo.insurer.sdk.balance.data.network.BalanceService
import com.welvizo.insurer.sdk.balance.data.network.request.FsaBalanceRequest
import com.welvizo.insurer.sdk.balance.domain.model.AdeptBalanceStatus
import com.welvizo.insurer.sdk.balance.domain.model.FsaBalanceModel
import com.welvizo.insurer.sdk.balance.domain.repository.BalanceRepository
import com.welvizo.insurer.sdk.core.persistent.CommonStorage
import com.welvizo.insurer.sdk.model.InsurerModel
import com.welvizo.lib.core.base.Mapper
import com.welvizo.lib.core.utils.orDefault
import java.net.HttpURLConnection
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException

internal class BalanceRepositoryImpl @Inject constructor(
    private val balanceService: BalanceService,
    private val commonStorage: CommonStorage,
    private val insurerModel: InsurerModel,
    private val fsaBalanceMapper: Mapper<FsaBalanceDataModel, FsaBalanceModel>
) : BalanceRepository {
    override suspend fun getBalances(planId: String): Result<AdeptBalanceStatus> {
        return try {
            // The headers are built on each call, so they use whatever OTP token is in storage at
            // that moment.
            val headers = mapOf(
                "Content-Type" to "application/json",
                "OTP-Token" to commonStorage.otpToken
            )
            val response = balanceService.getFsaBalances(
                headerMap = headers,
                insurerCode = insurerModel.insurerCode,
                request = FsaBalanceRequest(
                    commonStorage.dependentId.toString(),
                    planId
                )
            )
            when {
                // Error code 101: a new OTP is required, so the stored token is cleared
                response.errorCode.orDefault(-1) == 101 -> {
                    commonStorage.putOtpToken("")
                    Result.success(
                        AdeptBalanceStatus.EcardRequireOTP(
                            response.customDescription.orDefault("Something went wrong, please try again!")
                        )
                    )
                }

                // A reply counts as success only when it is HTTP 200 and also carries data; a 200
                // reply without data falls to the error branch.
                response.statusCode == HttpURLConnection.HTTP_OK && response.data != null -> {
                    // The condition above has already checked that data is non-null before the !!
                    // here.
                    val data = fsaBalanceMapper.map(response.data!!)

                    // With an empty planId, each plan keeps the isActivePlan value it came with.
                    val outPatientPlans = if (planId.isEmpty()) {
                        data.outPatientPlans.map { plan -> plan.copy(isActivePlan = plan.isActivePlan) }
                    } else {
                        // Example: for planId "12", the plan whose memberOutpatientPlanId is 12 is
                        // marked active and every other plan inactive. A non-numeric planId makes
                        // toInt throw, which the catch below turns into GetBalancesError.
                        data.outPatientPlans.map { plan -> plan.copy(isActivePlan = plan.memberOutpatientPlanId == planId.toInt()) }
                    }

                    Result.success(AdeptBalanceStatus.GetBalancesSuccess(data.copy(outPatientPlans = outPatientPlans)))
                }

                else -> {
                    Result.success(
                        AdeptBalanceStatus.GetBalancesError(
                            Throwable(response.customDescription.orDefault("Something went wrong, please try again!"))
                        )
                    )
                }
            }
        } catch (e: CancellationException) {
            // CancellationException is rethrown so that coroutine cancellation is not turned into
            // an error status.
            throw e
        } catch (e: Exception) {
            // Failures come back as a successful Result that holds GetBalancesError, so callers
            // must inspect the status and not Result.isFailure.
            Result.success(
                AdeptBalanceStatus.GetBalancesError(e)
            )
        }
    }
}
