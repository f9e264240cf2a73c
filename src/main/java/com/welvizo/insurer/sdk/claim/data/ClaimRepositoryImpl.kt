/*
 * Implements ClaimRepository by turning each claim operation into a ClaimNetworkService request,
 * checking the response status and mapping the payload through the mappers in ClaimMapperHolder
 * into domain status objects. The insurer code from InsurerModel goes with nearly every request,
 * and the member identity and OTP token are read from CommonStorage. Apart from
 * getClaimNotification, both server rejections and caught exceptions come back as Result.success
 * wrapping an error subtype, so callers branch on the status type rather than on Result failure,
 * while CancellationException is always rethrown. The OTP-guarded calls put the stored token in a
 * header and clear it when the response carries error code 101. One literal insurer code switches
 * claim search and claim details to separate endpoints and mappers.
 */
package com.welvizo.insurer.sdk.claim.data

import com.welvizo.insurer.sdk.claim.data.mapper.ClaimMapperHolder
import com.welvizo.insurer.sdk.claim.data.network.ClaimNetworkService
import com.welvizo.insurer.sdk.claim.data.network.request.ClaimDetailRequest
import com.welvizo.insurer.sdk.claim.data.network.request.ClaimDiagnosisRequest
import com.welvizo.insurer.sdk.claim.data.network.request.ClaimPlanConfigurationRequest
import com.welvizo.insurer.sdk.claim.data.network.request.ClaimValidateRequest
import com.welvizo.insurer.sdk.claim.data.network.request.DataTableInputForMobile
import com.welvizo.insurer.sdk.claim.data.network.request.DeleteClaimRequest
import com.welvizo.insurer.sdk.claim.data.network.request.DeleteInpatientClaimRequest
import com.welvizo.insurer.sdk.claim.data.network.request.HospitalizationFormRequest
import com.welvizo.insurer.sdk.claim.data.network.request.SearchClaimRequest
import com.welvizo.insurer.sdk.claim.data.network.request.UpdateClaimMemberRemarkRequest
import com.welvizo.insurer.sdk.claim.domain.model.AdeptClaimDetailStatus
import com.welvizo.insurer.sdk.claim.domain.model.AdeptClaimDetailStatus.ClaimDetailError
import com.welvizo.insurer.sdk.claim.domain.model.AdeptClaimDetailStatus.ClaimDetailSuccess
import com.welvizo.insurer.sdk.claim.domain.model.AdeptClaimDetailStatus.ClaimHospitalizationFormError
import com.welvizo.insurer.sdk.claim.domain.model.AdeptClaimDetailStatus.ClaimHospitalizationFormSuccess
import com.welvizo.insurer.sdk.claim.domain.model.AdeptClaimDetailStatus.ClaimPlanConfigurationError
import com.welvizo.insurer.sdk.claim.domain.model.AdeptClaimDetailStatus.ClaimPlanConfigurationSuccess
import com.welvizo.insurer.sdk.claim.domain.model.AdeptClaimDetailStatus.OnDeleteClaimSuccess
import com.welvizo.insurer.sdk.claim.domain.model.AdeptClaimDetailStatus.OnSubmitClaimError
import com.welvizo.insurer.sdk.claim.domain.model.AdeptClaimDetailStatus.OnSubmitClaimSuccess
import com.welvizo.insurer.sdk.claim.domain.model.AdeptClaimDetailStatus.OnUpdateMemberRemarkSuccess
import com.welvizo.insurer.sdk.claim.domain.model.AdeptClaimDiagnosisStatus
import com.welvizo.insurer.sdk.claim.domain.model.AdeptClaimDiagnosisStatus.ClaimDiagnosisError
import com.welvizo.insurer.sdk.claim.domain.model.AdeptClaimDiagnosisStatus.ClaimDiagnosisSuccess
import com.welvizo.insurer.sdk.claim.domain.model.AdeptClaimStatus
import com.welvizo.insurer.sdk.claim.domain.model.AdeptClaimStatus.ClaimSearchError
import com.welvizo.insurer.sdk.claim.domain.model.AdeptClaimStatus.ClaimSearchSuccess
import com.welvizo.insurer.sdk.claim.domain.model.AdeptClaimStatus.ClaimSearchSuccessV2
import com.welvizo.insurer.sdk.claim.domain.model.AdeptSubmitClaimStatus
import com.welvizo.insurer.sdk.claim.domain.model.AdeptSubmitClaimStatus.ClaimEmployeeError
import com.welvizo.insurer.sdk.claim.domain.model.AdeptSubmitClaimStatus.ClaimEmployeeSuccess
import com.welvizo.insurer.sdk.claim.domain.model.AdeptSubmitClaimStatus.ClaimSameDateError
import com.welvizo.insurer.sdk.claim.domain.model.AdeptSubmitClaimStatus.ClaimSameDateSuccess
import com.welvizo.insurer.sdk.claim.domain.model.AdeptSubmitClaimStatus.ClaimServiceTypesError
import com.welvizo.insurer.sdk.claim.domain.model.AdeptSubmitClaimStatus.ClaimServiceTypesSuccess
import com.welvizo.insurer.sdk.claim.domain.model.AdeptSubmitClaimStatus.ClaimSubmitError
import com.welvizo.insurer.sdk.claim.domain.model.AdeptSubmitClaimStatus.ClaimSubmitSuccess
import com.welvizo.insurer.sdk.claim.domain.model.ClaimDiagnosisModel
import com.welvizo.insurer.sdk.claim.domain.model.ClaimEditModel
import com.welvizo.insurer.sdk.claim.domain.model.ClaimNotificationModel
import com.welvizo.insurer.sdk.claim.domain.model.ClaimSubmitModel
import com.welvizo.insurer.sdk.claim.domain.model.HospitalizationFormModel
import com.welvizo.insurer.sdk.claim.domain.repository.ClaimRepository
import com.welvizo.insurer.sdk.core.network.model.OtpTokenThrowable
import com.welvizo.insurer.sdk.core.persistent.CommonStorage
import com.welvizo.insurer.sdk.model.InsurerModel
import com.welvizo.insurer.sdk.upload.domain.FileUploadModel
import com.welvizo.lib.core.utils.LocalDateUtils
import com.welvizo.lib.core.utils.orDefault

import java.net.HttpURLConnection
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException

/**
 * Keeps no mutable state of its own; the only state it writes is in CommonStorage (the OTP token
 * cleared on error code 101 and the bank-details flag set after a submit), and other calls read
 * that storage back, so clearing the token here changes what the next OTP-guarded request sends.
 */
internal class ClaimRepositoryImpl @Inject constructor(
    private val claimService: ClaimNetworkService,
    private val commonStorage: CommonStorage,
    private val claimMapperHolder: ClaimMapperHolder,
    private val insurerModel: InsurerModel
) : ClaimRepository {
    /**
     * Builds one SearchClaimRequest for both search paths and picks the path by insurer code;
     * start and length go into the request as given, and start is also passed down so a failed
     * page reports the value the caller asked for, e.g. start = 20 gives ClaimSearchError(...,
     * 20).
     */
    override suspend fun searchClaims(
        claimStatus: String,
        start: Int,
        length: Int
    ): Result<AdeptClaimStatus> {
        val dataTableInputForMobile = DataTableInputForMobile(
            length = length,
            start = start
        )
        // These storage reads run outside any try block, so an exception thrown while building the
        // request is not turned into ClaimSearchError; dependentId is sent as a string here but
        // passed unchanged in ClaimValidateRequest.
        val searchClaimRequest = SearchClaimRequest(
            claimStatus = claimStatus,
            claimantName = commonStorage.dependentName,
            dataTableInputForMobile = dataTableInputForMobile,
            policyMemberID = commonStorage.dependentId.toString()
        )
        // A plain case-sensitive string comparison, so every other insurer code takes the
        // getClaims path with the OTP header.
        if (insurerModel.insurerCode == "axa") {
            return getClaimsV2(searchClaimRequest, start)
        } else {
            return getClaims(searchClaimRequest, start)
        }
    }

    /**
     * Both detail endpoints take the same ClaimDetailRequest built from claimId and isInpatient;
     * only the endpoint differs by insurer code.
     */
    override suspend fun getClaimDetailsById(
        claimId: Int,
        isInpatient: Boolean
    ): Result<AdeptClaimDetailStatus> {
        val claimDetailStatus = try {
            // This is the same comparison as in searchClaims, so a claim listed by the alternate
            // search path is loaded from the alternate detail endpoint too.
            val isAxa = insurerModel.insurerCode == "axa"
            val response =
                if (isAxa) claimService.getAxaClaimDetail(
                    insurerModel.insurerCode,
                    ClaimDetailRequest(
                        claimId,
                        isInpatient
                    )
                ) else claimService.getClaimDetail(
                    insurerModel.insurerCode,
                    ClaimDetailRequest(
                        claimId,
                        isInpatient
                    )
                )
            // The response holds the claim details, form configuration, notifications and service types
            if (response.statusCode == HttpURLConnection.HTTP_OK && response.data?.claimDetails != null && response.data.planBenefitClaimFormConfig != null) {
                // isClaimV2 is set on the mapped model from the insurer code, after mapping.
                val claimDetail =
                    claimMapperHolder.claimDetailMapper.map(response.data.claimDetails).copy(
                        isClaimV2 = isAxa
                    )
                // map the plan benefit claim form configuration
                val benefitClaimConfig =
                    claimMapperHolder.formConfigMapper.map(response.data.planBenefitClaimFormConfig)
                // mapping all the claim notifications
                val notifications =
                    response.data.notifications?.map { notificationDataModel ->
                        ClaimNotificationModel(
                            emailId = notificationDataModel.emailId.orDefault(0),
                            name = notificationDataModel.name.orEmpty(),
                            type = notificationDataModel.type.orEmpty(),
                            sentTime = notificationDataModel.sentTime.orEmpty(),
                        )
                    } ?: emptyList()
                // all the service types, marking the claim's current one as selected
                val serviceTypes =
                    response.data.serviceTypes?.map { serviceTypeDataModel ->
                        claimMapperHolder.serviceTypeMapper.map(serviceTypeDataModel).copy(
                            isSelected = serviceTypeDataModel.benefitID == claimDetail.claimServiceTypeID
                        )
                    } ?: emptyList()
                // defaults to false when the value is missing
                val isInpatientOldValue = response.data.isInpatientOldValue.orDefault(false)
                // Success needs status 200 plus non-null claimDetails and
                // planBenefitClaimFormConfig; missing notifications or service types only give
                // empty lists. With claimServiceTypeID 7, only a service type whose benefitID is 7
                // is marked selected, and if none matches, none is.
                ClaimDetailSuccess(
                    claimDetailModel = claimDetail,
                    claimFormConfigModel = benefitClaimConfig,
                    claimNotifications = notifications,
                    serviceTypeModels = serviceTypes,
                    isInpatientOldValue = isInpatientOldValue
                )
            } else {
                // Reached when the status is not 200 or either required section is null; a null
                // description falls back to the generic message.
                ClaimDetailError(
                    Throwable(
                        response.customDescription.orDefault("Something went wrong, please try again!")
                    )
                )
            }
        } catch (e: CancellationException) {
            // Rethrown before the general catch because CancellationException is itself an
            // Exception; caught below, a cancelled coroutine would become an ordinary
            // ClaimDetailError and cancellation would not propagate.
            throw e
        } catch (e: Exception) {
            // Exceptions from the network call or from any mapper land here, are printed, and are
            // returned as an error status rather than a Result failure.
            e.printStackTrace()
            ClaimDetailError(e)
        }
        // Always Result.success; the outcome is told apart only by the ClaimDetailSuccess or
        // ClaimDetailError subtype.
        return Result.success(claimDetailStatus)
    }

    /**
     * Sends the member remark and the uploaded file records for an existing claim in one request,
     * with the claim id converted to a string.
     */
    override suspend fun updateMemberRemarkAndDocuments(
        fileUploadModels: List<FileUploadModel>,
        claimId: Int,
        claimStatus: String,
        memberRemarks: String,
        isInpatient: Boolean
    ): Result<AdeptClaimDetailStatus> {
        val claimDetailStatus = try {
            // createdBy and modifiedBy both take the stored username. createdTime and
            // modifiedTime each read the current time in a separate call.
            val updateMemberRemarkRequest = UpdateClaimMemberRemarkRequest(
                createdBy = commonStorage.username,
                createdTime = LocalDateUtils.getCurrentDisplayStringLong(),
                modifiedBy = commonStorage.username,
                id = claimId.toString(),
                isInpatient = isInpatient,
                memberRemarks = memberRemarks,
                modifiedTime = LocalDateUtils.getCurrentDisplayStringLong(),
                claimStatus = claimStatus,
                tpaClaimFileUploads = fileUploadModels,
            )
            val response =
                claimService.updateMemberRemarkAndDocuments(
                    insurerModel.insurerCode,
                    updateMemberRemarkRequest
                )
            // Needs both HTTP 200 and isSuccess; a 200 response with isSuccess false is reported
            // as ClaimDetailError.
            if (response.statusCode == HttpURLConnection.HTTP_OK && response.isSuccess) {
                OnUpdateMemberRemarkSuccess(
                    response.customDescription.orDefault("Update remark success!")
                )
            } else {
                // customDescription is passed without a fallback, so when it is null the Throwable
                // has no message, unlike the detail call, which supplies a generic text.
                ClaimDetailError(
                    Throwable(response.customDescription)
                )
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            e.printStackTrace()
            ClaimDetailError(e)
        }
        return Result.success(claimDetailStatus)
    }

    /**
     * Inpatient and outpatient claims use different delete endpoints, and only the outpatient
     * request carries a policy member ID.
     */
    override suspend fun deleteClaimById(
        claimId: Int,
        isInpatient: Boolean
    ): Result<AdeptClaimDetailStatus> {
        val claimDetailStatus = try {
            val response =
                if (isInpatient) {
                    claimService.deleteInpatientClaim(
                        insurerModel.insurerCode,
                        DeleteInpatientClaimRequest(claimId)
                    )
                } else {
                    // This ID comes from getPolicyMemberID() rather than the dependentId used by
                    // search, and is converted with toInt(); anything thrown while building this
                    // request is caught below and returned as ClaimDetailError.
                    claimService.deleteClaimById(
                        insurerModel.insurerCode,
                        DeleteClaimRequest(claimId, commonStorage.getPolicyMemberID().toInt())
                    )
                }
            // Same two-part check as the remark update: HTTP 200 and isSuccess together.
            if (response.statusCode == HttpURLConnection.HTTP_OK && response.isSuccess) {
                OnDeleteClaimSuccess(
                    response.customDescription.orDefault("Delete Claim success!")
                )
            } else {
                ClaimDetailError(
                    Throwable(response.customDescription)
                )
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            e.printStackTrace()
            ClaimDetailError(e)
        }
        return Result.success(claimDetailStatus)
    }

    /**
     * The edit model is mapped inside the try block, so a mapper exception is also reported as
     * OnSubmitClaimError; results use the submit subtypes of AdeptClaimDetailStatus.
     */
    override suspend fun updateClaim(submissionModel: ClaimEditModel): Result<AdeptClaimDetailStatus> {
        val submitDetailStatus = try {
            val claimEditRequest =
                claimMapperHolder.claimEditRequestMapper.map(submissionModel)
            val response = claimService.updateClaim(insurerModel.insurerCode, claimEditRequest)
            if (response.statusCode == HttpURLConnection.HTTP_OK && response.isSuccess) {
                OnSubmitClaimSuccess(
                    response.customDescription.orDefault("Submit Claim success!")
                )
            } else {
                OnSubmitClaimError(
                    Throwable(response.customDescription)
                )
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            e.printStackTrace()
            // Printed and wrapped like the other detail calls, so the caller sees the same error
            // type for a rejected edit and for a thrown exception.
            OnSubmitClaimError(e)
        }
        return Result.success(submitDetailStatus)
    }

    /**
     * Searches diagnoses by free text; this call alone sends neither the insurer code nor any
     * member identity.
     */
    override suspend fun searchClaimDiagnosis(searchValue: String): Result<AdeptClaimDiagnosisStatus> {
        return try {
            val response = claimService.searchClaimDiagnosis(
                request = ClaimDiagnosisRequest(searchValue = searchValue)
            )
            // This response's statusCode is a string compared with "200", unlike the responses
            // here compared with HttpURLConnection.HTTP_OK.
            if (response.statusCode == "200") {
                val diagnosisDataModels = response.dataList
                // Nullable fields get defaults, and entries whose description is null or empty are
                // then dropped, e.g. three results where one lacks a description return two; id is
                // copied without a default.
                val diagnoses = diagnosisDataModels.map { dataModel ->
                    ClaimDiagnosisModel(
                        code = dataModel.code.orEmpty(),
                        createBy = dataModel.createBy.orDefault(0),
                        description = dataModel.description.orEmpty(),
                        id = dataModel.id,
                        isAcute = dataModel.isAcute.orDefault(false),
                        isChronic = dataModel.isChronic.orDefault(false),
                        isCommon = dataModel.isCommon.orDefault(false),
                        name = dataModel.name.orEmpty(),
                        rowId = dataModel.rowId.orDefault(0)
                    )
                }.filter { it.description.isNotEmpty() }
                // An empty dataList still counts as success, with an empty list.
                Result.success(ClaimDiagnosisSuccess(diagnoses))
            } else {
                // Any status other than the string "200", including a missing one, gives
                // ClaimDiagnosisError with the raw description.
                Result.success(
                    ClaimDiagnosisError(
                        Throwable(
                            response.customDescription
                        )
                    )
                )
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            e.printStackTrace()
            Result.success(ClaimDiagnosisError(e))
        }
    }

    /**
     * Loads the claim form configuration for a chosen service type and incurred date; the result
     * reuses the detail status hierarchy.
     */
    override suspend fun getClaimPlanConfiguration(
        claimServiceTypeID: String,
        isInpatient: Boolean,
        incurredDate: String
    ): Result<AdeptClaimDetailStatus> {
        return try {
            // policyMemberID comes from the stored dependent ID, as in the search and validation
            // requests.
            val response = claimService.getPlanBenefitClaimConfiguration(
                insurerModel.insurerCode,
                ClaimPlanConfigurationRequest(
                    claimServiceTypeID = claimServiceTypeID,
                    incurredDate = incurredDate,
                    isInpatient = isInpatient,
                    policyMemberID = commonStorage.dependentId.toString()
                )
            )
            // Only status 200 with non-null data is mapped through formConfigMapper; otherwise the
            // generic text is used when no description is given.
            val claimDetailStatus =
                if (response.statusCode == HttpURLConnection.HTTP_OK && response.data != null) {
                    // map the plan benefit claim form configuration
                    val benefitClaimConfig =
                        claimMapperHolder.formConfigMapper.map(response.data)
                    ClaimPlanConfigurationSuccess(claimFormConfigModel = benefitClaimConfig)
                } else {
                    ClaimPlanConfigurationError(
                        Throwable(
                            response.customDescription.orDefault("Something went wrong, please try again!")
                        )
                    )
                }
            Result.success(claimDetailStatus)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Unlike the calls above, exceptions here are not printed; they are only wrapped in
            // ClaimPlanConfigurationError.
            Result.success(ClaimPlanConfigurationError(e))
        }
    }

    /**
     * Fetches the hospitalization form file record; the insurer code travels inside the request
     * body instead of as its own argument, and the status is compared as the string "200".
     */
    override suspend fun getHospitalizationForm(): Result<AdeptClaimDetailStatus> {
        return try {
            val response = claimService.getHospitalizationForm(
                HospitalizationFormRequest(insurerModel.insurerCode)
            )
            val claimDetailStatus =
                if (response.statusCode == "200" && response.data != null) {
                    // The five data fields are copied into HospitalizationFormModel as they are,
                    // with no defaults.
                    ClaimHospitalizationFormSuccess(
                        formModel = HospitalizationFormModel(
                            code = response.data.code,
                            id = response.data.id,
                            modifiedFileName = response.data.modifiedFileName,
                            originalFileName = response.data.originalFileName,
                            relevantFilePath = response.data.relevantFilePath
                        )
                    )
                } else {
                    ClaimHospitalizationFormError(
                        Throwable(
                            response.customDescription.orDefault("Something went wrong, please try again!")
                        )
                    )
                }
            Result.success(claimDetailStatus)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // As in the plan configuration call, the exception is wrapped without being printed.
            Result.success(ClaimHospitalizationFormError(e))
        }
    }

    /**
     * Returns the notification URL as a plain string; this is the only method that reports
     * problems as Result.failure, so callers must handle both Result outcomes instead of a status
     * subtype.
     */
    override suspend fun getClaimNotification(claimNotificationId: Int): Result<String> {
        return try {
            val response =
                claimService.getClaimNotificationById(insurerModel.insurerCode, claimNotificationId)
            if (response.statusCode == "200") {
                // A "200" response is still a failure when the URL is null or empty; the orEmpty
                // below cannot change a value that passed this check.
                if (!response.notificationUrl.isNullOrEmpty()) {
                    Result.success(response.notificationUrl.orEmpty())
                } else {
                    Result.failure(
                        Throwable(
                            response.customDescription
                        )
                    )
                }
            } else {
                Result.failure(
                    Throwable(
                        response.customDescription
                    )
                )
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Exceptions other than cancellation become Result.failure carrying the original
            // exception.
            Result.failure(e)
        }
    }

    /**
     * Asks the server whether a claim already exists for the incurred date; like the other
     * OTP-guarded calls, it sends the stored token in an OTP-Token header next to the JSON content
     * type.
     */
    override suspend fun validateSameDate(incurredDate: String): Result<AdeptSubmitClaimStatus> {
        return try {
            val headerMap = mapOf(
                "Content-Type" to "application/json",
                "OTP-Token" to commonStorage.otpToken
            )
            val response = claimService.validateSameDate(
                headerMap,
                insurerModel.insurerCode,
                ClaimValidateRequest(incurredDate = incurredDate, policyMemberID = commonStorage.dependentId)

            )
            // The error code is checked before the status, so code 101 wins even on a 200
            // response; a missing error code defaults to -1 and never matches.
            if (response.errorCode.orDefault(-1) == 101) {
                // Overwrites the stored token with an empty string before returning, so later
                // OTP-guarded calls send that value until a new token is stored; the error carries
                // OtpTokenThrowable, a type distinct from the plain Throwable used for other
                // failures.
                commonStorage.putOtpToken("")
                Result.success(ClaimSameDateError(OtpTokenThrowable(response.customDescription)))
            } else if (response.statusCode == HttpURLConnection.HTTP_OK && response.data != null) {
                // Whatever value a non-null data holds, the result is ClaimSameDateSuccess with
                // that value as isClaimExistSameDate; only a null data gives an error.
                Result.success(
                    ClaimSameDateSuccess(
                        isClaimExistSameDate = response.data,
                        message = response.customDescription.orEmpty()
                    )
                )
            } else {
                Result.success(
                    ClaimSameDateError(
                        Throwable(
                            response.customDescription
                        )
                    )
                )
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Result.success(ClaimSameDateError(e))
        }
    }

    /**
     * Same OTP flow as validateSameDate, validating the employee plan for the incurred date and
     * stored dependent, with results in the ClaimEmployee subtypes.
     */
    override suspend fun validateEmployeePlan(incurredDate: String): Result<AdeptSubmitClaimStatus> {
        return try {
            val headerMap = mapOf(
                "Content-Type" to "application/json",
                "OTP-Token" to commonStorage.otpToken
            )

            val response = claimService.validateEmployeePlan(
                headerMap,
                insurerModel.insurerCode,
                ClaimValidateRequest(
                    incurredDate = incurredDate,
                    policyMemberID = commonStorage.dependentId
                )

            )
            if (response.errorCode.orDefault(-1) == 101) {
                commonStorage.putOtpToken("")
                Result.success(ClaimEmployeeError(OtpTokenThrowable(response.customDescription)))
            } else if (response.statusCode == HttpURLConnection.HTTP_OK && response.data != null) {
                // A non-null data is success regardless of its value, with isEmployeeValid
                // carrying it to the caller.
                Result.success(
                    ClaimEmployeeSuccess(
                        isEmployeeValid = response.data,
                        message = response.customDescription.orEmpty()
                    )
                )
            } else {
                Result.success(
                    ClaimEmployeeError(
                        Throwable(
                            response.customDescription
                        )
                    )
                )
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Result.success(ClaimEmployeeError(e))
        }
    }

    /**
     * Same OTP flow again, returning the service types available for the incurred date and stored
     * dependent.
     */
    override suspend fun getMemberClaimServiceType(incurredDate: String): Result<AdeptSubmitClaimStatus> {
        return try {
            val headerMap = mapOf(
                "Content-Type" to "application/json",
                "OTP-Token" to commonStorage.otpToken
            )
            val response = claimService.getMemberClaimServiceType(
                headerMap,
                insurerModel.insurerCode,
                ClaimValidateRequest(
                    incurredDate = incurredDate,
                    policyMemberID = commonStorage.dependentId
                )

            )
            if (response.errorCode.orDefault(-1) == 101) {
                commonStorage.putOtpToken("")
                Result.success(ClaimServiceTypesError(OtpTokenThrowable(response.customDescription)))
            } else if (response.statusCode == HttpURLConnection.HTTP_OK && response.data != null && response.data.isNotEmpty()) {
                // Only a non-empty list is success; an empty list falls to ClaimServiceTypesError
                // just like a null one, and unlike the detail call no service type is marked
                // selected.
                Result.success(
                    ClaimServiceTypesSuccess(
                        serviceTypes = response.data.map { serviceTypeDataModel ->
                            claimMapperHolder.serviceTypeMapper.map(
                                serviceTypeDataModel
                            )
                        }
                    )
                )
            } else {
                Result.success(
                    ClaimServiceTypesError(
                        Throwable(
                            response.customDescription
                        )
                    )
                )
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Result.success(ClaimServiceTypesError(e))
        }
    }

    /**
     * isOutPatient picks both the mapper and the endpoint: true uses claimSubmitRequestMapper with
     * submitClaim, false uses inpatientClaimSubmitRequestMapper with submitInPatientClaim.
     */
    override suspend fun submitClaim(
        isOutPatient: Boolean,
        request: ClaimSubmitModel
    ): Result<AdeptSubmitClaimStatus> {
        return try {
            val response = if (isOutPatient) {
                val claimSubmitRequest =
                    claimMapperHolder.claimSubmitRequestMapper.map(request)
                claimService.submitClaim(insurerModel.insurerCode, claimSubmitRequest)
            } else {
                val claimSubmitRequest =
                    claimMapperHolder.inpatientClaimSubmitRequestMapper.map(request)
                claimService.submitInPatientClaim(insurerModel.insurerCode, claimSubmitRequest)
            }
            if (response.statusCode == HttpURLConnection.HTTP_OK && response.isSuccess) {
                // The bank-details flag is set only after a successful submit that included bank
                // details; nothing in this class clears it, so a later submit without details
                // leaves it set.
                if (request.memberBankDetails != null) {
                    commonStorage.putBankDetailsAlreadySubmitted(true)
                }
                // The description is passed on without the fallback texts used by the update and
                // delete calls.
                Result.success(ClaimSubmitSuccess(response.customDescription))
            } else {
                Result.success(ClaimSubmitError(Throwable(response.customDescription)))
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Mapper and network exceptions both end up here, wrapped without being printed.
            Result.success(ClaimSubmitError(e))
        }
    }

    /**
     * Search path for the one insurer code tested in searchClaims: it sends no OTP header, checks
     * no error code and maps with claimMapperV2.
     */
    private suspend fun getClaimsV2(
        request: SearchClaimRequest,
        newStart: Int,
    ): Result<AdeptClaimStatus> {
        return try {
            val response = claimService.getAxaClaims(insurerModel.insurerCode, request)
            // Only claims is checked for null here; null claims make the whole page an error,
            // whereas getClaims returns an empty list in that case.
            val claimsStatus = if (
                response.statusCode == HttpURLConnection.HTTP_OK
                && response.dataHolder.claims != null
            ) {
                // recordsTotal defaults to 0 when the response omits it.
                ClaimSearchSuccessV2(
                    response.dataHolder.claims.map { dataModel ->
                        claimMapperHolder.claimMapperV2.map(dataModel)
                    },
                    response.dataHolder.recordsTotal.orDefault(0)
                )
            } else {
                // The error keeps newStart, so the caller knows which page request failed.
                ClaimSearchError(
                    Throwable(
                        response.customDescription.orDefault("Something went wrong, please try again!")
                    ),
                    newStart
                )
            }
            Result.success(claimsStatus)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Result.success(ClaimSearchError(e, newStart))
        }
    }

    /**
     * Default search path; it sends the OTP header and applies the same error-code-101 handling as
     * the validation calls before looking at the status.
     */
    private suspend fun getClaims(
        request: SearchClaimRequest,
        newStart: Int,
    ) = try {
        val headerMap = mapOf(
            "Content-Type" to "application/json",
            "OTP-Token" to commonStorage.otpToken
        )
        val response = claimService.getClaims(headerMap, insurerModel.insurerCode, request)
        val claimsStatus =
            if (response.errorCode.orDefault(-1) == 101) {
                commonStorage.putOtpToken("")
                ClaimSearchError(
                    OtpTokenThrowable(
                        response.customDescription
                    ), newStart
                )
            } else if (
                response.statusCode == HttpURLConnection.HTTP_OK
                && response.dataHolder != null
            ) {
                // A 200 response with a dataHolder is success even when claims is null, giving an
                // empty list; with ten claims and recordsTotal 42, the status carries ten mapped
                // models and 42.
                ClaimSearchSuccess(
                    response.dataHolder.claims?.map { dataModel ->
                        claimMapperHolder.claimMapper.map(dataModel)
                    } ?: emptyList(),
                    response.dataHolder.recordsTotal.orDefault(0)
                )
            } else {
                // Covers a non-200 status or a null dataHolder, with the generic fallback when no
                // description is given.
                ClaimSearchError(
                    Throwable(
                        response.customDescription.orDefault("Something went wrong, please try again!")
                    ),
                    newStart
                )
            }
        Result.success(claimsStatus)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        // Exceptions are wrapped with the caller's start value but not printed, unlike the detail
        // and update calls.
        Result.success(ClaimSearchError(e, newStart))
    }
}
