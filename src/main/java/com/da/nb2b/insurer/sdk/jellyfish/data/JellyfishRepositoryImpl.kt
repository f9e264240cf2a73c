/*
 * Wraps the remote member, policy and claim endpoints of JellyfishService and turns their Retrofit
 * responses into domain models for JellyfishRepository callers. Most methods return
 * BaseStateResult: Success carries the mapped data, and Error carries an HttpException or the
 * caught exception. getListOfClaims and getClaimDetail return their models directly and let
 * failures reach the caller. validateMember and checkNric share extractPolicy, which turns users
 * and their policies into one flat policy list. getClaimDetail uses the injected
 * MigrateClaimDetailDataMapper, then replaces the claim type using the caller's flags.
 */
package com.da.nb2b.insurer.sdk.jellyfish.data

import com.welvizo.lib.core.utils.emptyString
import com.welvizo.lib.core.utils.orDefault
import com.da.nb2b.insurer.sdk.base.BaseStateResult
import com.da.nb2b.insurer.sdk.claim.data.mapper.MigrateClaimDetailDataMapper
import com.da.nb2b.insurer.sdk.jellyfish.data.model.JellyfishPolicyDataModel
import com.da.nb2b.insurer.sdk.jellyfish.data.model.MigrateUserBody
import com.da.nb2b.insurer.sdk.jellyfish.data.model.NricChecker
import com.da.nb2b.insurer.sdk.jellyfish.data.network.JellyfishService
import com.da.nb2b.insurer.sdk.jellyfish.domain.model.JellyfishClaimModel
import com.da.nb2b.insurer.sdk.jellyfish.domain.model.JellyfishPolicyModel
import com.da.nb2b.insurer.sdk.jellyfish.domain.model.MigratedClaimTypeInPatient
import com.da.nb2b.insurer.sdk.jellyfish.domain.model.MigratedClaimTypeNoDefined
import com.da.nb2b.insurer.sdk.jellyfish.domain.model.MigratedClaimTypeOutPatient
import com.da.nb2b.insurer.sdk.jellyfish.domain.model.MigratedClaimTypePanel
import com.da.nb2b.insurer.sdk.jellyfish.domain.repository.JellyfishRepository
import javax.inject.Inject
import org.json.JSONObject
import retrofit2.HttpException

/**
 * Holds no state besides the injected service and mapper, so calls do not depend on each other's
 * order.
 */
internal class JellyfishRepositoryImpl @Inject constructor(
    private val jellyfishService: JellyfishService,
    private val claimDetailDataMapper: MigrateClaimDetailDataMapper
) : JellyfishRepository {

    /**
     * Returns one JellyfishPolicyModel per user policy through extractPolicy. On an HTTP failure,
     * the Error message is the "description" field of the JSON error body, with the HttpException
     * kept as the cause.
     */
    override suspend fun validateMember(nric: String, dob: String): BaseStateResult<List<JellyfishPolicyModel>, Throwable> {
        return try {
            val result = jellyfishService.validateMember(nric = nric, dob = dob)
            if (result.isSuccessful) {
                val policies = extractPolicy(result.body())
                BaseStateResult.Success(policies)
            } else {
                val errorResponse = result.errorBody()?.string() ?: ""
                // An empty or non-JSON error body, or one without "description", makes JSONObject
                // throw. The catch block below then returns that exception instead of the HTTP
                // one.
                val description = JSONObject(errorResponse).getString("description")
                BaseStateResult.Error(Throwable(description, HttpException(result)))
            }

        } catch (e: Exception) {
            // Every Exception, whether from the network or from parsing, is logged and turned into
            // Error, so callers never see a throw from here.
            e.printStackTrace()
            BaseStateResult.Error(e)
        }
    }

    /**
     * Both ids are nullable and passed to the service as they are. Non-success responses become
     * Error(HttpException) without reading the error body.
     */
    override suspend fun getMigratedClaims(
        nric: String?,
        memberId: String?
    ): BaseStateResult<List<JellyfishClaimModel>, Throwable> {
        return try {
            val result = jellyfishService.getMigratedClaim(nric = nric, memberId = memberId)
            if (result.isSuccessful) {
                // A null body gives an empty Success list. Each item keeps its raw claimType text
                // inside MigratedClaimTypeNoDefined. eobLinks, visitDateTo, party and
                // submitClaimBenefitDescription are always empty here.
                val items = result.body()?.map { item ->
                    JellyfishClaimModel(
                        amountIncurred = item.amountIncurred.orEmpty(),
                        amountPaid = item.amountPaid.orEmpty(),
                        claimCode = item.claimCode.orEmpty(),
                        eobLinks = emptyList(),
                        claimId = item.claimId.orEmpty(),
                        claimStatus = item.claimStatus.orEmpty(),
                        claimType = MigratedClaimTypeNoDefined(item.claimType.orEmpty()),
                        claimantName = item.claimantName.orEmpty(),
                        providerName = item.providerName.orEmpty(),
                        submissionDate = item.submissionDate.orEmpty(),
                        visitDate = item.visitDate.orEmpty(),
                        visitDateTo = emptyString(),
                        memberRemarks = item.memberRemarks.orEmpty(),
                        diagnosis = item.diagnosis.orEmpty(),
                        claimOtherInsurer = false,
                        party = emptyString(),
                        submitClaimBenefitDescription = emptyString()
                    )
                }.orEmpty()
                BaseStateResult.Success(items)
            } else {
                BaseStateResult.Error(HttpException(result))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            BaseStateResult.Error(e)
        }
    }

    /**
     * Has no try/catch and does not check isSuccessful. A failed response has a null body and so
     * gives an empty list, while thrown exceptions reach the caller.
     */
    override suspend fun getListOfClaims(nric: String?, memberType: String?) = jellyfishService.getListOfClaim(nric, memberType).body().orEmpty().map {
        val submitClaimID = it.id.toString()
        val amountIncurred = it.submittedAmount.toString()
        // Panel claims report the insurer-payable amount as paid. Other claims report the total
        // after GST.
        val amount = if (it.isPanelClaim == true) it.insurerPayableAmount.toString() else it.totalClaimAfterGst.toString()
        val claimCode = it.claimCode.orEmpty()
        val claimStatus = it.claimStatus.orEmpty()
        val panelClaim = it.isPanelClaim.orDefault(false)
        // Order matters: a claim flagged as both panel and inpatient becomes Panel. An empty
        // benefit description is labelled "Inpatient" or "Outpatient" for those types, but Panel
        // keeps it empty.
        val type = when {
            it.isPanelClaim == true -> MigratedClaimTypePanel(it.benefitDescription.orEmpty())
            it.isIphsclaim == true -> MigratedClaimTypeInPatient(it.benefitDescription.orEmpty().ifEmpty { "Inpatient" })
            else -> MigratedClaimTypeOutPatient(it.benefitDescription.orEmpty().ifEmpty { "Outpatient" })
        }
        val claimantName = it.memberName.orEmpty()
        val providerName = it.clinicName.orEmpty()
        // Despite the local names, the model's submissionDate receives the item's submissionDate,
        // and its visitDate receives visitDateFrom.
        val visitDate = it.submissionDate.orEmpty()
        val treatmentDate = it.visitDateFrom.orEmpty()
        val remarks =  it.claimRemark.orEmpty()
        JellyfishClaimModel(
            amountIncurred = amountIncurred,
            amountPaid = amount,
            claimCode = claimCode,
            eobLinks = emptyList(),
            claimId = submitClaimID,
            claimStatus = claimStatus,
            claimType = type,
            claimantName = claimantName,
            providerName = providerName,
            submissionDate = visitDate,
            visitDate = treatmentDate,
            visitDateTo = it.visitDateTo.orEmpty(),
            memberRemarks = remarks,
            diagnosis = emptyString(),
            claimOtherInsurer = false,
            party = emptyString(),
            isPanelClaim = panelClaim,
            submitClaimBenefitDescription = it.benefitDescription.orEmpty()
        )
    }

    /**
     * Sends the NRIC with a fixed one-element insurer code list. Responses are handled like
     * validateMember's, with the same JSON error-body parsing.
     */
    override suspend fun checkNric(nric: String): BaseStateResult<List<JellyfishPolicyModel>, Throwable> {
        return try {
            val result = jellyfishService.checkNric(NricChecker(nric = nric, v3ListInsurerCode = listOf("da")))
            if (result.isSuccessful) {
                val policies = extractPolicy(result.body())
                BaseStateResult.Success(policies)
            } else {
                val errorResponse = result.errorBody()?.string() ?: ""
                val description = JSONObject(errorResponse).getString("description") ?: "Something went wrong, please try again!"
                BaseStateResult.Error(Throwable(description, HttpException(result)))
            }

        } catch (e: Exception) {
            e.printStackTrace()
            BaseStateResult.Error(e)
        }
    }

    override suspend fun migrateUser(
        username: String,
        password: String,
        nric: String
    ): BaseStateResult<Boolean, Throwable> {
        return try {
            // The username, password and NRIC are sent together in one MigrateUserBody request
            // body.
            val result = jellyfishService
                .migrateUser(
                    userCredential = MigrateUserBody(
                        username = username,
                        password = password,
                        nric = nric
                    )
                )
            if (result.isSuccessful) {
                // A 2xx response alone is not enough: both canLoginViaV3 and passwordSynced must
                // be true. Null flags or a null body fall back to orDefault(). Any other outcome
                // becomes Error wrapping the successful response.
                if (result.body()?.canLoginViaV3.orDefault() &&
                    result.body()?.passwordSynced.orDefault()) {
                    BaseStateResult.Success(true)
                } else {
                    BaseStateResult.Error(HttpException(result))
                }

            } else {
                BaseStateResult.Error(HttpException(result))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            BaseStateResult.Error(e)
        }
    }

    /**
     * Expects a successful response whose claimDetails is present. Otherwise the non-null
     * assertions throw to the caller, because nothing is caught here. isInpatient is both sent to
     * the service and used for the type below.
     */
    override suspend fun getClaimDetail(
        nric: String,
        claimId: String,
        isPanelClaim: Boolean,
        isInpatient: Boolean
    ): JellyfishClaimModel {
        return jellyfishService
            .getClaimDetail(claimId = claimId, nric = nric, isInpatient = isInpatient)
            .body()!!
            .claimDetails!!
            .let { claimDetailDataMapper.map(it) }
            .let { model ->
                model.copy(
                    claimType = when {
                        // The caller's flags decide the type instead of the mapped value, with
                        // Panel checked first. For example, isPanelClaim=false, isInpatient=true
                        // and an empty description give MigratedClaimTypeInPatient("Inpatient").
                        isPanelClaim -> MigratedClaimTypePanel(model.submitClaimBenefitDescription)
                        isInpatient -> MigratedClaimTypeInPatient(model.submitClaimBenefitDescription.ifEmpty { "Inpatient" })
                        else -> MigratedClaimTypeOutPatient(model.submitClaimBenefitDescription.ifEmpty { "Outpatient" })
                    }
                )
            }
    }

    /**
     * Flattens each user into one entry per policy. A user with no policies still yields a single
     * entry with empty policy number and company name, so callers can see the account exists.
     * A null body gives an empty list.
     */
    private fun extractPolicy(responseBody: List<JellyfishPolicyDataModel>?): List<JellyfishPolicyModel> {
        // Filled in response order, so the output keeps the order of users and of their policies.
        val policies = mutableListOf<JellyfishPolicyModel>()
        responseBody.orEmpty().forEach { user ->
            if (user.policies.isNullOrEmpty()) {
                // This placeholder entry has empty policyNumber and companyName but keeps the
                // user's id, system, NRIC and date of birth.
                val policy = JellyfishPolicyModel(
                    id = user.id.orEmpty(),
                    policyNumber = emptyString(),
                    companyName = emptyString(),
                    system = user.systemVersion.orEmpty(),
                    nric = user.nric.orEmpty(),
                    dob = user.dateOfBirth.orEmpty(),
                    accountCreated = user.accountCreated.orDefault(),
                    fullyMigrated = user.fullyMigrated.orDefault()
                )

                policies.add(policy)
            } else {
                // distinctBy keeps the first policy for each policyNumber within one user only.
                // For example, policies A, A, B give two entries, but the same number under two
                // users appears twice.
                user.policies.map { policy ->
                    JellyfishPolicyModel(
                        id = user.id.orEmpty(),
                        policyNumber = policy.insuranceReference.orEmpty(),
                        companyName = policy.companyName.orEmpty(),
                        system = user.systemVersion.orEmpty(),
                        nric = user.nric.orEmpty(),
                        dob = user.dateOfBirth.orEmpty(),
                        accountCreated = user.accountCreated.orDefault(),
                        fullyMigrated = user.fullyMigrated.orDefault()
                    )

                }.distinctBy { it.policyNumber }.also {
                    policies.addAll(it)
                }
            }
        }
        // Returns an empty list when the body is null or holds no users.
        return policies
    }

}
