/*
 * Declares the Retrofit endpoints for the member profile: fetching the profile, updating email and
 * phone, reading the insurer member configuration, and updating the panel claim notification
 * preference. Each call is a suspend function, so a coroutine caller gets the parsed response body
 * directly, and a non-2xx reply surfaces as a thrown exception rather than a value. Every path is
 * built by substituting the insurerCode argument into its template.
 */
package com.welvizo.insurer.sdk.profile.data.network

import com.welvizo.insurer.sdk.profile.data.network.model.request.GetMemberProfileApiRequest
import com.welvizo.insurer.sdk.profile.data.network.model.request.UpdateEmailPhoneApiRequest
import com.welvizo.insurer.sdk.profile.data.network.model.request.UpdateMemberPanelApiRequest
import com.welvizo.insurer.sdk.profile.data.network.model.response.InsurerMemberConfigResponse
import com.welvizo.insurer.sdk.profile.data.network.model.response.ProfileMemberApiResponse
import com.welvizo.insurer.sdk.profile.data.network.model.response.UpdateEmailPhoneApiResponse
import com.welvizo.insurer.sdk.profile.data.network.model.response.UpdateMemberPanelApiResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Define [MemberProfileNetworkService] Network calls
 */
internal interface MemberProfileNetworkService {
    companion object {
        const val HEADER_VALUES = "Content-Type:application/json"

        /**
         * For the group-policy endpoints the insurer code sits inside the service segment, so code
         * abc gives /group-policy-abc/api/policymemberapi/...; the configuration endpoint instead
         * ends with the code.
         */
        const val GET_MEMBER_PROFILE_END_POINT =
            "/group-policy-{insurerCode}/api/policymemberapi/GetMemberProfileForMobile"

        const val UPDATE_EMAIL_PHONE_END_POINT =
            "/group-policy-{insurerCode}/api/policymemberapi/UpdateEmailAndPhone"

        const val INSURER_MEMBER_CONFIG_END_POINT =
            "/admin-settings-api/Api/InsurerMaster/getInsurerMemberConfigurationforMobile/{insurerCode}"

        const val UPDATE_MEMBER_PANEL_END_POINT =
            "/group-policy-{insurerCode}/api/policymemberapi/UpdateMemberPanelClaimNotificationPreference"
    }

    @Headers(HEADER_VALUES)
    @POST(GET_MEMBER_PROFILE_END_POINT)
    suspend fun fetchProfileMember(
        @Path("insurerCode") insurerCode: String,
        @Body apiRequestModel: GetMemberProfileApiRequest
    ): ProfileMemberApiResponse


    @Headers(HEADER_VALUES)
    @PATCH(UPDATE_EMAIL_PHONE_END_POINT)
    suspend fun updateEmailPhone(
        @Path("insurerCode") insurerCode: String,
        @Body apiRequestModel: UpdateEmailPhoneApiRequest
    ): UpdateEmailPhoneApiResponse


    /**
     * This is the only call without a body; the insurer code is its sole input.
     */
    @GET(INSURER_MEMBER_CONFIG_END_POINT)
    @Headers(HEADER_VALUES)
    suspend fun getInsurerMemberConfig(
        @Path("insurerCode") insurerCode: String
    ): InsurerMemberConfigResponse

    @Headers(HEADER_VALUES)
    @POST(UPDATE_MEMBER_PANEL_END_POINT)
    suspend fun updateMemberPanel(
        @Path("insurerCode") insurerCode: String,
        @Body apiRequestModel: UpdateMemberPanelApiRequest
    ): UpdateMemberPanelApiResponse

}
