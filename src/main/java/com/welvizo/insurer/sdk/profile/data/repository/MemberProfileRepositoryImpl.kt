/*
 * Implements the member profile repository by calling the profile network service and turning each
 * raw response into a domain result. Every call sends the insurer code from the injected insurer
 * model. The three member calls also send the member id read from common storage, and a missing id
 * is sent as null or an empty string rather than stopping the call. Contact results come back as
 * Result-wrapped contact states, while the profile fetch and the notification update return
 * profile states directly. All four methods rethrow coroutine cancellation and turn any other
 * exception into an error value instead of letting it escape.
 */
package com.welvizo.insurer.sdk.profile.data.repository

import com.welvizo.insurer.sdk.core.persistent.CommonStorage
import com.welvizo.insurer.sdk.model.InsurerModel
import com.welvizo.insurer.sdk.profile.data.network.MemberProfileNetworkService
import com.welvizo.insurer.sdk.profile.data.network.model.request.GetMemberProfileApiRequest
import com.welvizo.insurer.sdk.profile.data.network.model.request.UpdateEmailPhoneApiRequest
import com.welvizo.insurer.sdk.profile.data.network.model.request.UpdateMemberPanelApiRequest
import com.welvizo.insurer.sdk.profile.data.network.model.response.ProfileMemberApiResponseData
import com.welvizo.insurer.sdk.profile.domain.model.AdeptContactState
import com.welvizo.insurer.sdk.profile.domain.model.AdeptProfileState
import com.welvizo.insurer.sdk.profile.domain.model.MemberProfileModel
import com.welvizo.insurer.sdk.profile.domain.repository.MemberProfileRepository
import com.welvizo.lib.core.base.Mapper
import com.welvizo.lib.core.utils.orDefault

import java.net.HttpURLConnection
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException

internal class MemberProfileRepositoryImpl @Inject constructor(

    private val profileNetworkService: MemberProfileNetworkService,
    private val profileMapper: Mapper<ProfileMemberApiResponseData?, MemberProfileModel>,
    private val commonStorage: CommonStorage,
    private val insurerModel: InsurerModel,
) : MemberProfileRepository {

    /**
     * Sends the new contact details with the stored member code as both creator and modifier;
     * every outcome is wrapped in Result.success, so callers read success or failure from the
     * contact state, not from the Result.
     */
    override suspend fun updateEmailPhone(
        email: String?,
        phoneNumber: String?,
        countryCode: String?
    ): Result<AdeptContactState> {
        try {

            // A stored member id that is not numeric makes toInt throw NumberFormatException
            // before any request is sent, and the generic catch below turns it into an error
            // state.
            val response = profileNetworkService.updateEmailPhone(
                insurerCode = insurerModel.insurerCode,
                apiRequestModel = UpdateEmailPhoneApiRequest(
                    id = commonStorage.policyMemberId?.toInt(),
                    email = email,
                    phoneNumber = phoneNumber,
                    countryCode = countryCode,
                    createdBy = commonStorage.policyMemberCode,
                    modifiedBy = commonStorage.policyMemberCode
                )
            )

            // Status is compared as an integer here, unlike the string comparisons in the two
            // fetch methods; any code other than 200 becomes an error state carrying the server's
            // status description, which may be null.
            return if (response.statusCode == HttpURLConnection.HTTP_OK) {
                Result.success(AdeptContactState.UpdateEmailPhoneSuccess)
            } else {
                Result.success(
                    AdeptContactState.UpdateEmailPhoneError(
                        Throwable(
                            response.statusDescription
                        )
                    )
                )
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown first so the coroutine stops normally; without this, the
            // broader Exception catch would swallow it as an ordinary error.
            throw e
        } catch (e: Exception) {
            e.printStackTrace()
            return Result.success(AdeptContactState.UpdateEmailPhoneError(throwable =  e))
        }
    }

    /**
     * Reads which contact fields the insurer lets members edit; unlike updateEmailPhone, problems
     * surface as Result.failure.
     */
    override suspend fun getInsurerMemberConfig(): Result<AdeptContactState> {
        return try {
            val response = profileNetworkService.getInsurerMemberConfig(
                insurerCode = insurerModel.insurerCode
            )
            // Success needs the string code "200" and a non-null data block; each permission flag
            // that is null falls back to false, so an incomplete config disables editing rather
            // than enabling it.
            return if (response.statusCode == "200" && response.data != null) {
                Result.success(
                    AdeptContactState.CheckContactEditableSuccess(
                        isContactEditable = response.data?.allowMemberChangeEmailandPhoneNumber.orDefault(false),
                        isEmailEditable = response.data?.allowMemberChangeEmail.orDefault(false),
                        isPhoneNumberEditable = response.data?.allowMemberChangePhoneNumber.orDefault(false)
                    )
                )
            } else {
                // A missing status description is replaced by a generic retry message, so the
                // failure always carries text.
                Result.failure(
                    Throwable(
                        message = response.statusDescription.orDefault(
                            "Something went wrong, please try again!"
                        )
                    )
                )
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            e.printStackTrace()
            Result.failure(e)
        }
    }

    /**
     * Returns the profile state directly; a missing stored member id is sent as an empty string
     * rather than skipping the call.
     */
    override suspend fun getMemberProfile(): AdeptProfileState {
        return try {
            val profileResponse = profileNetworkService.fetchProfileMember(
                insurerCode = insurerModel.insurerCode,
                apiRequestModel = GetMemberProfileApiRequest(
                    id = commonStorage.policyMemberId.orEmpty()
                )
            )
            return if (profileResponse.statusCode == "200") {
                // The mapper accepts nullable data, so a 200 response without a data block still
                // yields a success state holding whatever the mapper builds from null.
                AdeptProfileState.MemberProfileSuccess(
                    profileModel = profileMapper.map(profileResponse.data)
                )
            } else {
                AdeptProfileState.MemberProfileError(Throwable(profileResponse.statusDescription))
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            e.printStackTrace()
            AdeptProfileState.MemberProfileError(e)
        }
    }

    /**
     * Updates the panel claim notification flag; null creator or modifier values from the caller
     * are sent as empty strings.
     */
    override suspend fun updateEmailNotificationStatus(
        disabled: Boolean,
        createdBy: String?,
        modifiedBy: String?
    ): AdeptProfileState {
        return try {
            val profileMemberPanelResponse = profileNetworkService.updateMemberPanel(
                insurerCode = insurerModel.insurerCode,
                apiRequestModel = UpdateMemberPanelApiRequest(
                    id = commonStorage.policyMemberId.orEmpty(),
                    panelClaimNotificationDisabled = disabled,
                    createdBy = createdBy.orEmpty(),
                    modifiedBy = modifiedBy.orEmpty()
                )
            )
            // Both conditions are needed: a 200 response whose data flag is false or absent still
            // counts as an error, so status 200 with data null gives UpdatePanelNotificationError.
            return if (profileMemberPanelResponse.statusCode == HttpURLConnection.HTTP_OK &&
                profileMemberPanelResponse.data.orDefault(false)
            ) {
                // Echoes the requested flag back to the caller, with the server's custom
                // description as the message, or an empty string if there is none.
                AdeptProfileState.UpdatePanelNotificationSuccess(
                    disable = disabled,
                    message = profileMemberPanelResponse.customDescription.orEmpty(),
                )
            } else {
                AdeptProfileState.UpdatePanelNotificationError(
                    Throwable(
                        profileMemberPanelResponse.statusDescription
                    )
                )
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            e.printStackTrace()
            AdeptProfileState.UpdatePanelNotificationError(e)
        }
    }
}
