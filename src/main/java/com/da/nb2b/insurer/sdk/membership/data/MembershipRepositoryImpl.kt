/*
 * Implements the membership repository over a remote membership service and a local user-holder
 * store. Each public method reads the signed-in user's ids from local storage, calls one service
 * endpoint, and maps the nullable data models into domain models, with empty strings or false as
 * defaults. Results come back in three shapes: fourteen methods wrap success or failure in
 * BaseStateResult, the two OTP methods return a Result of AdeptFeatureOtpStatus, and
 * getServiceProviderType returns a plain Boolean. Three methods write back to local storage:
 * getMembershipDetail updates the member's profile or a dependent's country code, getDependents
 * replaces the cached dependent list, and verifyFeatureOtp marks OTP validation. HTTP error bodies
 * are turned into readable text by one shared helper.
 */
package com.da.nb2b.insurer.sdk.membership.data

import com.welvizo.lib.core.utils.emptyString
import com.welvizo.lib.core.utils.orDefault
import com.da.nb2b.insurer.sdk.base.BaseStateResult
import com.da.nb2b.insurer.sdk.config.Nb2bAppConfigModel
import com.da.nb2b.insurer.sdk.core.storage.Nb2bLocalStorage
import com.da.nb2b.insurer.sdk.membership.data.mapper.ContactDataMapper
import com.da.nb2b.insurer.sdk.membership.data.mapper.MembershipDataMapper
import com.da.nb2b.insurer.sdk.membership.data.model.BankDetailDataModel
import com.da.nb2b.insurer.sdk.membership.data.model.ContactRequestModel
import com.da.nb2b.insurer.sdk.membership.data.model.IamMemberDataModel
import com.da.nb2b.insurer.sdk.membership.data.model.MembershipSettingsDataModel
import com.da.nb2b.insurer.sdk.membership.data.model.OtpErrorResponse
import com.da.nb2b.insurer.sdk.membership.data.model.PolicyHolder as PolicyHolderDataModel
import com.da.nb2b.insurer.sdk.membership.data.model.RegisterDependentRequest
import com.da.nb2b.insurer.sdk.membership.data.model.RegisterDependentResponse
import com.da.nb2b.insurer.sdk.membership.data.model.RequestFeatureOtpDataModel
import com.da.nb2b.insurer.sdk.membership.data.model.RequestFeatureOtpResponse
import com.da.nb2b.insurer.sdk.membership.data.model.UsernameRequestDataModel
import com.da.nb2b.insurer.sdk.membership.data.model.VerifyFeatureOtpRequest
import com.da.nb2b.insurer.sdk.membership.data.network.MembershipService
import com.da.nb2b.insurer.sdk.membership.domain.model.AdeptFeatureOtpStatus
import com.da.nb2b.insurer.sdk.membership.domain.model.ContactConfigurationModel
import com.da.nb2b.insurer.sdk.membership.domain.model.ContactHolderModel
import com.da.nb2b.insurer.sdk.membership.domain.model.ContactModel
import com.da.nb2b.insurer.sdk.membership.domain.model.DecommissionMessageModel
import com.da.nb2b.insurer.sdk.membership.domain.model.DependentHolderModel
import com.da.nb2b.insurer.sdk.membership.domain.model.DependentModel
import com.da.nb2b.insurer.sdk.membership.domain.model.MemberBankDetailModel
import com.da.nb2b.insurer.sdk.membership.domain.model.MembershipModel
import com.da.nb2b.insurer.sdk.membership.domain.model.MembershipSettingsModel
import com.da.nb2b.insurer.sdk.membership.domain.model.PolicyHolder
import com.da.nb2b.insurer.sdk.membership.domain.model.RequestFeatureOtpModel
import com.da.nb2b.insurer.sdk.membership.domain.model.ValidationMemberEmployeeDto
import com.da.nb2b.insurer.sdk.membership.domain.repository.MembershipRepository
import com.squareup.moshi.Moshi

import javax.inject.Inject

import okhttp3.ResponseBody

import retrofit2.HttpException

/**
 * Holds no state of its own. The user holder in localStorage is read fresh in each method, so the
 * ids picked for a request are whatever was last stored. moshi is used only to decode error
 * bodies, and appConfigModel only to pick the contact update token.
 */
@Suppress("TooManyFunctions")
class MembershipRepositoryImpl @Inject constructor(
    private val membershipService: MembershipService,
    private val dataMapper: MembershipDataMapper,
    private val contactDataMapper: ContactDataMapper,
    private val localStorage: Nb2bLocalStorage,
    private val appConfigModel: Nb2bAppConfigModel,
    private val moshi: Moshi
) : MembershipRepository {

    /**
     * Loads one member's detail and caches part of it. memberId overrides the stored
     * selectedMemberId as the target. A relation member id is added to the request only when the
     * target is neither the signed-in member nor relationMemberId itself.
     */
    override suspend fun getMembershipDetail(
        memberId: String?,
        relationMemberId: String?
    ): BaseStateResult<MembershipModel, Throwable> {
        // Any exception thrown inside is printed and returned as an Error carrying it; the other
        // BaseStateResult methods that call printStackTrace follow the same pattern.
        try {
            // When no member is selected yet, the linked member is looked up by the stored IAM
            // user id. Only memberId is written here, not selectedMemberId.
            // If the lookup returns no data, the whole call ends with an Error that has no
            // message.
            if (localStorage.getUserHolderModel().selectedMemberId.isEmpty()) {
                membershipService.getLinkedMembershipIamUser(localStorage.getUserHolderModel().iamUserId)
                    .data?.let { iamMemberDataModel: IamMemberDataModel ->
                        localStorage.putUserHolderModel(
                            localStorage.getUserHolderModel().copy(
                                memberId = iamMemberDataModel.memberId
                            )
                        )
                    } ?: return BaseStateResult.Error(Throwable())
            }
            // Read after the possible memberId write above, so on a first call currentUser already
            // carries the linked memberId.
            val currentUser = localStorage.getUserHolderModel()
            val selectedUserId = memberId ?: currentUser.selectedMemberId
            val relationId = relationMemberId
            val map = mutableMapOf<String, String>()
            // Both comparisons ignore case. Example: stored memberId "m1", target "M1" gives an
            // empty map. Target "M2" with relationMemberId null adds the stored
            // selectedRelationMemberId. Target "M2" with relationMemberId "R5" adds "R5".
            if (!selectedUserId.equals(currentUser.memberId, true) &&
                !selectedUserId.equals(relationId, true)
            ) {
                if (!relationId.isNullOrEmpty()) {
                    map["relation_member_id"] = relationId
                } else {
                    map["relation_member_id"] = currentUser.selectedRelationMemberId
                }
            }
            // A response without data ends the call with an Error that has no message, before the
            // profile or dependents are cached.
            val response = membershipService.loadMembershipDetail(
                selectedUserId,
                map
            ).data?.let {
                dataMapper.map(it)
            } ?: return BaseStateResult.Error(Throwable())
            // Unlike the check above, == compares with case. A target equal to the stored memberId
            // refreshes the member's own profile; any other target only touches the dependent
            // list.
            if (selectedUserId == localStorage.getUserHolderModel().memberId) {
                // Copies from the snapshot taken before the request. Name, NRIC, contacts,
                // policies and the first address's country code (empty if there is no address)
                // replace the stored values; all other fields keep their snapshot values.
                localStorage.putUserHolderModel(
                    currentUser.copy(
                        memberGivenName = response.fullName,
                        memberNRIC = response.nationalId,
                        countryCode = response.addressDetail.firstOrNull()?.countryCode
                            .orEmpty(),
                        contacts = response.contactDetail.map {
                            ContactHolderModel(
                                memberPolicyId = it.memberPolicyId,
                                companyPolicyId = it.companyPolicyId,
                                id = it.id,
                                mobilePhone = it.mobilePhone,
                                mobilePhonePrefix = it.mobilePhonePrefix,
                                primaryEmail = it.primaryEmail
                            )
                        },
                        policies = response.policies
                    )
                )
            } else {
                // Only a dependent whose memberId equals the target gets the new country code. If
                // no dependent matches, the list is written back unchanged.
                localStorage.putUserHolderModel(
                    currentUser.copy(
                        dependents = currentUser.dependents.map {
                            it.copy(
                                countryCode = if (selectedUserId == it.memberId) {
                                    response.addressDetail.firstOrNull()?.countryCode.orEmpty()
                                } else {
                                    it.countryCode
                                }
                            )
                        }
                    )
                )
            }
            return BaseStateResult.Success(response)
        } catch (e: Exception) {
            e.printStackTrace()
            return BaseStateResult.Error(e)
        }
    }

    /**
     * Fetches the contact configuration for userId and maps it with contactDataMapper.mapConfig.
     * Missing data gives an Error without a message.
     */
    override suspend fun getContactConfiguration(
        userId: String
    ): BaseStateResult<ContactConfigurationModel, Throwable> {
        try {
            val response = membershipService.loadContactConfiguration(
                userId = userId
            ).data?.let {
                contactDataMapper.mapConfig(it)
            } ?: return BaseStateResult.Error(Throwable())
            return BaseStateResult.Success(response)
        } catch (e: Exception) {
            e.printStackTrace()
            return BaseStateResult.Error(e)
        }
    }

    override suspend fun updateContact(
        userId: String,
        contactId: String,
        primaryEmail: String,
        mobilePhonePrefix: String,
        mobilePhone: String
    ): BaseStateResult<ContactModel, Throwable> {
        try {
            // isSecure is "secure" only when OTP for features is enabled in app config; otherwise
            // the value of emptyString() is sent. How the service treats it is not decided here.
            val token = if (appConfigModel.enableOtpForFeature) {
                "secure"
            } else {
                emptyString()
            }
            val payload = ContactRequestModel(
                primaryEmail = primaryEmail,
                mobilePhone = mobilePhone,
                mobilePhonePrefix = mobilePhonePrefix
            )
            // Missing data gives an Error without a message; otherwise the returned contact is
            // mapped by contactDataMapper.map.
            val response = membershipService.updateContact(
                isSecure = token,
                userId = userId,
                contactId = contactId,
                contactBody = payload
            ).data?.let {
                contactDataMapper.map(it)
            } ?: return BaseStateResult.Error(Throwable())
            return BaseStateResult.Success(response)
        } catch (e: Exception) {
            e.printStackTrace()
            return BaseStateResult.Error(e)
        }
    }

    /**
     * Sends the panel claim notification flag for the stored memberId and
     * memberSelectedPolicyInternalId, and reports back the flag the server returns rather than the
     * one sent.
     */
    override suspend fun updateMembershipSettings(
        isPanelClaimNotificationDisable: Boolean
    ): BaseStateResult<MembershipSettingsModel, Throwable> {
        try {
            val memberId = localStorage.getUserHolderModel().memberId
            val memberPolicyId = localStorage.getUserHolderModel().memberSelectedPolicyInternalId
            val response = membershipService.updateSettings(
                userId = memberId,
                memberPolicyId = memberPolicyId,
                settings = MembershipSettingsDataModel(isPanelClaimNotificationDisable)
            ).data?.let {
                // If the response omits the flag, the result reports notifications as disabled,
                // whatever was requested.
                MembershipSettingsModel(
                    isPanelClaimNotificationDisabled = it.panelClaimNotificationDisable.orDefault(true)
                )
            } ?: return BaseStateResult.Error(Throwable())
            return BaseStateResult.Success(response)
        } catch (e: Exception) {
            e.printStackTrace()
            return BaseStateResult.Error(e)
        }
    }

    /**
     * Fetches the stored member's dependents under memberSelectedPolicyId, not the internal policy
     * id that the settings and OTP calls use, and then refreshes the cache.
     */
    override suspend fun getDependents(): BaseStateResult<List<DependentModel>, Throwable> {
        try {
            val memberId = localStorage.getUserHolderModel().memberId
            val memberSelectedPolicyId = localStorage.getUserHolderModel().memberSelectedPolicyId
            val response = membershipService.getDependents(
                userId = memberId,
                policyId = memberSelectedPolicyId
            ).data?.map {
                // Missing text fields become empty and missing registered or welcomeEmailSent
                // become false; id, memberId and relationMemberId pass through as they come.
                DependentModel(
                    id = it.id,
                    memberId = it.memberId,
                    relationMemberId = it.relationMemberId,
                    companyPolicyId = it.companyPolicyId.orEmpty(),
                    nric = it.nric.orEmpty(),
                    givenName = it.givenName.orEmpty(),
                    relation = it.relation.orEmpty(),
                    primaryEmail = it.primaryEmail.orEmpty(),
                    registered = it.registered.orDefault(false),
                    welcomeEmailSent = it.welcomeEmailSent.orDefault(false)
                )
            } ?: return BaseStateResult.Error(Throwable())
            // The cache is written before Success is returned, so a caller reading storage
            // afterwards sees the new list. An empty server list is a Success and empties the
            // cached dependents; a null list is an Error and leaves the cache as it was.
            cachedDependentHolder(response)
            return BaseStateResult.Success(response)
        } catch (e: Exception) {
            e.printStackTrace()
            return BaseStateResult.Error(e)
        }
    }

    /**
     * Asks the service whether memberId under policyHolderId is valid on date, sending the name of
     * the stored selectedRelation. Missing start or end dates become empty and a missing isLegacy
     * becomes false; isValid passes through unchanged.
     */
    override suspend fun validateMemberEmployee(
        date: String,
        memberId: String,
        policyHolderId: String
    ): BaseStateResult<ValidationMemberEmployeeDto, Throwable> {
        try {
            val relation = localStorage.getUserHolderModel().selectedRelation.name
            val response = membershipService.validateMemberEmployee(
                memberId = memberId,
                policyHolderId = policyHolderId,
                date = date,
                relation = relation
            ).data?.let {
                ValidationMemberEmployeeDto(
                    endDate = it.endDate ?: emptyString(),
                    isValid = it.isValid,
                    startDate = it.startDate ?: emptyString(),
                    isLegacy = it.isLegacy.orDefault(false)
                )
            } ?: return BaseStateResult.Error(Throwable())
            return BaseStateResult.Success(response)
        } catch (e: Exception) {
            e.printStackTrace()
            return BaseStateResult.Error(e)
        }
    }

    /**
     * Saves bank details for the stored memberId and returns the details as the server echoes them
     * back.
     */
    override suspend fun updateMemberBankDetail(
        memberBankDetail: MemberBankDetailModel
    ): BaseStateResult<MemberBankDetailModel, Throwable> {
        try {
            val localCurrentUserData = localStorage.getUserHolderModel()
            // The request path uses the memberPolicyId of the stored selected contact, while the
            // body carries memberBankDetail.memberPolicyId; the two are sent independently.
            val memberPolicyId = localCurrentUserData
                .memberSelectedContact().memberPolicyId
            val response = membershipService.updateMemberBankDetail(
                memberId = localCurrentUserData.memberId,
                memberPolicyId = memberPolicyId,
                request = BankDetailDataModel(
                    memberPolicyId = memberBankDetail.memberPolicyId,
                    accountName = memberBankDetail.accountName,
                    accountNo = memberBankDetail.accountNo,
                    bankName = memberBankDetail.bankName,
                    bankCode = memberBankDetail.bankCode,
                    branchCode = memberBankDetail.branchCode
                )
            ).data?.let {
                // Built from the server's reply, not from the input, with each missing field
                // turned into an empty string.
                MemberBankDetailModel(
                    bankCode = it.bankCode.orEmpty(),
                    bankName = it.bankName.orEmpty(),
                    branchCode = it.branchCode.orEmpty(),
                    accountNo = it.accountNo.orEmpty(),
                    accountName = it.accountName.orEmpty(),
                    memberPolicyId = it.memberPolicyId.orEmpty()
                )
            } ?: return BaseStateResult.Error(Throwable())
            return BaseStateResult.Success(response)
        } catch (e: Exception) {
            e.printStackTrace()
            return BaseStateResult.Error(e)
        }
    }

    /**
     * Returns the service's Boolean for the stored memberId and the selected contact's
     * memberPolicyId. A null value is an Error, so Success holds true or false.
     */
    override suspend fun validateMemberBankDetail(): BaseStateResult<Boolean, Throwable> {
        try {
            val localCurrentUserData = localStorage.getUserHolderModel()
            val memberId = localCurrentUserData.memberId
            val memberPolicyId = localCurrentUserData.memberSelectedContact().memberPolicyId
            val response = membershipService.validateMemberBankDetail(
                memberId = memberId,
                memberPolicyId = memberPolicyId
            ).data ?: return BaseStateResult.Error(Throwable())
            return BaseStateResult.Success(response)
        } catch (e: Exception) {
            e.printStackTrace()
            return BaseStateResult.Error(e)
        }
    }

    /**
     * Asks whether the provider is a panel provider, using the selected member, company and
     * relation rather than the signed-in memberId. There is no try block, so exceptions reach the
     * caller. A missing isPanel reads as false.
     */
    override suspend fun getServiceProviderType(
        incurredDate: String,
        claimType: String,
        locationId: Int
    ): Boolean {
        val userHolderModel = localStorage.getUserHolderModel()
        return membershipService.getServiceProviderType(
                memberId = userHolderModel.selectedMemberId,
                companyId = userHolderModel.selectedCompanyId,
                incurredDate = incurredDate,
                locationId = locationId,
                relation = userHolderModel.selectedRelation.name,
                claimType = claimType,
            ).data!!.isPanel.orDefault(false)

    }

    /**
     * Looks up a username by date of birth and phone. Only the username field of the response is
     * returned.
     */
    override suspend fun retrieveUsername(
        dateOfBirth: String,
        phoneCode: String,
        mobilePhone: String
    ): BaseStateResult<String, Throwable> {
        try {
            val response = membershipService.getUsername(
                request = UsernameRequestDataModel(
                    dateOfBirth = dateOfBirth,
                    phoneCode = phoneCode,
                    mobilePhone = mobilePhone
                )
            ).data ?: return BaseStateResult.Error(Throwable())
            return BaseStateResult.Success(response.username)
        } catch (e: Exception) {
            e.printStackTrace()
            return BaseStateResult.Error(e)
        }
    }

    /**
     * Registers a dependent's email. The service returns a Retrofit Response here, so the outcome
     * is read from isSuccessful (HTTP 2xx) rather than from a thrown exception.
     */
    override suspend fun registerDependent(
        memberId: String,
        dependentId: String,
        dependentEmail: String
    ): BaseStateResult<String, Throwable> {
        return try {
            val response = membershipService.registerDependent(
                memberId,
                dependentId,
                RegisterDependentRequest(dependentEmail)
            )
            if (response.isSuccessful) {
                // The body's data is cast to RegisterDependentResponse. If it has no message, the
                // HTTP reason phrase from response.message() is returned. A cast that fails throws
                // and lands in the catch as an Error.
                val data = response.body()?.data as RegisterDependentResponse?
                BaseStateResult.Success(
                    data?.message ?: response.message()
                )
            } else {
                // Every non-2xx reply gives the same fixed text; the error body is not read.
                BaseStateResult.Error(
                    Throwable("Something went wrong, please try again!")
                )
            }
        } catch (exp: Exception) {
            // Exceptions are returned without being printed, unlike in the methods above.
            BaseStateResult.Error(exp)
        }
    }

    /**
     * Same flow as registerDependent against the resend endpoint, with the same success-message
     * fallback and the same fixed failure text.
     */
    override suspend fun resendRegisterEmail(
        memberId: String,
        dependentId: String,
        dependentEmail: String
    ): BaseStateResult<String, Throwable> {
        return try {
            val response = membershipService.resendRegisterEmail(
                memberId,
                dependentId,
                RegisterDependentRequest(dependentEmail)
            )
            if (response.isSuccessful) {
                val data = response.body()?.data as RegisterDependentResponse?
                BaseStateResult.Success(
                    data?.message ?: response.message()
                )
            } else {
                BaseStateResult.Error(
                    Throwable("Something went wrong, please try again!")
                )
            }
        } catch (exp: Exception) {
            BaseStateResult.Error(exp)
        }
    }

    /**
     * Requests a feature OTP by email or SMS for the stored memberSelectedPolicyInternalId. The
     * result has two layers. Result.success carries either OtpRequestSuccess or an Error status.
     * Result.failure is kept for exceptions other than HttpException.
     */
    override suspend fun requestFeatureOtp(
        request: RequestFeatureOtpModel
    ): Result<AdeptFeatureOtpStatus> {
        return try {
            val response = membershipService.requestFeatureOTP(
                request = RequestFeatureOtpDataModel(
                    email = request.email,
                    memberPolicyId = localStorage
                        .getUserHolderModel().memberSelectedPolicyInternalId,
                    phoneCode = request.phoneCode,
                    phoneNumber = request.phoneNumber,
                    isOtpViaEmail = request.isOtpViaEmail,
                    isOtpViaSms = request.isOtpViaSms
                )
            ).data as RequestFeatureOtpResponse?
            if (response != null && !response.otpKey.isNullOrEmpty()) {
                // Success needs a non-empty otpKey, and a missing message becomes "". Example: a
                // reply with a null otpKey and the message "Limit reached" gives an Error status
                // with that message.
                Result.success(
                    AdeptFeatureOtpStatus.OtpRequestSuccess(
                        otpKey = response.otpKey,
                        message = response.message ?: ""
                    )
                )
            } else {
                // The Throwable's message is null when the response itself was null.
                Result.success(
                    AdeptFeatureOtpStatus.Error(
                        throwable = Throwable(response?.message)
                    )
                )
            }
        } catch (e: Exception) {
            // An HttpException carries the failed Retrofit response. Its error body is decoded by
            // getErrorDescription and reported as an Error status inside Result.success, not as a
            // failure.
            if (e is HttpException) {
                Result.success(
                    AdeptFeatureOtpStatus.Error(
                        Throwable(
                            getErrorDescription(e.response()?.errorBody())
                        )
                    )
                )
            } else Result.failure(e)
        }
    }

    /**
     * Verifies an OTP value against the key from requestFeatureOtp, for the stored internal policy
     * id.
     */
    override suspend fun verifyFeatureOtp(
        otpKey: String,
        otpValue: String
    ): Result<AdeptFeatureOtpStatus> {
        return try {
            val response = membershipService.verifyFeatureOTP(
                VerifyFeatureOtpRequest(
                    memberPolicyId = localStorage
                        .getUserHolderModel().memberSelectedPolicyInternalId,
                    otpKey = otpKey,
                    otpValue = otpValue
                )
            )

            return if (response.isSuccessful) {
                // The validation flag is stored before success is reported, so callers that check
                // storage right after see it set. A non-2xx reply leaves the flag untouched.
                localStorage.updateOTPValidation(true)
                Result.success(AdeptFeatureOtpStatus.OtpVerifySuccess)
            } else {
                Result.success(
                    AdeptFeatureOtpStatus.Error(
                        Throwable(
                            getErrorDescription(response.errorBody())
                        )
                    )
                )
            }
        } catch (exp: Exception) {
            // Every thrown exception, HttpException included, becomes Result.failure here, unlike
            // in requestFeatureOtp.
            Result.failure(exp)
        }
    }

    /**
     * Deletes the stored member's account. Success carries only the HTTP reason phrase.
     */
    override suspend fun deleteAccount(): BaseStateResult<String, Throwable> {
        return try {
            val userId = localStorage.getUserHolderModel().memberId
            val response = membershipService.deleteAccount(userId = userId)
            return if (response.isSuccessful) {
                BaseStateResult.Success(response.message())
            } else {
                // A non-2xx reply and an HttpException both go through getErrorDescription. Either
                // way the caller gets the server's description or the fixed fallback text.
                BaseStateResult.Error(
                    Throwable(
                        getErrorDescription(response.errorBody())
                    )
                )
            }
        } catch (exp: Exception) {
            if (exp is HttpException) {
                BaseStateResult.Error(
                    Throwable(
                        getErrorDescription(exp.response()?.errorBody())
                    )
                )
            } else {
                // Other exceptions become the cause of a new Throwable, whose message is the
                // cause's toString().
                BaseStateResult.Error(
                    Throwable(exp)
                )
            }
        }
    }

    /**
     * Fetches policy holders for userId on incurredDate with the stored relation name, and keeps
     * only the first entry of the list.
     */
    override suspend fun getPolicyHolder(
        userId: String,
        policyHolderId: String,
        incurredDate: String
    ): BaseStateResult<PolicyHolder, Throwable> {
        return try {
            val relation = localStorage.getUserHolderModel().selectedRelation.name
            val response = membershipService.getPolicyHolder(
                userId = userId,
                policyHolderId = policyHolderId,
                incurredDate = incurredDate,
                relation = relation
            )
            val data = response.data
            // A null or empty list is an Error carrying the response's message, which may itself
            // be null.
            return if (!data.isNullOrEmpty()) {
                val holder = mapPolicyHolder(userId, data.first())
                BaseStateResult.Success(holder)
            } else {
                BaseStateResult.Error(
                    Throwable(response.message)
                )
            }
        } catch (exp: Exception) {
            if (exp is HttpException) {
                BaseStateResult.Error(
                    Throwable(
                        getErrorDescription(exp.response()?.errorBody())
                    )
                )
            } else {
                // Non-HTTP exceptions are wrapped the same way as in deleteAccount.
                BaseStateResult.Error(
                    Throwable(exp)
                )
            }
        }
    }

    /**
     * Reads the decommission notice for the stored selectedMemberId and selectedPolicyId. It never
     * returns an Error: missing data and any exception both give a default
     * DecommissionMessageModel, so callers only ever see Success.
     */
    override suspend fun getDecommissionMessage():
        BaseStateResult<DecommissionMessageModel, Throwable> {
        return try {
            val localCurrentUserData = localStorage.getUserHolderModel()

            val memberId = localCurrentUserData.selectedMemberId
            val policyId = localCurrentUserData.selectedPolicyId

            val response = membershipService.getDecommissionInfo(
                memberId = memberId,
                policyId = policyId
            ).data?.let {
                // Missing flags become false and missing texts become empty.
                DecommissionMessageModel(
                    showDecommissionMessage = it.showDecommissionMessage.orDefault(false),
                    force = it.force.orDefault(false),
                    appLink = it.appLink.orEmpty(),
                    dialogHeader = it.dialogHeader.orEmpty(),
                    dialogMessage = it.dialogMessage.orEmpty(),
                    cta = it.cta.orEmpty(),
                    cancelButton = it.cancelButton.orEmpty()
                )
            } ?: DecommissionMessageModel()
            BaseStateResult.Success(response)
        } catch (e: Exception) {
            BaseStateResult.Success(
                DecommissionMessageModel()
            )
        }
    }

    /**
     * memberId is taken from the caller's userId, not from the data. Each missing field becomes an
     * empty string.
     */
    private fun mapPolicyHolder(
        userId: String,
        policyHolder: PolicyHolderDataModel
    ) = PolicyHolder(
        memberId = userId,
        policyId = policyHolder.policyId.orEmpty(),
        policyName = policyHolder.policyName.orEmpty(),
        policyNumber = policyHolder.policyNumber.orEmpty(),
        startDate = policyHolder.startDate.orEmpty(),
        endDate = policyHolder.endDate.orEmpty(),
        extensionDate = policyHolder.extensionDate.orEmpty(),
        status = policyHolder.status.orEmpty()
    )

    /**
     * Turns an error body into the description of an OtpErrorResponse. A null body, JSON that does
     * not parse, a null parse result or a missing description all give the same fixed fallback
     * text.
     */
    private fun getErrorDescription(crudErrorResponse: ResponseBody?): String {
        return if (crudErrorResponse == null) {
            "Something went wrong, please try again!"
        } else {
            try {
                // string() reads and closes the body, so it can be decoded only once; each call
                // site passes a body here a single time.
                moshi.adapter(OtpErrorResponse::class.java)
                    .fromJson(crudErrorResponse.string())?.description
                    .orDefault("Something went wrong, please try again!")
            } catch (exp: Exception) {
                "Something went wrong, please try again!"
            }
        }
    }

    /**
     * Replaces the cached dependents with the server list, matched to earlier cache entries by
     * memberId. Plan and policy selections carry over from a matching entry; a new dependent
     * starts with empty ones. Dependents missing from the server list are dropped.
     * selectedPolicyName is always reset to empty. selected is true only for the dependent equal
     * to selectedMemberId.
     */
    private fun cachedDependentHolder(result: List<DependentModel>) {
        // Reads the user holder once and writes back a copy, so only the dependents field changes.
        localStorage.getUserHolderModel().also { currentUser ->
            localStorage.putUserHolderModel(
                currentUser.copy(
                    dependents = result.map { dependent ->
                        val existDependent = currentUser.dependents.find {
                            // Entries match on memberId alone. If the old cache held two entries
                            // with the same memberId, find takes the first.
                            it.memberId == dependent.memberId
                        }
                        // Example: a cached D1 with selectedPlanId "P9" and a server list [D1, D2]
                        // gives D1 keeping "P9", policyHolderId and selectedPolicyExternalId,
                        // while D2 starts with all of these empty.
                        DependentHolderModel(
                            memberId = dependent.memberId,
                            policyHolderId = existDependent?.policyHolderId.orEmpty(),
                            relationMemberId = dependent.relationMemberId,
                            givenName = dependent.givenName,
                            nric = dependent.nric,
                            primaryEmail = dependent.primaryEmail,
                            relation = dependent.relation,
                            selectedPlanId = existDependent?.selectedPlanId.orEmpty(),
                            selectedPlanName = existDependent?.selectedPlanName.orEmpty(),
                            selectedPolicyId = existDependent?.selectedPolicyId.orEmpty(),
                            selectedPolicyName = emptyString(),
                            selected = dependent.memberId == currentUser.selectedMemberId,
                            selectedPolicyExternalId = existDependent?.selectedPolicyExternalId.orEmpty()
                        )
                    }
                )
            )
        }
    }
}
