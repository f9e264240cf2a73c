/*
 * Backs the dashboard by loading policy details and broadcast messages and by logging out, all
 * through DashboardService, while caching member data in CommonStorage. getPolicyDetails returns
 * early when the request's policy id is 0. Otherwise, on HTTP 200 it maps the response, writes
 * member, dependant, zone, panel and OP plan data to storage, then runs the feature list through
 * three private transforms in a fixed order. Failures come back as error states wrapped in
 * Result.success, never Result.failure, while CancellationException is rethrown.
 * getPolicyDetailsRequest reads its ids back from CommonStorage, including the dependent id
 * written by getPolicyDetails.
 */
package com.welvizo.insurer.sdk.dashboard.data

import android.util.Log
import com.welvizo.insurer.sdk.core.persistent.CommonStorage
import com.welvizo.insurer.sdk.dashboard.data.model.PolicyDetailsHolderDataModel
import com.welvizo.insurer.sdk.dashboard.data.network.DashboardService
import com.welvizo.insurer.sdk.dashboard.data.network.request.LogoutRequest
import com.welvizo.insurer.sdk.dashboard.data.network.request.PolicyDetailsRequest
import com.welvizo.insurer.sdk.dashboard.domain.model.AdeptDashboardStatus
import com.welvizo.insurer.sdk.dashboard.domain.model.AppFeatureEnum
import com.welvizo.insurer.sdk.dashboard.domain.model.BroadcastMessageModel
import com.welvizo.insurer.sdk.dashboard.domain.model.InsuredMemberMAppFeatureModel
import com.welvizo.insurer.sdk.dashboard.domain.model.PolicyDetailsHolderModel
import com.welvizo.insurer.sdk.dashboard.domain.repository.DashboardRepository
import com.welvizo.insurer.sdk.model.InsurerModel
import com.welvizo.lib.core.base.Mapper
import com.welvizo.lib.core.utils.orDefault
import java.net.HttpURLConnection
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException

/**
 * insurerModel supplies the insurer code sent with each call and the per-insurer switches that
 * reshape the feature list.
 */
class DashboardRepositoryImpl @Inject constructor(
    private val dashboardService: DashboardService,
    private val commonStorage: CommonStorage,
    private val policyDetailHolderMapper: Mapper<PolicyDetailsHolderDataModel, PolicyDetailsHolderModel>,
    private val insurerModel: InsurerModel
) : DashboardRepository {
    override suspend fun getPolicyDetails(request: PolicyDetailsRequest): Result<AdeptDashboardStatus> {
        // No network call is made here; the state is built only from the stored username and
        // member name, with a null name becoming an empty string.
        if (request.isDefaultNoActivePolicy()) {
            val userName = commonStorage.username
            val name = commonStorage.memberName.orEmpty()
            return Result.success(
                AdeptDashboardStatus.PolicyDetailNoActive(
                    memberEmail = userName,
                    memberName = name
                )
            )
        }
        return try {
            val response =
                dashboardService.getPolicyDetails(insurerModel.insurerCode, request)
            // Any status other than 200 becomes PolicyDetailsError carrying the server's
            // customDescription as its message.
            if (response.statusCode == HttpURLConnection.HTTP_OK) {
                val mapResponse = policyDetailHolderMapper.map(response.data)
                with(commonStorage) {
                    // Inside the nested with blocks, unqualified names resolve against
                    // mobilePolicyMember first and then commonStorage. The same memberName is
                    // saved as both the dependent name and the policy member name.
                    with(mapResponse.mobilePolicyMember) {
                        putDependentId(policyMemberId)
                        putPolicyHolderSelected(policyHolderSelected = policyHolderId)
                        putDependentName(memberName)
                        putPolicyMemberName(policyMemberName = memberName)
                        putNRIC(mapResponse.mobilePolicyMember.memberNRIC)
                        putBankDetailsAlreadySubmitted(isBankAlreadySubmitted = submittedBankDetails)
                        putLoggedInPolicyMemberCode(loggdInPolicyMemberCode = policyMemberCode)
                    }
                    // Dependants count as available only with more than one entry: a list of one
                    // stores false, a list of two stores true.
                    putDependentsAvailable(mapResponse.mobileDependantDetails.size > 1)
                    // The raw response lists are stored rather than the mapped ones, and a null
                    // list is stored as empty.
                    putDependantList(dependantList = response.data.mobileDependantDetails.orEmpty())
                    putZoneList(zoneList = response.data.zones.orEmpty())
                    putMemberPanelDetailList(panelDetailList = response.data.mobileMemberPanelDetails.orEmpty())
                    putOPPlanDetailList(OPPlanDetailList = response.data.mobileMemberOPPlanDetails.orEmpty())
                    // This flag is only ever set to true here, so a true value saved by an earlier
                    // call stays in place when the feature is absent.
                    if (mapResponse.insuredMemberMAppFeatures.any { it.appFeatureEnum == AppFeatureEnum.BANK_DETAILS && it.isFeatureAvailable }) putBankDetailsRequired(
                        isBankDetailRequired = true
                    )

                    // Whether any plan is active decides both the stored OP plan flag and how the
                    // e-card entry is handled below.
                    val activePlan = mapResponse.mobileMemberOPPlanDetails.firstOrNull { it.isActivePlan  }
                    putOPPlanActive(isOPPlanActive = activePlan != null)

                    // Order matters: contact-us is added, then chat bot is removed, then the
                    // e-card is adjusted. For "ntuc" with no active plan, that last step drops
                    // everything the first two produced.
                    val modifiedFeatureList = removeChatIfNotSupport(addContactUsIfNeed(mapResponse.insuredMemberMAppFeatures))
                    val updatedECardFeatureList = updateEcardIfGroupCare(modifiedFeatureList, activePlan != null)

                    // The with block evaluates to this Result, and the copy replaces only the
                    // feature list of the mapped model.
                    Result.success(
                        AdeptDashboardStatus.PolicyDetailsSuccess(
                            mapResponse.copy(
                                insuredMemberMAppFeatures = updatedECardFeatureList
                            )
                        )
                    )
                }
            } else {
                Result.success(AdeptDashboardStatus.PolicyDetailsError(Throwable(response.customDescription)))
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the generic catch below cannot turn it into an error
            // state.
            throw e
        } catch (e: Exception) {
            Result.success(AdeptDashboardStatus.PolicyDetailsError(e))
        }
    }

    override suspend fun getBroadcastMessages(): Result<AdeptDashboardStatus> = try {
        val response = dashboardService.getBroadcastMessage(insurerModel.insurerCode)
        // The status is compared here as the string "200", unlike the integer comparison used for
        // policy details and logout.
        if (response.statusCode == "200") {
            Result.success(
                AdeptDashboardStatus.BroadcastMessageSuccess(
                    broadcastMessages = response.dataList.map {
                        // A null title or message becomes an empty string.
                        BroadcastMessageModel(
                            id = it.id,
                            messageTitle = it.messageTitle.orEmpty(),
                            message = it.message.orEmpty()
                        )
                    }
                )
            )
        } else {
            // When the server gives no usable description, a generic retry message is used
            // instead.
            val errorMessage = response.customDescription.orDefault("Something went wrong, please try again!")
            Result.success(
                AdeptDashboardStatus.BroadcastMessageError(
                    Throwable(errorMessage)
                )
            )
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        e.printStackTrace()
        Result.success(AdeptDashboardStatus.BroadcastMessageError(e))
    }

    /**
     * Stored data is cleared whether or not the server answers 200, and both cases report
     * LogoutSuccess. Only a thrown exception yields LogoutError, and then the storage is left
     * untouched.
     */
    override suspend fun doLogoutCurrentAccount(): Result<AdeptDashboardStatus> = try {
        val userName = commonStorage.username
        val token = commonStorage.token.orEmpty()
        val logoutRequest = LogoutRequest(userName = userName, token = token)
        val response = dashboardService.doLogout(logoutRequest)
        if (response.statusCode == HttpURLConnection.HTTP_OK) {
            commonStorage.clearStoredData()
            Result.success(AdeptDashboardStatus.LogoutSuccess)
        } else {
            Log.d("logout", "force delete local data")
            commonStorage.clearStoredData()
            Result.success(AdeptDashboardStatus.LogoutSuccess)
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        e.printStackTrace()
        Result.success(AdeptDashboardStatus.LogoutError(e))
    }

    /**
     * A token counts as available only when it is a non-empty string.
     */
    override fun isOtpTokenAvailable(): Boolean = commonStorage.otpToken.isNotEmpty()

    override fun isBroadcastDismissed(): Boolean = commonStorage.isBroadcastDismissed()

    override fun updateBroadcastDismissedState(needShow: Boolean) {
        commonStorage.setBroadcastDismissed(needShow)
    }

    /**
     * A missing or non-numeric logged-in member id falls back to 0; for example, "12a" yields 0.
     */
    override fun getPolicyDetailsRequest(): PolicyDetailsRequest {
        return PolicyDetailsRequest(
            policyMemberID = commonStorage.dependentId,
            policyID = commonStorage.policyId,
            requestForMemberID = commonStorage.loggedInPolicyMemberID?.toIntOrNull() ?: 0
        )
    }

    private fun addContactUsIfNeed(originalList: List<InsuredMemberMAppFeatureModel>): List<InsuredMemberMAppFeatureModel> {
        val modifiableList = originalList.toMutableList()
        // An empty list, or an insurer with remote contact-us support, gets the copy back
        // unchanged. Otherwise a CONTACT_US entry is appended, marked available with no OTP, but
        // only if one is not already present.
        return if (originalList.isEmpty() || insurerModel.supportContactUsRemote) {
            modifiableList
        } else {
            val hasContactUs = originalList.firstOrNull { it.appFeatureEnum == AppFeatureEnum.CONTACT_US }
            if (hasContactUs == null) {
                modifiableList.add(
                    InsuredMemberMAppFeatureModel(
                        isOTPRequired =  false,
                        isWaitingPeriodCompleted = true,
                        isFeatureAvailable = true,
                        mobileAppFeatureCode = AppFeatureEnum.CONTACT_US.featureCode,
                        100,
                        0,
                        "",
                        appFeatureEnum = AppFeatureEnum.CONTACT_US
                    )
                )
            }
            modifiableList
        }
    }

    private fun removeChatIfNotSupport(originalList: List<InsuredMemberMAppFeatureModel>): List<InsuredMemberMAppFeatureModel> {
        val hasSupportChat =  insurerModel.supportChatBot
        return if (hasSupportChat) {
            originalList
        } else {
            // Every CHAT_BOT entry is removed, not just the first one.
            originalList.filterNot { it.appFeatureEnum == AppFeatureEnum.CHAT_BOT}
        }
    }

    private fun updateEcardIfGroupCare(originalList : List<InsuredMemberMAppFeatureModel>, isPlanActive: Boolean) : List<InsuredMemberMAppFeatureModel> {
        // Only the "ntuc" insurer gets this e-card handling; for all others the list is returned
        // as passed in.
        if (insurerModel.insurerCode != "ntuc") return originalList

        val eCardFeature = originalList.firstOrNull { it.appFeatureEnum == AppFeatureEnum.E_CARD }
        val modifiableList = originalList.toMutableList()

        // With no active plan, the whole list collapses to a single disabled e-card entry; for
        // example, five features become one E_CARD_DISABLE.
        if (!isPlanActive) {
            modifiableList.clear()
            modifiableList.add(0,
                InsuredMemberMAppFeatureModel(
                    isOTPRequired =  false,
                    isWaitingPeriodCompleted = false,
                    isFeatureAvailable = false,
                    mobileAppFeatureCode = AppFeatureEnum.E_CARD_DISABLE.featureCode,
                    0,
                    0,
                    "",
                    appFeatureEnum = AppFeatureEnum.E_CARD_DISABLE
                )
            )
        }
        else {
            // With an active plan but no E_CARD entry, a disabled e-card is put at the front and
            // the other features are kept.
            if(eCardFeature == null) {
                modifiableList.add(0,
                    InsuredMemberMAppFeatureModel(
                        isOTPRequired =  false,
                        isWaitingPeriodCompleted = false,
                        isFeatureAvailable = false,
                        mobileAppFeatureCode = AppFeatureEnum.E_CARD_DISABLE.featureCode,
                        0,
                        0,
                        "",
                        appFeatureEnum = AppFeatureEnum.E_CARD_DISABLE
                    )
                )
            } else {
                // The existing E_CARD entry is moved to index 0 and retagged E_CARD_ENABLE,
                // keeping all its other fields.
                modifiableList.remove(eCardFeature)
                modifiableList.add(0, eCardFeature.copy(appFeatureEnum = AppFeatureEnum.E_CARD_ENABLE))
            }
        }

        return modifiableList
    }

    // A policy id of 0 means the member has no active policy.
    private fun PolicyDetailsRequest.isDefaultNoActivePolicy() = this.policyID == 0
}
