/*
 * Implements ClaimRepository on top of ClaimService and UploadFileService, using the user stored
 * in Nb2bLocalStorage to decide which member, policy and company each request is made for. Most
 * methods follow one path: read the stored user, call the service, return Success when
 * response.data is non-null, and otherwise return Error with a Throwable that has no message;
 * thrown exceptions are caught and returned as Error. getClaimDetail, getClaimReasonList and
 * getFsaInfo return plain models instead, so their network failures and missing data are thrown to
 * the caller. Uploads take two steps: first ask for signed URLs, then send each file's bytes to
 * its URL, and finally describe the files as SupportingDocModel records carrying the server's ids.
 * submitClaim and updateClaim build the same request body through toSubmitClaimRequestModel.
 */
package com.da.nb2b.insurer.sdk.claim.data

import android.content.Context
import com.welvizo.lib.core.utils.emptyString
import com.welvizo.lib.core.utils.orDefault
import com.welvizo.lib.core.utils.toByteArray
import com.da.nb2b.insurer.sdk.base.BaseStateResult
import com.da.nb2b.insurer.sdk.claim.data.mapper.ClaimDetailDataMapper
import com.da.nb2b.insurer.sdk.claim.data.mapper.DiagnosisHolderDataMapper
import com.da.nb2b.insurer.sdk.claim.data.mapper.ListClaimDataMapper
import com.da.nb2b.insurer.sdk.claim.data.mapper.LogDataMapper
import com.da.nb2b.insurer.sdk.claim.data.model.ClaimRemarkDataModel
import com.da.nb2b.insurer.sdk.claim.data.model.ClaimantId
import com.da.nb2b.insurer.sdk.claim.data.model.CreateUpdateClaimDataModel
import com.da.nb2b.insurer.sdk.claim.data.model.DiagnosisDataModel
import com.da.nb2b.insurer.sdk.claim.data.model.FileUploadRequestBody
import com.da.nb2b.insurer.sdk.claim.data.model.FsaRequest
import com.da.nb2b.insurer.sdk.claim.data.model.SupportingDocDataModel
import com.da.nb2b.insurer.sdk.claim.data.network.ClaimService
import com.da.nb2b.insurer.sdk.claim.data.network.SignedUrlRequest
import com.da.nb2b.insurer.sdk.claim.domain.model.ClaimDetailModel
import com.da.nb2b.insurer.sdk.claim.domain.model.ClaimNotificationModel
import com.da.nb2b.insurer.sdk.claim.domain.model.ClaimReasonModel
import com.da.nb2b.insurer.sdk.claim.domain.model.CreateUpdateClaimModel
import com.da.nb2b.insurer.sdk.claim.domain.model.DiagnosisHolderModel
import com.da.nb2b.insurer.sdk.claim.domain.model.DocumentPathModel
import com.da.nb2b.insurer.sdk.claim.domain.model.FileUploadModel
import com.da.nb2b.insurer.sdk.claim.domain.model.ListClaimHolderModel
import com.da.nb2b.insurer.sdk.claim.domain.model.ListLogHolderModel
import com.da.nb2b.insurer.sdk.claim.domain.model.RequestLogModel
import com.da.nb2b.insurer.sdk.claim.domain.model.SignatureUploadModel
import com.da.nb2b.insurer.sdk.claim.domain.model.SupportingDocModel
import com.da.nb2b.insurer.sdk.claim.domain.repository.ClaimRepository
import com.da.nb2b.insurer.sdk.config.Nb2bAppConfigModel
import com.da.nb2b.insurer.sdk.config.Nb2bNetworkConfig
import com.da.nb2b.insurer.sdk.core.storage.Nb2bLocalStorage
import com.da.nb2b.insurer.sdk.policy.domain.model.FsaInfo
import com.da.nb2b.insurer.sdk.upload.data.network.UploadFileService
import dagger.hilt.android.qualifiers.ApplicationContext
import java.time.LocalDateTime
import java.time.ZoneOffset
import javax.inject.Inject
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Hilt injects every dependency. The application context is used only for its ContentResolver,
 * which streams file URIs into upload bodies.
 */
class ClaimRepositoryImpl @Inject constructor(
    private val claimService: ClaimService,
    private val uploadFileService: UploadFileService,
    private val diagnosisMapper: DiagnosisHolderDataMapper,
    private val listClaimDataMapper: ListClaimDataMapper,
    private val claimDetailDataMapper: ClaimDetailDataMapper,
    private val logDataMapper: LogDataMapper,
    private val localStorage: Nb2bLocalStorage,
    private val networkConfig: Nb2bNetworkConfig,
    private val appConfigModel: Nb2bAppConfigModel,
    @ApplicationContext private val context: Context
) : ClaimRepository {
    /**
     * The selected member id goes both in the X-UserID header and in the query, together with the
     * date to check. The Success value is sameVisitDateExist passed through orDefault(false).
     */
    override suspend fun checkClaimVisitSameDate(date: String): BaseStateResult<Boolean, Throwable> {
        return try {
            // The member id is read from storage on every call, so if the selected member changes
            // between calls, the next call asks about the new member.
            val currentUserId = localStorage.getUserHolderModel().selectedMemberId
            val response = claimService.checkClaimSameVisitDate(
                mapOf(Pair("X-UserID", currentUserId)),
                appConfigModel.secureEndpoint(),
                date,
                currentUserId
            )
            // A null data field counts as failure even when the service call returned without
            // throwing.
            if (response.data != null) {
                BaseStateResult.Success(
                    response.data.sameVisitDateExist.orDefault(false)
                )
            } else {
                // The Throwable has no message, so callers cannot tell this case from other errors
                // by its text.
                BaseStateResult.Error(Throwable())
            }
        } catch (e: Exception) {
            BaseStateResult.Error(e)
        }
    }

    /**
     * For example, three files produce three SignedUrlRequest entries in one call, then three
     * uploads, then three SupportingDocModel records in the order the server returned the URLs.
     */
    override suspend fun uploadFiles(fileUploadModels: List<FileUploadModel>): BaseStateResult<List<SupportingDocModel>, Throwable> {
        return try {
            val currentUserId = localStorage.getUserHolderModel().selectedMemberId
            // The requests keep the input order, and the upload loop below depends on that order
            // to pair each URL with its file.
            val byteFiles = fileUploadModels.map { fileUploadModel ->
                SignedUrlRequest(
                    fileUploadModel.contentLength,
                    fileUploadModel.contentType,
                    fileUploadModel.fileName
                )
            }
            val response = claimService.requestSignedAwsUrls(
                mapOf(Pair("X-UserID", currentUserId)),
                byteFiles
            )
            // A count mismatch, for example three files but two URLs, returns Error before any
            // file is sent. If an upload throws partway through the loop, the files before it have
            // already been sent, and the method still returns Error from the catch.
            if (response.data == null || response.data.size != fileUploadModels.size) {
                return BaseStateResult.Error(Throwable("Upload wrong!"))
            }
            // Each signed URL belongs to the file at the same index
            response.data.forEachIndexed { index, signedAwsUrl ->
                uploadFileService.uploadFile(
                    fileUploadModels[index].contentType,
                    signedAwsUrl.signedUrl,
                    FileUploadRequestBody(
                        context.contentResolver,
                        fileUploadModels[index].fileUri
                    )
                )
            }
            // Each record is built from the signed-URL response, not from the inputs. contentType,
            // file name and uuid are the server's values, and createdAtDate is the current UTC
            // time as LocalDateTime text, which has no zone suffix.
            BaseStateResult.Success(
                response.data.map { signedAws ->
                    SupportingDocModel(
                        contentType = signedAws.contentType,
                        createdAtDate = LocalDateTime.now(ZoneOffset.UTC).toString(),
                        originalFileName = signedAws.fileName,
                        uuid = signedAws.id,
                        description = emptyString()
                    )
                }
            )
        } catch (e: Exception) {
            // The stack trace is printed, and the same exception is returned inside Error so
            // callers can inspect it.
            e.printStackTrace()
            BaseStateResult.Error(e)
        }
    }

    /**
     * The search is paged and scoped to the selected member. Named arguments keep page and size,
     * both Int, from being passed in the wrong order.
     */
    override suspend fun searchDiagnosis(
        page: Int,
        queryText: String,
        size: Int
    ): BaseStateResult<DiagnosisHolderModel, Throwable> {
        return try {
            val currentUserId = localStorage.getUserHolderModel().selectedMemberId
            val response = claimService.searchDiagnosis(
                memberId = currentUserId,
                page = page,
                query = queryText,
                size = size
            )
            // A null data field ends the call early. When data is present, the whole response, not
            // just its data, goes to the mapper.
            if (response.data == null) {
                return BaseStateResult.Error(Throwable())
            }
            BaseStateResult.Success(diagnosisMapper.map(response))
        } catch (e: Exception) {
            BaseStateResult.Error(e)
        }
    }

    /**
     * This call identifies the user by username, while most other calls use the selected member
     * id. The response body is only checked for null and is otherwise discarded.
     */
    override suspend fun submitClaim(request: CreateUpdateClaimModel): BaseStateResult<Boolean, Throwable> {
        return try {
            val response = claimService.submitClaim(
                username = localStorage.getUserHolderModel().username,
                secure = appConfigModel.secureEndpoint(),
                request = request.toSubmitClaimRequestModel()
            )
            if (response.data != null) {
                BaseStateResult.Success(true)
            } else {
                BaseStateResult.Error(Throwable())
            }
        } catch (e: Exception) {
            e.printStackTrace()
            BaseStateResult.Error(e)
        }
    }

    /**
     * The caller's arguments are ordered size, page, query, but they are passed positionally to
     * the service, so their order must match ClaimService's declaration.
     */
    override suspend fun searchClaims(
        size: Int,
        page: Int,
        queryText: String
    ): BaseStateResult<ListClaimHolderModel, Throwable> {
        return try {
            val currentUser = localStorage.getUserHolderModel()
            // selectedMemberId fills two parameters. currentInsuranceReference limits the search
            // to the current policy.
            val response = claimService.searchClaims(
                appConfigModel.secureEndpoint(),
                currentUser.selectedMemberId,
                currentUser.selectedMemberId,
                currentUser.currentInsuranceReference,
                size,
                page,
                queryText
            )
            // listClaimDataMapper receives the full response, not only its data.
            if (response.data != null) {
                BaseStateResult.Success(listClaimDataMapper.map(response))
            } else {
                BaseStateResult.Error(Throwable())
            }
        } catch (e: Exception) {
            e.printStackTrace()
            BaseStateResult.Error(e)
        }
    }

    /**
     * There is no try/catch here and no BaseStateResult. Network exceptions reach the caller, and
     * a null data field throws NullPointerException at the !! below.
     */
    override suspend fun getClaimDetail(claimUuid: String): ClaimDetailModel {
        val currentUser = localStorage.getUserHolderModel()
        val response = claimService.getClaimDetail(
            appConfigModel.secureEndpoint(),
            currentUser.selectedMemberId,
            claimUuid
        )
        return claimDetailDataMapper.map(response.data!!)
    }

    /**
     * The result can be Success(false). Its value is claimDeleted passed through orDefault(false),
     * so callers must check the boolean as well as the state.
     */
    override suspend fun deleteClaim(claimUUID: String): BaseStateResult<Boolean, Throwable> {
        return try {
            val currentUser = localStorage.getUserHolderModel()
            val response = claimService.deleteClaim(
                appConfigModel.secureEndpoint(),
                currentUser.selectedMemberId,
                claimUUID
            )
            if (response.data != null) {
                BaseStateResult.Success(
                    response.data.claimDeleted.orDefault(false)
                )
            } else {
                BaseStateResult.Error(Throwable())
            }
        } catch (e: Exception) {
            e.printStackTrace()
            BaseStateResult.Error(e)
        }
    }

    /**
     * Each notification has its null fields replaced: emailId through orDefault(0L) and the text
     * fields through orEmpty. An empty list from the server becomes Success with an empty list.
     */
    override suspend fun getClaimNotifications(claimUUID: String): BaseStateResult<List<ClaimNotificationModel>, Throwable> {
        return try {
            val currentUser = localStorage.getUserHolderModel()
            val response = claimService.getClaimNotifications(
                appConfigModel.secureEndpoint(),
                currentUser.selectedMemberId,
                claimUUID
            )
            if (response.data != null) {
                val mappedList = response.data!!.map {
                    ClaimNotificationModel(
                        emailId = it.emailId.orDefault(0L),
                        emailType = it.emailType.orEmpty(),
                        sentDate = it.sentDate.orEmpty(),
                        subject = it.subject.orEmpty()
                    )
                }
                BaseStateResult.Success(mappedList)
            } else {
                BaseStateResult.Error(Throwable())
            }
        } catch (e: Exception) {
            e.printStackTrace()
            BaseStateResult.Error(e)
        }
    }

    /**
     * The email content is returned as the raw data string. The named claimUuid sits in its
     * declared position, which Kotlin requires before the positional emailId that follows it.
     */
    override suspend fun getClaimNotificationEmail(
        claimUuid: String,
        emailId: Long
    ): BaseStateResult<String, Throwable> {
        return try {
            val currentUser = localStorage.getUserHolderModel()
            val response = claimService.getClaimNotificationEmail(
                appConfigModel.secureEndpoint(),
                currentUser.selectedMemberId,
                claimUuid = claimUuid,
                emailId
            )
            if (response.data != null) {
                BaseStateResult.Success(response.data!!)
            } else {
                BaseStateResult.Error(Throwable())
            }
        } catch (e: Exception) {
            e.printStackTrace()
            BaseStateResult.Error(e)
        }
    }

    /**
     * Document uuids are joined with commas into a single value, so documents "a" and "b" send
     * "a,b". No member id or secure endpoint is sent. The results follow the server's order, so
     * callers should match them to documents by uuid.
     */
    override suspend fun getClaimDocumentPaths(supportDocuments: List<SupportingDocModel>): BaseStateResult<List<DocumentPathModel>, Throwable> {
        return try {
            val paths = supportDocuments.joinToString(",") { it.uuid }
            val response = claimService.getClaimSupportDocumentPaths(
                uuids = paths
            )
            if (response.data != null) {
                val mappedList = response.data!!.map {
                    DocumentPathModel(
                        uuid = it.uuid.orEmpty(),
                        url = it.url.orEmpty()
                    )
                }
                BaseStateResult.Success(mappedList)
            } else {
                BaseStateResult.Error(Throwable())
            }
        } catch (e: Exception) {
            e.printStackTrace()
            BaseStateResult.Error(e)
        }
    }

    /**
     * The body is the same as for submitClaim, but the claim is addressed by member id and its own
     * uuid. A model with a null uuid sends an empty claimUuid.
     */
    override suspend fun updateClaim(request: CreateUpdateClaimModel): BaseStateResult<Boolean, Throwable> {
        return try {
            val response = claimService.updateClaim(
                memberId = localStorage.getUserHolderModel().selectedMemberId,
                secure = appConfigModel.secureEndpoint(),
                request = request.toSubmitClaimRequestModel(),
                claimUuid = request.uuid.orEmpty()
            )
            if (response.data != null) {
                BaseStateResult.Success(true)
            } else {
                BaseStateResult.Error(Throwable())
            }
        } catch (e: Exception) {
            e.printStackTrace()
            BaseStateResult.Error(e)
        }
    }

    /**
     * The remark is typed "MEMBER" and credited to the logged-in member's memberId and username,
     * while selectedMemberId chooses whose claim is changed. The member id comes before the secure
     * endpoint here, the reverse of other calls, and the arguments are positional.
     */
    override suspend fun updatePendingClaimRemarks(
        claimUuid: String,
        remark: String
    ): BaseStateResult<ClaimDetailModel, Throwable> {
        return try {
            val currentUser = localStorage.getUserHolderModel()
            val response = claimService.updatePendingClaimRemarks(
                currentUser.selectedMemberId,
                appConfigModel.secureEndpoint(),
                claimUuid,
                ClaimRemarkDataModel(
                    type = "MEMBER",
                    remarks = remark,
                    userId = currentUser.memberId,
                    userName = currentUser.username
                )
            )
            // The reply is the refreshed claim, mapped the same way as getClaimDetail, so callers
            // can replace their copy of the claim with it.
            if (response.data != null) {
                BaseStateResult.Success(claimDetailDataMapper.map(response.data!!))
            } else {
                BaseStateResult.Error(Throwable())
            }
        } catch (e: Exception) {
            e.printStackTrace()
            BaseStateResult.Error(e)
        }
    }

    /**
     * Documents are converted field by field into data models and back. No secure endpoint is
     * passed. The returned list is the server's list, with null fields turned into empty text by
     * orEmpty.
     */
    override suspend fun updatePendingClaimDocs(
        claimUuid: String,
        supportDocuments: List<SupportingDocModel>
    ): BaseStateResult<List<SupportingDocModel>, Throwable> {
        return try {
            val currentUser = localStorage.getUserHolderModel()
            val response = claimService.updatePendingClaimDocs(
                currentUser.selectedMemberId,
                claimUuid,
                supportDocuments.map {
                    SupportingDocDataModel(
                        contentType = it.contentType,
                        createdAtDate = it.createdAtDate,
                        originalFileName = it.originalFileName,
                        uuid = it.uuid,
                        description = it.description
                    )
                }
            )
            if (response.data != null) {
                BaseStateResult.Success(
                    response.data!!.map {
                        SupportingDocModel(
                            contentType = it.contentType.orEmpty(),
                            createdAtDate = it.createdAtDate.orEmpty(),
                            originalFileName = it.originalFileName.orEmpty(),
                            uuid = it.uuid.orEmpty(),
                            description = it.description.orEmpty()
                        )
                    }
                )
            } else {
                BaseStateResult.Error(Throwable())
            }
        } catch (e: Exception) {
            e.printStackTrace()
            BaseStateResult.Error(e)
        }
    }

    /**
     * The uuids are comma-joined, so ["x","y"] sends "x,y". No user data is sent. Any non-null
     * data gives Success(true), whatever it contains.
     */
    override suspend fun deleteClaimDocs(uuids: List<String>): BaseStateResult<Boolean, Throwable> {
        return try {
            val response = claimService.deleteClaimDocs(uuids = uuids.joinToString(","))
            if (response.data != null) {
                BaseStateResult.Success(true)
            } else {
                BaseStateResult.Error(Throwable())
            }
        } catch (e: Exception) {
            e.printStackTrace()
            BaseStateResult.Error(e)
        }
    }

    /**
     * Both userId and memberId are the selected member. logDataMapper receives the whole response.
     */
    override suspend fun searchLogs(page: Int): BaseStateResult<ListLogHolderModel, Throwable> {
        return try {
            val response = claimService.searchRequestLog(
                userId = localStorage.getUserHolderModel().selectedMemberId,
                memberId = localStorage.getUserHolderModel().selectedMemberId,
                page = page
            )
            if (response.data != null) {
                BaseStateResult.Success(logDataMapper.map(response))
            } else {
                BaseStateResult.Error(Throwable())
            }
        } catch (e: Exception) {
            e.printStackTrace()
            BaseStateResult.Error(e)
        }
    }

    /**
     * The mapper builds the base request, and copy then overwrites every identity field with
     * values from the stored user. Whatever the mapper set for those fields is therefore replaced.
     */
    override suspend fun submitRequestLog(
        request: RequestLogModel,
        policyHolderId: String
    ): BaseStateResult<String, Throwable> {
        return try {
            val currentUser = localStorage.getUserHolderModel()
            // Two roles are filled. The member fields come from the logged-in member (memberId,
            // memberGivenName, memberNRIC), and the claimant fields come from the selected member.
            // The first argument is selectedRelationMemberId.
            val response = claimService.submitRequestLog(
                currentUser.selectedRelationMemberId,
                logDataMapper.map(request).copy(
                    policyId = policyHolderId,
                    insuranceReference = currentUser.selectedPolicyExternalId,
                    memberId = currentUser.memberId,
                    memberName = currentUser.memberGivenName,
                    memberNric = currentUser.memberNRIC,
                    claimantId = currentUser.selectedMemberId,
                    claimantName = currentUser.selectedGivenName,
                    claimantNric = currentUser.selectedNRIC,
                    memberType = currentUser.selectedRelation.name,
                    companyId = currentUser.memberSelectedCompanyId
                )
            )
            if (response.data != null) {
                // A null requestLogNo still gives Success, with empty text, so callers must check
                // the number itself.
                BaseStateResult.Success(response.data!!.requestLogNo.orEmpty())
            } else {
                BaseStateResult.Error(Throwable())
            }
        } catch (e: Exception) {
            e.printStackTrace()
            BaseStateResult.Error(e)
        }
    }

    /**
     * This is the single-file upload path, and it accepts either a bitmap or a file URI. When a
     * bitmap is present, its encoded size is the declared length, so that length matches the body
     * only if toByteArray gives the same bytes both times it is called.
     */
    override suspend fun uploadSignatureImage(signatureUploadModel: SignatureUploadModel): BaseStateResult<SupportingDocModel, Throwable> {
        return try {
            val currentUserId = localStorage.getUserHolderModel().selectedMemberId
            // The request list always holds exactly one entry, which is why only the first signed
            // URL is used below.
            val byteFiles = mutableListOf<SignedUrlRequest>().apply {
                val bitmap = signatureUploadModel.bitmap
                add(
                    SignedUrlRequest(
                        contentLength = bitmap?.toByteArray()?.size?.toLong()
                            ?: signatureUploadModel.contentLength,
                        contentType = signatureUploadModel.contentType,
                        fileName = signatureUploadModel.fileName
                    )
                )
            }
            val response = claimService.requestSignedAwsUrls(
                mapOf(Pair("X-UserID", currentUserId)),
                byteFiles
            )
            // Only null is checked here. An empty list makes first() throw NoSuchElementException,
            // which the catch turns into Error.
            if (response.data == null) {
                return BaseStateResult.Error(Throwable("Upload wrong!"))
            }
            val signedAws = response.data.first()
            // This is null when the model has neither a bitmap nor a fileUri. The method then
            // returns before any upload, even though a signed URL has already been requested.
            val uploadRequestBody =
                convertImageRequestBody(signatureUploadModel)
                    ?: return BaseStateResult.Error(Throwable("Upload wrong!"))
            // The content type sent is the one echoed in the signed response, not the one on the
            // model.
            val result = uploadFileService.uploadFile(
                contentType = signedAws.contentType,
                uploadUrl = signedAws.signedUrl,
                file = uploadRequestBody
            )
            // A null result from uploadFile counts as failure. Any non-null result is otherwise
            // ignored.
            result
                ?: return BaseStateResult.Error(Throwable("Upload wrong!"))
            BaseStateResult.Success(
                SupportingDocModel(
                    contentType = signedAws.contentType,
                    createdAtDate = LocalDateTime.now(ZoneOffset.UTC).toString(),
                    originalFileName = signedAws.fileName,
                    uuid = signedAws.id,
                    description = emptyString()
                )
            )
        } catch (e: Exception) {
            e.printStackTrace()
            BaseStateResult.Error(e)
        }
    }

    /**
     * The result is not wrapped. Service exceptions propagate, and null data throws
     * NullPointerException. Each entry becomes a ClaimReasonModel built positionally from its name
     * and value.
     */
    override suspend fun getClaimReasonList(): List<ClaimReasonModel> {
        val currentUserId = localStorage.getUserHolderModel().selectedMemberId
        return claimService.getSubmitClaimReason(
            userId = currentUserId
        ).data!!.map { ClaimReasonModel(it.name, it.value) }
    }


    /**
     * Without fromDate the request sets getAll to true; with it (the start of a chosen plan) only
     * that period is asked. The plan benefit id list is empty. Null balances become empty strings
     * rather than zero. Failures are thrown, including NullPointerException on missing data.
     */
    override suspend fun getFsaInfo(fromDate: String?): FsaInfo {
        // The claimant is identified by the selected member id, the name of the selected relation
        // and the selected policy id.
        val currentUser = localStorage.getUserHolderModel()
        return claimService.getFsaInfo(
            FsaRequest(
                claimantId = ClaimantId(
                    memberId = currentUser.selectedMemberId,
                    memberPolicyRelation = currentUser.selectedRelation.name,
                    policyUuid = currentUser.selectedPolicyId
                ),
                getAll = fromDate == null,
                fromDate = fromDate,
                planBenefitIds = listOf()
            )
        ).data!!.let { response ->
            FsaInfo(
                availableBalance = response.availableBalance.orEmpty(),
                openingBalance = response.openingBalance.orEmpty(),
                pendingAmount = response.pendingAmount.orEmpty(),
                utilizedAmount = response.utilizedAmount.orEmpty()
            )
        }
    }

    private fun convertImageRequestBody(signatureUploadModel: SignatureUploadModel): RequestBody? {
        val bitmap = signatureUploadModel.bitmap
        if (bitmap != null) {
            val bitmapBytes = bitmap.toByteArray()
            return bitmapBytes.toRequestBody("image/*".toMediaTypeOrNull())
        }
        val fileUri = signatureUploadModel.fileUri
        if (fileUri != null) {
            return FileUploadRequestBody(context.contentResolver, fileUri)
        }
        return null
    }

    /**
     * The stored user is read on each conversion, so company, member and policy fields reflect the
     * selection at send time, not at form creation. Empty dateOfVisitEnd, claimSubmitReason and
     * manualSubmitReason become null. claimType always repeats benefitType. policyId falls back
     * to the selected policy when the model has none.
     */
    private fun CreateUpdateClaimModel.toSubmitClaimRequestModel(): CreateUpdateClaimDataModel {
        val user = localStorage.getUserHolderModel()
        return CreateUpdateClaimDataModel(
            benefitType = benefitType,
            claimRemarks = remarks.map {
                // Existing remarks are copied field for field, ids and timestamps included, so an
                // update sends them back unchanged.
                ClaimRemarkDataModel(
                    id = it.id,
                    insertDateTime = it.insertDateTime,
                    updateDateTime = it.updateDateTime,
                    remarks = it.remarks,
                    type = it.type,
                    userId = it.userId,
                    userName = it.userName
                )
            },
            claimType = benefitType,
            companyId = user.selectedCompanyId,
            companyName = user.selectedCompanyName,
            currencyCode = currencyCode,
            dateOfVisitEnd = dateOfVisitEnd.ifEmpty { null },
            dateOfVisitStart = dateOfVisitStart,
            diagnosis = diagnosis.map {
                // Diagnoses are copied field for field, including the flags, priority and
                // timestamps. The list order is kept.
                DiagnosisDataModel(
                    description = it.description,
                    diagnosisCode = it.diagnosisCode,
                    diagnosisDate = it.diagnosisDate,
                    id = it.id,
                    insertDateTime = it.insertDateTime,
                    isAcute = it.isAcute,
                    isMemberInput = it.isMemberInput,
                    principalDiagnosis = it.principalDiagnosis,
                    symptomDuration = it.symptomDuration,
                    type = it.type,
                    updateDateTime = it.updateDateTime,
                    isChronic = it.isChronic,
                    priority = it.priority
                )
            },
            memberInputReceiptAmount = memberInputReceiptAmount,
            incurredAmount = getIncurredAmountWorkaround(),
            incurredDate = incurredDate,
            insuranceReference = user.selectedPolicyExternalId,
            insurerPanelCode = networkConfig.tenantID,
            memberIdClaimant = user.selectedMemberId,
            memberIdMain = user.selectedRelationMemberId,
            memberNameClaimant = user.selectedGivenName,
            memberNameMain = user.selectedRelationMemberName,
            memberType = user.selectedRelation.name,
            policyId = policyId ?: user.selectedPolicyId,
            prevHospAdmissionDate = prevHospAdmissionDate,
            providerCompanyId = providerCompanyId,
            providerCompanyName = providerCompanyName,
            providerCompanyType = providerCompanyType,
            receiptNo = receiptNo,
            supportingDocs = supportingDocs.map {
                // Supporting documents use the same field mapping as updatePendingClaimDocs.
                SupportingDocDataModel(
                    contentType = it.contentType,
                    createdAtDate = it.createdAtDate,
                    originalFileName = it.originalFileName,
                    uuid = it.uuid,
                    description = it.description
                )
            },
            claimOtherInsurer = claimOtherInsurer,
            party = party,
            claimStatusCode = claimStatusCode,
            claimCode = claimCode,
            submissionNo = submissionNo,
            uuid = uuid,
            submitReason = claimSubmitReason.ifEmpty { null },
            manualSubmitReason = manualSubmitReason.ifEmpty { null }
        )
    }

    // The incurred amount is only sent for SGD claims
    private fun CreateUpdateClaimModel.getIncurredAmountWorkaround(): Double? {
        // The match ignores case, so "SGD" or "sgd" with 120.0 gives 120.0, while "USD" gives
        // null. memberInputReceiptAmount carries the amount for every currency.
        return if (this.currencyCode.equals("SGD", ignoreCase = true)) {
            this.memberInputReceiptAmount
        } else {
            null
        }
    }

}
