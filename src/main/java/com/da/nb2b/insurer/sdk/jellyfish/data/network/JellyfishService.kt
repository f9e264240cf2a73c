/*
 * Declares the Retrofit HTTP endpoints for member validation, NRIC checks, user migration and
 * claim lookups, and Retrofit generates the implementation from these annotations. Each call is a
 * suspend function that returns a Response. A non-2xx status therefore comes back as a Response
 * for the caller to check rather than as an exception, while I/O failures still throw.
 */
package com.da.nb2b.insurer.sdk.jellyfish.data.network

import com.da.nb2b.insurer.sdk.jellyfish.data.model.JellyfishClaimDataModel
import com.da.nb2b.insurer.sdk.jellyfish.data.model.JellyfishPolicyDataModel
import com.da.nb2b.insurer.sdk.jellyfish.data.model.MigrateClaimDetailInfo
import com.da.nb2b.insurer.sdk.jellyfish.data.model.MigrateClaimInfo
import com.da.nb2b.insurer.sdk.jellyfish.data.model.MigrateUserBody
import com.da.nb2b.insurer.sdk.jellyfish.data.model.MigrateUserResponseDataModel
import com.da.nb2b.insurer.sdk.jellyfish.data.model.NricChecker
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface JellyfishService {

    @GET(VALIDATE_MEMBER)
    suspend fun validateMember(
        @Query("nric") nric: String,
        @Query("dob") dob: String
    ): Response<List<JellyfishPolicyDataModel>>

    @POST(CHECK_NRIC)
    suspend fun checkNric(@Body nricChecker: NricChecker): Response<List<JellyfishPolicyDataModel>>

    @POST(MIGRATE_USER)
    suspend fun migrateUser(@Body userCredential: MigrateUserBody): Response<MigrateUserResponseDataModel>

    /**
     * Retrofit leaves a null nric or memberId out of the query string instead of sending it empty.
     */
    @GET(GET_MIGRATED_CLAIM)
    suspend fun getMigratedClaim(
        @Query("nric") nric: String?,
        @Query("member_id") memberId: String?,
    ): Response<List<JellyfishClaimDataModel>>

    /**
     * This is sent as a POST with no body, and both filters travel as query parameters.
     */
    @POST(GET_CLAIM_LIST)
    suspend fun getListOfClaim(
        @Query("nric") nric: String?,
        @Query("memberType") memberType: String?,
    ): Response<List<MigrateClaimInfo>>

    /**
     * The claimId value replaces the {id} segment of GET_CLAIM_DETAIL.
     */
    @POST(GET_CLAIM_DETAIL)
    suspend fun getClaimDetail(
        @Path("id") claimId: String,
        @Query("nric") nric: String,
        @Query("isInpatient") isInpatient: Boolean,
    ): Response<MigrateClaimDetailInfo>


    companion object {
        // Paths with a leading slash resolve from the host root and drop any path in the Retrofit
        // base URL. This one has no leading slash, so it is appended to the base URL's path.
        private const val GET_MIGRATED_CLAIM = "v1/claims/migrated-claims"
        private const val MIGRATE_USER = "/v1/public/migrate-user"
        private const val VALIDATE_MEMBER = "/v1/members/validate"
        private const val CHECK_NRIC = "/v1/public/broker/check-nric"
        private const val GET_CLAIM_LIST = "/v1/claims/v3/claim/member/get-list"
        private const val GET_CLAIM_DETAIL = "/v1/claims/v3/claim/member/detail/{id}"

    }
}
