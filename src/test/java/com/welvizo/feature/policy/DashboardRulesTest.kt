/*
 * Checks DashboardViewModelV4's rules with no screen: which policy state a member's policies lead
 * to, which plan is stored, how policies are grouped when none is selected, and when protected
 * features ask for an OTP. dashboard builds the view model from fakes, answering the membership,
 * dependants, plan settings and decommission calls with fixed successes, and records each plan
 * passed to the store use case in storedPlans. policyStateOf collects policyState while
 * getMembershipDetails runs and keeps the last state. directDispatchers is passed as the view
 * model's dispatcher.
 */
package com.welvizo.feature.policy

import com.da.nb2b.insurer.sdk.base.BaseStateResult
import com.da.nb2b.insurer.sdk.config.Nb2bAppConfigModel
import com.da.nb2b.insurer.sdk.membership.domain.model.DecommissionMessageModel
import com.da.nb2b.insurer.sdk.membership.domain.model.DependentModel
import com.da.nb2b.insurer.sdk.membership.domain.model.MembershipModel
import com.da.nb2b.insurer.sdk.membership.domain.model.RelationTypeEnum
import com.da.nb2b.insurer.sdk.membership.domain.usecase.GetDecommissionMessageUseCase
import com.da.nb2b.insurer.sdk.membership.domain.usecase.GetDependentsUseCase
import com.da.nb2b.insurer.sdk.membership.domain.usecase.GetMembershipDetailUseCase
import com.da.nb2b.insurer.sdk.policy.domain.model.CompanyPolicyModel
import com.da.nb2b.insurer.sdk.policy.domain.model.PolicyHolderModel
import com.da.nb2b.insurer.sdk.policy.domain.usecase.GetAllPlansSettingsUseCase
import com.da.nb2b.insurer.sdk.policy.domain.usecase.StoreSelectedPlanUseCase
import com.da.nb2b.insurer.sdk.provider.domain.model.BaseFilterModel
import com.da.nb2b.insurer.sdk.provider.domain.usecase.StoreProviderTypesUseCase
import com.welvizo.feature.FakeStorage
import com.welvizo.feature.companyPolicy
import com.welvizo.feature.directDispatchers
import com.welvizo.feature.membership
import com.welvizo.feature.policy.dashboard.model.PolicyUiState
import com.welvizo.feature.policy.dashboard.viewmodel.DashboardViewModelV4
import com.welvizo.feature.fake
import com.welvizo.feature.collect
import com.welvizo.insurer.sdk.model.InsurerModel
import com.welvizo.lib.core.base.BaseStringModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Runs under Robolectric though it opens no screen.
 */
@RunWith(RobolectricTestRunner::class)
class DashboardRulesTest {

    /**
     * Each plan the view model hands to StoreSelectedPlanUseCase, in call order; JUnit's new
     * instance per test starts it empty.
     */
    private val storedPlans = mutableListOf<CompanyPolicyModel>()

    /**
     * member is read only when the view model asks for membership details, so tests that leave it
     * null call only shouldShowOtpScreen; storage and otpForFeatures feed the OTP rule.
     */
    private fun dashboard(
        member: MembershipModel? = null,
        storage: FakeStorage = FakeStorage(),
        otpForFeatures: Boolean = false,
    ) = DashboardViewModelV4(
        biometricAuthenticator = fake(),
        localStorage = storage,
        appConfigModel = Nb2bAppConfigModel(appName = "test", appVersion = "1.0", device = "robolectric", enableOtpForFeature = otpForFeatures),
        storeSelectedPlanUseCase = object : StoreSelectedPlanUseCase {
            override fun invoke(companyPolicyModel: CompanyPolicyModel) {
                // Records the plan instead of storing it, so tests can check what the dashboard
                // chose to keep.
                storedPlans += companyPolicyModel
            }
        },
        insurerModel = InsurerModel(insurerCode = "da", insurerAppName = "test"),
        authUseCase = fake(),
        getMembershipDetailUseCase = object : GetMembershipDetailUseCase {
            // Answers with the given member whatever ids are passed, and fails on member!! when
            // none was given.
            override suspend fun invoke(memberId: String?, relationMemberId: String?) = BaseStateResult.Success(member!!)
        },
        getDependentsUseCase = object : GetDependentsUseCase {
            // The member has no dependants.
            override suspend fun invoke() = BaseStateResult.Success(emptyList<DependentModel>())
        },
        getAllPlansSettingsUseCase = object : GetAllPlansSettingsUseCase {
            // Each policy's settings come back with three empty lists.
            override suspend fun invoke(policyId: String, relationType: RelationTypeEnum?) =
                BaseStateResult.Success(PolicyHolderModel(emptyList(), emptyList(), emptyList()))
        },
        getPanelsUseCase = fake(),
        getNotificationsCountUseCase = fake(),
        getECardUseCase = fake(),
        storeProviderTypesUseCase = object : StoreProviderTypesUseCase {
            // Provider types are dropped.
            override fun invoke(panelIds: List<Int>, providerTypes: List<BaseFilterModel>) = Unit
        },
        getCurrentPolicy = fake(),
        tokenUseCase = fake(),
        decommissionMessage = object : GetDecommissionMessageUseCase {
            // An empty decommission message.
            override suspend fun invoke() = BaseStateResult.Success(DecommissionMessageModel())
        },
        dispatcher = directDispatchers,
        appUpdate = fake(),
    )

    /**
     * A new view model per call, so storedPlans gathers the plans stored across every call in one
     * test.
     */
    private fun policyStateOf(member: MembershipModel): PolicyUiState {
        val viewModel = dashboard(member)
        // Collects every state emitted while getMembershipDetails runs and returns the last one,
        // the state the screen would settle on.
        return viewModel.policyState.collect { viewModel.getMembershipDetails() }.last()
    }

    @Test
    fun policyStatusFollowsTheMembersSelectedPolicy() {
        // A member with no policies gets NoPolicy.
        assertTrue(policyStateOf(membership("M1", emptyList())) is PolicyUiState.NoPolicy)

        val active = companyPolicy("P1", selected = true)
        // With P1 marked selected and P2 not, the state carries P1.
        val selected = policyStateOf(membership("M1", listOf(active, companyPolicy("P2"))))
        assertEquals(active, (selected as PolicyUiState.SelectedPolicy).policyModel)
        // Only the selected plan is stored, and only once.
        assertEquals(listOf(active), storedPlans)

        // An expired policy is still the member's selection, shown with its period.
        val expired = companyPolicy("P3", active = false, selected = true)
        // A selected policy with active = false ends as InActivePolicy, still carrying that
        // policy.
        val inactive = policyStateOf(membership("M1", listOf(expired)))
        // The InActivePolicy state carries the same policy object the member holds.
        assertEquals(expired, (inactive as PolicyUiState.InActivePolicy).policyModel)
    }

    @Test
    fun anExpiredSelectionIsShownAsSelectedAndThenAsInactive() {
        // The first state puts up the no-active-policy message, the second the policy's period.
        val expired = companyPolicy("P3", active = false, selected = true)
        // The same expired selection, but every emitted state is kept.
        val viewModel = dashboard(membership("M1", listOf(expired)))
        val states = viewModel.policyState.collect { viewModel.getMembershipDetails() }
        // Order matters: first SelectedPolicy, then InActivePolicy; simpleName compares only the
        // state types, not their contents.
        assertEquals(listOf("SelectedPolicy", "InActivePolicy"), states.map { it::class.simpleName })
    }

    @Test
    fun withNoPolicySelectedThePoliciesAreOfferedByCompanyWithSharedPoliciesMarked() {
        // A and C share company X and have external ids that differ only in case, E1 and e1; B
        // stands alone under company Y with E2.
        val a = companyPolicy("A", companyName = "X", externalId = "E1")
        val b = companyPolicy("B", companyName = "Y", externalId = "E2")
        val c = companyPolicy("C", companyName = "X", externalId = "e1")

        // No policy is marked selected, so the state asks the member to choose.
        val state = policyStateOf(membership("M1", listOf(a, b, c))) as PolicyUiState.SelectPolicy

        // Each company's name comes as a header followed by its policies; A and C, sharing X and
        // their id apart from case, come marked showRelation, and B comes unmarked.
        assertEquals(
            listOf(
                BaseStringModel("X"), a.copy(showRelation = true), c.copy(showRelation = true),
                BaseStringModel("Y"), b.copy(showRelation = false),
            ),
            state.policyModels,
        )
        // Nothing is stored while no policy is chosen.
        assertTrue(storedPlans.isEmpty())
    }

    @Test
    fun protectedFeaturesAskForAnOtpOnlyWhileNoneIsValidated() {
        // The OTP screen is needed only while the config enables OTP for features and storage
        // holds no validated OTP.
        assertTrue(dashboard(storage = FakeStorage(otpValidated = false), otpForFeatures = true).shouldShowOtpScreen())
        // Enabled, but an OTP is already validated: no screen.
        assertFalse(dashboard(storage = FakeStorage(otpValidated = true), otpForFeatures = true).shouldShowOtpScreen())
        // Not validated, but OTP for features is off: no screen.
        assertFalse(dashboard(storage = FakeStorage(otpValidated = false), otpForFeatures = false).shouldShowOtpScreen())
    }
}
