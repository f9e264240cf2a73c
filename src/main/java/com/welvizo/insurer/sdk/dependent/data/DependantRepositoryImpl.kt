/*
 * Implements DependantRepository by combining values read from CommonStorage with DependantService
 * calls, and turns network data models into domain models through the injected Mappers. The simple
 * getters read storage directly, and getSelectableDependents maps the stored dependant list and
 * marks the entries that match the stored dependentId. getDependents sends the stored OTP token as
 * a header. For a non-empty list it then looks up validated logins for the dependants' emails and
 * attaches them by position. Network outcomes and non-cancellation exceptions all come back as
 * Result.success wrapping an AdeptDependantStatus variant, so callers branch on the status, not on
 * Result failure.
 */
package com.welvizo.insurer.sdk.dependent.data

import com.welvizo.insurer.sdk.core.network.model.BaseNetworkResponse
import com.welvizo.insurer.sdk.core.network.model.BaseOtpNetworkResponse
import com.welvizo.insurer.sdk.core.persistent.CommonStorage
import com.welvizo.insurer.sdk.dashboard.data.model.MobileDependantDetailDataModel
import com.welvizo.insurer.sdk.dashboard.domain.model.MobileDependantDetailModel
import com.welvizo.insurer.sdk.dependent.data.model.DependantLoginDataModel
import com.welvizo.insurer.sdk.dependent.data.model.DependentItemDataModel
import com.welvizo.insurer.sdk.dependent.data.network.DependantService
import com.welvizo.insurer.sdk.dependent.data.network.request.GetDependantLoginsRequest
import com.welvizo.insurer.sdk.dependent.data.network.request.GetDependantsRequest
import com.welvizo.insurer.sdk.dependent.data.network.request.RegisterDependentEmailRequest
import com.welvizo.insurer.sdk.dependent.domain.model.AdeptDependantStatus
import com.welvizo.insurer.sdk.dependent.domain.model.DependantLoginModel
import com.welvizo.insurer.sdk.dependent.domain.model.DependentItemModel
import com.welvizo.insurer.sdk.dependent.domain.repository.DependantRepository
import com.welvizo.insurer.sdk.model.InsurerModel
import com.welvizo.lib.core.base.Mapper
import com.welvizo.lib.core.utils.orDefault
import java.net.HttpURLConnection
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException

internal class DependantRepositoryImpl @Inject constructor(
    private val commonStorage: CommonStorage,
    private val dependantService: DependantService,
    private val insurerModel: InsurerModel,
    private val dependantItemMapper: Mapper<DependentItemDataModel, DependentItemModel>,
    private val dependantLoginMapper: Mapper<DependantLoginDataModel, DependantLoginModel>,
    private val dependantDetailMapper: Mapper<MobileDependantDetailDataModel, MobileDependantDetailModel>
) : DependantRepository {

    override fun getPolicyMemberId(): String {
        return commonStorage.getPolicyMemberID("0")
    }

    override fun getDependentId(): Int {
        return commonStorage.dependentId
    }

    override fun getDependentName(): String {
        return commonStorage.dependentName
    }

    override fun getDependentEmail(): String {
        // The dependant email is taken from the stored username, not from a dependant-specific
        // field.
        return commonStorage.username
    }

    override fun isDependentsAvailable(): Boolean {
        return commonStorage.isDependentsAvailable
    }

    override fun getSelectableDependents(): List<MobileDependantDetailModel> {
        // A null stored list gives an empty result through orEmpty.
        val list: List<MobileDependantDetailModel> = commonStorage.dependantList.orEmpty().map {
            dependantDetailMapper.map(it)
        }
        val listCopy: List<MobileDependantDetailModel> = list.map { item ->
            item.copy(isSelected = item.policyMemberId == commonStorage.dependentId)
        }
        return listCopy
    }

    override suspend fun getDependents(): Result<AdeptDependantStatus> {
        return try {
            val header1 = "Content-Type" to "application/json"
            val header2 = "OTP-Token" to commonStorage.otpToken
            val headers: Map<String, String> = mapOf(header1, header2)
            val insurerCode = insurerModel.insurerCode
            // A null stored policyMemberId is sent as an empty string.
            val getDependantsRequest = GetDependantsRequest(commonStorage.policyMemberId.orEmpty())
            val response: BaseOtpNetworkResponse<List<DependentItemDataModel>> =
                dependantService.getDependentList(headers, insurerCode, getDependantsRequest)
            // The OTP token is no longer accepted: clear it and ask for a new OTP
            if (response.errorCode.orDefault(-1) == 101) {
                commonStorage.putOtpToken("")
                return Result.success(AdeptDependantStatus.RequireOTP(response.customDescription.orDefault("Something went wrong, please try again!")))

            }

            // A 200 with null data falls through to the error branch below.
            if (response.statusCode == HttpURLConnection.HTTP_OK && response.data != null) {
                val itemModelMutableList: MutableList<DependentItemModel> =
                    response.data!!.map { dependantItemMapper.map(it) }.toMutableList()
                // An empty list returns at once, skipping the login lookup.
                if (response.data!!.isEmpty()) {
                    return Result.success(AdeptDependantStatus.FetchDependantsSuccess(itemModelMutableList))
                } else {
                    val getDependantLoginsRequest = GetDependantLoginsRequest(
                        usernames = response.data!!.map {
                            it.dependentEmail ?: ""
                        }
                    )

                    val responseDependantLogins: BaseNetworkResponse<List<DependantLoginDataModel>> =
                        dependantService.getValidatedDependantEmails(getDependantLoginsRequest)
                    // When the login lookup is not 200, the dependants are still returned, just
                    // without login models attached.
                    if (responseDependantLogins.statusCode == HttpURLConnection.HTTP_OK) {
                        // Logins are matched by index, not by email. For example, with 3
                        // dependants and 2 logins, the third item keeps its original
                        // dependantLoginModel. Any logins beyond the item count are ignored.
                        responseDependantLogins.data.forEachIndexed { index, dependantLoginDataModel ->
                            if (index < itemModelMutableList.size) {
                                itemModelMutableList[index] = itemModelMutableList[index].copy(
                                    dependantLoginModel = dependantLoginMapper.map(
                                        dependantLoginDataModel
                                    )
                                )
                            }
                        }
                    }
                    Result.success(AdeptDependantStatus.FetchDependantsSuccess(itemModelMutableList))
                }
            } else {
                // Reached on a non-200 status or null data, and carries the server's
                // customDescription or the fallback message.
                Result.success(
                    AdeptDependantStatus.FetchDependantsError(
                        Throwable(
                            response.customDescription.orDefault(
                                "Something went wrong, please try again!"
                            )
                        )
                    )
                )
            }
        } catch (e: CancellationException) {
            // Rethrown so coroutine cancellation propagates instead of becoming an error status.
            throw e
        } catch (e: Exception) {
            // Any other exception, including one thrown by the login lookup, discards the fetched
            // dependants and reports FetchDependantsError.
            Result.success(AdeptDependantStatus.FetchDependantsError(e))
        }
    }

    override suspend fun registerDependentEmail(model: DependentItemModel): Result<AdeptDependantStatus> {
        return try {
            val registerDependentEmailRequest = RegisterDependentEmailRequest(
                model.dependentEmail,
                model.dependentID.toString()
            )
            // isWelcomeEmailSent picks the resend endpoint over first registration, and both
            // receive the same request.
            val response: BaseNetworkResponse<Boolean> = if (model.isWelcomeEmailSent) {
                dependantService.resendWelcomeEmailDependent(
                    insurerModel.insurerCode,
                    registerDependentEmailRequest
                )
            } else dependantService.registerDependentEmail(
                insurerModel.insurerCode,
                registerDependentEmailRequest
            )
            // Success needs both a 200 status and data equal to true, so a 200 with false is
            // reported as RegisterDependentError.
            if (response.statusCode == HttpURLConnection.HTTP_OK && response.data) {
                // A missing description gives an empty success message.
                Result.success(
                    AdeptDependantStatus.RegisterDependentSuccess(
                        response.customDescription ?: ""
                    )
                )
            } else Result.success(
                AdeptDependantStatus.RegisterDependentError(
                    model,
                    Throwable(response.customDescription.orDefault("Something went wrong, please try again!"))
                )
            )
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // The error carries the model so the caller knows which dependant failed.
            Result.success(AdeptDependantStatus.RegisterDependentError(model, e))
        }
    }
}
