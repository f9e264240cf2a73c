/*
 * Declares the Retrofit endpoints for policy data: plan settings, instructions, benefit types,
 * plan detail, e-card, panels and policy tags. Each suspend function maps its arguments onto path
 * segments, query parameters or a JSON body and returns the model wrapped in
 * BaseNetworkDataResponse. Path templates are private constants in the companion object, and every
 * {name} placeholder must match a @Path name on the method that uses it. Default arguments send
 * platform as "app" and the instruction type as "instruction" unless a caller overrides them.
 */
package com.da.nb2b.insurer.sdk.policy.data.network

import com.da.nb2b.insurer.sdk.claim.data.model.ClaimBenefitTypeDataModel
import com.da.nb2b.insurer.sdk.core.network.model.BaseNetworkDataResponse
import com.da.nb2b.insurer.sdk.policy.data.model.ECardDataModel
import com.da.nb2b.insurer.sdk.policy.data.model.PanelByPolicyResp
import com.da.nb2b.insurer.sdk.policy.data.model.PanelsForLocatorDataModel
import com.da.nb2b.insurer.sdk.policy.data.model.PlanDataModel
import com.da.nb2b.insurer.sdk.policy.data.model.PolicyTagModel
import com.da.nb2b.insurer.sdk.policy.data.model.SettingDataModel

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface PolicyService {

  /**
   * relation has no default but follows the defaulted platform, so a caller that leaves platform
   * out must pass relation by name.
   */
  @GET(GET_ALL_SETTINGS_BY_POLICY)
  suspend fun getAllPlansSettings(
    @Path("policyId") policyId: String,
    @Path("memberId") memberId: String,
    @Query("app") app: String,
    @Query("platform") platform: String = "app",
    @Query("relation") relation: String,
  ): BaseNetworkDataResponse<List<SettingDataModel>>

  /**
   * Returns a single SettingDataModel, unlike getAllPlansSettings, and its path lacks the "all"
   * segment.
   */
  @GET(GET_INSTRUCTIONS_SETTINGS_BY_POLICY)
  suspend fun getInstructionsByPolicy(
    @Path("policyId") policyId: String,
    @Path("memberId") memberId: String,
    @Query("relation") relation: String,
    @Query("platform") platform: String = "app",
    @Query("type") type: String = "instruction",
  ): BaseNetworkDataResponse<SettingDataModel>

  @GET(GET_BENEFITS_TYPE)
  suspend fun getBenefitTypes(): BaseNetworkDataResponse<List<ClaimBenefitTypeDataModel>>

  @GET(GET_PLAN_DETAIL_BY_POLICY_ID)
  suspend fun loadPlanDetailByPolicy(
    @Path("planId") planId: String,
    @Path("policyId") policyId: String,
  ): BaseNetworkDataResponse<PlanDataModel>

  @GET(GET_ECARD)
  suspend fun getECard(
    @Path("policyId") policyId: String,
    @Path("memberId") memberId: String,
  ): BaseNetworkDataResponse<ECardDataModel>

  /**
   * This is to find the panels for this current policy.
   */
  @POST(GET_ALL_PANEL_IDS_BY_POLICY)
  suspend fun getPanelIdsByPolicy(
    @Path("policyId") policyId: String,
    @Path("memberId") memberId: String,
    @Body request: PanelByPolicyRequest,
  ): BaseNetworkDataResponse<PanelByPolicyResp>

  /**
   * This is to request the panels of the current policy for the locator.
   */
  @POST(REQUEST_PANELS_FOR_LOCATOR)
  suspend fun requestPanelsForLocator(
    @Path("policyUuid") policyId: String,
    @Path("memberId") memberId: String,
    @Body request: PanelIdsRequest,
  ): BaseNetworkDataResponse<PanelsForLocatorDataModel>

  @GET(GET_POLICY_TAGS)
  suspend fun getPolicyTags(): BaseNetworkDataResponse<PolicyTagModel>

  companion object {
    private const val GET_ALL_SETTINGS_BY_POLICY =
      "/v1/external/plan-settings/all/{policyId}/{memberId}"

    private const val GET_INSTRUCTIONS_SETTINGS_BY_POLICY =
      "/v1/external/plan-settings/{policyId}/{memberId}"

    private const val GET_BENEFITS_TYPE = "/v1/external/benefits/type"

    private const val GET_PLAN_DETAIL_BY_POLICY_ID =
      "/v1/external/plans/{planId}/by-policy/{policyId}"

    private const val GET_ECARD =
      "/v1/external/policies/{policyId}/{memberId}/ecard"

    private const val GET_ALL_PANEL_IDS_BY_POLICY =
      "/v1/external/plans/panels/{policyId}/{memberId}"

    // The placeholder here is {policyUuid}, which is why requestPanelsForLocator binds its
    // policyId parameter with @Path("policyUuid"); renaming only one side makes Retrofit reject
    // the method when it is first used.
    private const val REQUEST_PANELS_FOR_LOCATOR =
      "/v1/external/plans/mobile/panels-for-locator/{policyUuid}/by-member/{memberId}"

    private const val GET_POLICY_TAGS =
      "/v1/external/policies/tags"
  }
}
