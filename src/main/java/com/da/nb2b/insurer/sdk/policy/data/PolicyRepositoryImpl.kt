/*
 * Loads policy data for the member, policy and relation currently selected in Nb2bLocalStorage,
 * calls PolicyService or ClaimService, and maps the replies into domain models. Most methods read
 * the holder model from storage first and send its selected policy, member and relation name with
 * the request. The methods that return BaseStateResult catch exceptions, print them and return
 * Error. A reply with null data gives an Error holding a bare Throwable. getBenefitTypes and
 * getPanelIdsByPolicy return plain values, so their exceptions reach the caller. getEcard also
 * writes the chosen e-card classification back into the stored holder model.
 */
package com.da.nb2b.insurer.sdk.policy.data

import com.welvizo.insurer.sdk.model.InsurerModel
import com.welvizo.lib.core.error.NetworkErrorMapper
import com.welvizo.lib.core.utils.LocalDateUtils
import com.welvizo.lib.core.utils.orDefault
import com.da.nb2b.insurer.sdk.base.BaseStateResult
import com.da.nb2b.insurer.sdk.claim.data.network.ClaimService
import com.da.nb2b.insurer.sdk.claim.domain.model.ClaimBenefitTypeModel
import com.da.nb2b.insurer.sdk.claim.domain.model.OrderedTag
import com.da.nb2b.insurer.sdk.config.Nb2bAppConfigModel
import com.da.nb2b.insurer.sdk.core.storage.Nb2bLocalStorage
import com.da.nb2b.insurer.sdk.membership.domain.model.RelationTypeEnum
import com.da.nb2b.insurer.sdk.policy.data.mapper.BenefitLimitMapper
import com.da.nb2b.insurer.sdk.policy.data.mapper.SettingLocatorCollectionMapper
import com.da.nb2b.insurer.sdk.policy.data.mapper.toComponents
import com.da.nb2b.insurer.sdk.policy.data.mapper.toFeatureList
import com.da.nb2b.insurer.sdk.policy.data.mapper.toFileMenuList
import com.da.nb2b.insurer.sdk.policy.data.model.ECardDetailDataModel
import com.da.nb2b.insurer.sdk.policy.data.model.SettingDataModel
import com.da.nb2b.insurer.sdk.policy.data.network.BenefitClaimantDataModel
import com.da.nb2b.insurer.sdk.policy.data.network.MemberBenefitRequest
import com.da.nb2b.insurer.sdk.policy.data.network.PanelByPolicyRequest
import com.da.nb2b.insurer.sdk.policy.data.network.PanelIdsRequest
import com.da.nb2b.insurer.sdk.policy.data.network.PolicyService
import com.da.nb2b.insurer.sdk.policy.domain.model.BenefitLimitModel
import com.da.nb2b.insurer.sdk.policy.domain.model.ECardDetail
import com.da.nb2b.insurer.sdk.policy.domain.model.ECardLimit
import com.da.nb2b.insurer.sdk.policy.domain.model.EcardModel
import com.da.nb2b.insurer.sdk.policy.domain.model.InstructionModel
import com.da.nb2b.insurer.sdk.policy.domain.model.PolicyHolderModel
import com.da.nb2b.insurer.sdk.policy.domain.repository.PolicyRepository
import com.da.nb2b.insurer.sdk.provider.domain.model.ProviderPanelHolder
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import java.util.Locale

import javax.inject.Inject

import retrofit2.HttpException

/**
 * Injected repository. Every request identity comes from the holder model saved in localStorage,
 * so that model must already hold a selected policy, member and relation before any method is
 * called.
 */
internal class PolicyRepositoryImpl @Inject constructor(
    private val policyService: PolicyService,
    private val claimService: ClaimService,
    private val locatorsMapper: SettingLocatorCollectionMapper,
    private val benefitLimitMapper: BenefitLimitMapper,
    private val localStorage: Nb2bLocalStorage,
    private val networkErrorMapper: NetworkErrorMapper,
    private val appConfigModel: Nb2bAppConfigModel,
    private val moshi: Moshi,
    val insurerModel: InsurerModel
) : PolicyRepository {

    companion object {
        /**
         * A substring looked for in the mapped error description. It marks a member who has no
         * valid benefit under the policy.
         */
        private const val INELIGIBLE_NO_VALID_BENEFIT = "INELIGIBLE_NO_VALID_BENEFIT_FROM_POLICY"

        /**
         * The platform value that isDashboardLocator compares against.
         */
        const val PLATFORM_APP = "app"
    }

    override suspend fun getBenefits(
        memberId: String,
        policyId: String
    ): BaseStateResult<BenefitLimitModel, Throwable> {
        try {
            val holderModel = localStorage.getUserHolderModel()
            // The request body is built from the stored holder model; the memberId and policyId
            // arguments are not read. The trailing true is passed to MemberBenefitRequest as
            // given.
            val reqBody = MemberBenefitRequest(
                BenefitClaimantDataModel(
                    holderModel.selectedMemberId,
                    holderModel.selectedPolicyId,
                    holderModel.selectedRelation.name
                ), true
            )

            val resp = claimService.loadPlanBenefitsBalance(
                secure = appConfigModel.secureEndpoint(),
                request = reqBody
            )
            val data = resp.body()?.data

            // Success needs both a 2xx status and non-null body data. A 200 reply with no data
            // still becomes an Error wrapping HttpException.
            if (resp.isSuccessful && data != null) {
                return BaseStateResult.Success(benefitLimitMapper.map(data))
            } else {
                return BaseStateResult.Error(HttpException(resp))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // When the error description contains the ineligible marker, the method returns an
            // empty BenefitLimitModel as Success. The screen then shows no limits instead of an
            // error.
            if (networkErrorMapper.map(e).description.contains(INELIGIBLE_NO_VALID_BENEFIT)) {
                return BaseStateResult.Success(BenefitLimitModel())
            }
            return BaseStateResult.Error(e)
        }
    }

    override suspend fun getBenefitTypes(): List<ClaimBenefitTypeModel> {
        // The !! throws if data is null, and that exception reaches the caller. A null displayName
        // or type becomes an empty string.
        return policyService.getBenefitTypes().data!!
            .map {
                ClaimBenefitTypeModel(
                    it.displayName ?: "",
                    it.type ?: ""
                )
            }
    }

    override suspend fun getInstructions(): BaseStateResult<List<InstructionModel>, Throwable> {
        try {
            val holderModel = localStorage.getUserHolderModel()
            val resp = policyService.getInstructionsByPolicy(
                holderModel.selectedPolicyId,
                holderModel.selectedMemberId,
                holderModel.selectedRelation.name
            )
            // A null featureToggles list turns into an empty list, which gives Success with no
            // items. Only null data reaches the Error below. A toggle is kept when
            // instructionEnabled, passed through orDefault, is true.
            resp.data?.let { it.featureToggles.orEmpty() }
                ?.filter { it.instructionEnabled.orDefault() }
                ?.map {
                    InstructionModel(
                        code = it.code ?: "",
                        displayName = it.displayName ?: "",
                        displayOrder = it.displayOrder.orDefault(),
                        instruction = it.instruction ?: ""
                    )
                }?.let {
                    // The return inside the let leaves the function, so the Error line runs only
                    // when the chain yields null.
                    return BaseStateResult.Success(it)
                }
            return BaseStateResult.Error(Throwable())
        } catch (e: Exception) {
            e.printStackTrace()
            return BaseStateResult.Error(e)
        }
    }

    override suspend fun getAllPlansSettings(
        policyId: String,
        relationType: RelationTypeEnum?
    ): BaseStateResult<PolicyHolderModel, Throwable> {
        // The storage read happens before the try, so a failure here is thrown to the caller
        // instead of becoming Error.
        val holderModel = localStorage.getUserHolderModel()
        // The relation passed in overrides the stored one only for mapping features and
        // components. The request itself always sends holderModel.selectedRelation.
        val reallySelectedRelationType = relationType ?: holderModel.selectedRelation

        try {
            // fcmAppType from insurerModel tells the service which app type is asking for
            // settings.
            val resp = policyService.getAllPlansSettings(
                holderModel.selectedPolicyId, holderModel.selectedMemberId,
                insurerModel.fcmAppType, relation = holderModel.selectedRelation.name
            )
            // The file menu list is mapped without the relation, while features and components are
            // filtered by reallySelectedRelationType.
            resp.data?.let { data ->
                return BaseStateResult.Success(
                    PolicyHolderModel(
                        data.toFeatureList(reallySelectedRelationType),
                        data.toFileMenuList(),
                        data.toComponents(reallySelectedRelationType)
                    )
                )
            }
            return BaseStateResult.Error(Throwable())
        } catch (e: Exception) {
            e.printStackTrace()
            return BaseStateResult.Error(e)
        }
    }

    override suspend fun getPanelIdsByPolicy(): List<Int> {
        val holderModel = localStorage.getUserHolderModel()
        // fromDate is today's date in display format, so the server filters panels as of the
        // current day. Null data throws through the !!, and a null panelIds becomes an empty list.
        return policyService.getPanelIdsByPolicy(
            holderModel.selectedPolicyId, holderModel.selectedMemberId,
            PanelByPolicyRequest(
                relation = holderModel.selectedRelation.name,
                fromDate = LocalDateUtils.getCurrentDisplayString()
            )
        ).data!!.panelIds.orEmpty()
    }

    override suspend fun getPanels(): BaseStateResult<ProviderPanelHolder, Throwable> {
        val holderModel = localStorage.getUserHolderModel()

        try {
            val resp = policyService.requestPanelsForLocator(
                policyId = holderModel.selectedPolicyId,
                memberId = holderModel.selectedMemberId,
                request = PanelIdsRequest(holderModel.selectedRelation.name)
            )
            // The panel ids of all locator settings are merged into one list, and duplicates are
            // dropped in the order they first appear. For example, [[1,2],[2,3]] becomes [1,2,3].
            resp.data?.let { data ->
                val panelsInLocator = data.panelsShownInLocator
                    .map { it.panelIds }.flatten().distinct()

                return BaseStateResult.Success(
                    ProviderPanelHolder(
                        panelsInLocator,
                        locatorsMapper.map(data.panelsShownInLocator)
                    )
                )
            }
            return BaseStateResult.Error(Throwable())
        } catch (e: Exception) {
            e.printStackTrace()
            return BaseStateResult.Error(e)
        }
    }

    override suspend fun getEcard(): BaseStateResult<EcardModel, Throwable> {
        val holderModel = localStorage.getUserHolderModel()
        try {
            val resp =
                policyService.getECard(policyId = holderModel.selectedPolicyId, memberId = holderModel.selectedMemberId)
            // From here on, `it` is the e-card response data.
            resp.data?.let {
                val ecardClassificationList = it.ecards.orEmpty()
                    .filter {
                        // An e-card matches when its memberPolicyRelation equals, ignoring case,
                        // the name of a RelationTypeEnum value that is also the selected relation.
                        // A null or unknown relation gives null and never matches. The first match
                        // wins, and no match leaves ecardClassificationList null.
                        it.memberPolicyRelation?.let { memberPolicyRelation ->
                            RelationTypeEnum.values().find {
                                it.name.equals(memberPolicyRelation, true)
                            }
                        } == holderModel.selectedRelation
                    }.firstOrNull()

                val ecardShownClassification = ecardClassificationList?.ecardClassification

                // The classification is saved even when no e-card matched, in which case it is an
                // empty string. This replaces whatever was stored before.
                localStorage.putUserHolderModel(
                    holderModel.copy(
                        ecardClassification = ecardShownClassification.orEmpty()
                    )
                )

                // cardDetails holds a JSON array as a string, so Moshi needs a parameterized
                // List<ECardDetailDataModel> type to decode it.
                val listOfECardDetails = Types.newParameterizedType(List::class.java, ECardDetailDataModel::class.java)
                val adapter: JsonAdapter<List<ECardDetailDataModel>> = moshi.adapter(listOfECardDetails)
                // Malformed or missing JSON is caught here, and the card is still returned with no
                // detail rows.
                val list = try {
                    adapter.fromJson(ecardClassificationList?.cardDetails.orEmpty())
                } catch (e: Exception) {
                    listOf<ECardDetailDataModel>()
                }

                return BaseStateResult.Success(
                    EcardModel(
                        it.memberName.orEmpty(),
                        it.policyNumber.orEmpty(),
                        holderModel.selectedCompanyName,
                        holderModel.selectedPolicyName,
                        it.nric.orEmpty(),
                        ecardShownClassification.orEmpty(),
                        ecardClassificationList?.ecardEffectiveDate.orEmpty(),
                        ecardClassificationList?.ecardExpireDate.orEmpty(),
                        (list ?: listOf()).map {
                            ECardDetail(it.name.orEmpty(), it.value.orEmpty(), it.extraName.orEmpty(), it.extraValue.orEmpty(),
                                it.limits?.map {
                                    ECardLimit(it.name.orEmpty(), it.value.orEmpty())
                                } ?: listOf(),
                                it.ecardRemarks.orEmpty().ifEmpty {
                                    it.specialRemarks.orEmpty()
                                }
                            )
                        }
                    )
                )
            }
            return BaseStateResult.Error(Throwable())
        } catch (e: Exception) {
            e.printStackTrace()
            return BaseStateResult.Error(e)
        }
    }

    override suspend fun getPolicyTags(): BaseStateResult<List<OrderedTag>, Throwable> {
        try {
            // Tags are not scoped to the selected holder and keep the order the server sends.
            val resp = policyService.getPolicyTags()
            resp.data?.let {
                return BaseStateResult.Success(
                    it.orderedTags.map { orderedTagsDataModel ->
                        OrderedTag(
                            orderedTagsDataModel.name,
                            orderedTagsDataModel.value
                        )
                    }
                )
            }
            return BaseStateResult.Error(Throwable())
        } catch (e: Exception) {
            e.printStackTrace()
            return BaseStateResult.Error(e)
        }
    }

    /**
     * This is true only when platform is exactly "app" and type, upper-cased, equals
     * DASHBOARD_LOCATOR. Locale.ROOT makes the case conversion the same on every device locale.
     */
    private fun SettingDataModel.isDashboardLocator() =
        platform == PLATFORM_APP && type?.uppercase(Locale.ROOT) == "DASHBOARD_LOCATOR"

}
